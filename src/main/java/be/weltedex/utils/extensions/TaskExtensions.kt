/*
 * Bridges a Play services Task to a suspending call. A task that has already finished is read
 * directly, without suspending. Otherwise a completion listener resumes the coroutine, with a
 * failure taking precedence over cancellation in both paths.
 */
package be.weltedex.utils.extensions

import com.google.android.gms.tasks.Task

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for a Play services task (e.g. the Firebase token) without blocking the thread: returns
 * its result, or throws its failure; a cancelled task cancels the caller.
 */
suspend fun <T> Task<T>.await(): T {
    // Finished tasks skip the listener, so no suspension happens and no listener is registered.
    if (isComplete) {
        exception?.let { throw it }
        if (isCanceled) throw CancellationException("Task $this was cancelled")
        // result may be null when T is a nullable type.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
    // Cancelling the waiting coroutine does not cancel the Task; its later completion is ignored
    // by the cancelled continuation.
    return suspendCancellableCoroutine { continuation ->
        // Run the listener on the thread that completes the task instead of the main thread, so
        // a caller that waits from a background dispatcher never depends on the main looper.
        addOnCompleteListener({ it.run() }) { task ->
            val exception = task.exception
            // A failure is checked before cancellation, in the same order as the finished-task
            // path above.
            when {
                exception != null -> continuation.resumeWithException(exception)
                // The caller's coroutine ends with a CancellationException instead of a value.
                task.isCanceled -> continuation.cancel()
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    continuation.resume(task.result as T)
                }
            }
        }
    }
}
