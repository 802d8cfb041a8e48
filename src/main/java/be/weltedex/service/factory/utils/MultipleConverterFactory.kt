/*
 * Lets Retrofit choose a response converter for each service method from its annotations. The
 * Builder maps annotation classes to converter factories, and the built factory delegates to the
 * first match.
 */
package be.weltedex.service.factory.utils

import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.ResponseBody
import java.lang.reflect.Type
import kotlin.jvm.annotationClass
import kotlin.jvm.javaObjectType

class MultipleConverterFactory(private val factories: Map<Class<*>, Converter.Factory>) :
    Converter.Factory() {

    /**
     * Annotations are checked in array order and the first registered one wins. With no match this
     * returns null, so Retrofit tries its next factory.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = annotations
        .mapNotNull { factories[it.annotationClass.javaObjectType] }
        .getOrNull(0)
        ?.responseBodyConverter(type, annotations, retrofit)

    class Builder {

        private val factories = HashMap<Class<*>, Converter.Factory>()

        // Date here is this package's annotation, not java.util.Date.
        fun addDateConverterFactory(converterFactory: Converter.Factory): Builder = apply { factories[Date::class.java] = converterFactory }

        fun addDateUTCConverterFactory(converterFactory: Converter.Factory): Builder = apply { factories[DateUTC::class.java] = converterFactory }

        fun addCustomConverterFactory(annotation: Class<out Annotation>, converterFactory: Converter.Factory): Builder = apply { factories[annotation] = converterFactory }

        fun build(): MultipleConverterFactory = MultipleConverterFactory(factories)
    }
}
