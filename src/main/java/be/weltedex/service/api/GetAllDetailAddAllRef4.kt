package be.weltedex.service.api

import kotlin.Unit
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapted function reference to addAll on the bound receiver list.
internal class GetAllDetailAddAllRef4(receiver: Any) :
    AdaptedFunctionReference(1, receiver, MutableList::class.java, "addAll", "addAll(Ljava/util/Collection;)Z", 8), Function1<Collection<String>, Unit> {
    /**
     * The Boolean from addAll is dropped so that the reference fits Function1 returning Unit.
     */
    override operator fun invoke(p0: Collection<String>) {
        // The receiver must be a MutableList<String>; any other type throws ClassCastException
        // here.
        invokeSuspendAddAll(this.receiver as MutableList<String>, p0)
    }
}
