/*
 * Replaces the Cache-Control headers of each response with max-stale of 31536000 seconds
 * (60*60*24*365) and max-age=0. header replaces the value, then addHeader appends, which leaves
 * two Cache-Control lines.
 */
package be.weltedex.service.factory

import okhttp3.Interceptor
import okhttp3.Response

internal class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.proceed(chain.request())
            .newBuilder()
        requestBuilder.removeHeader("Pragma")
        requestBuilder.removeHeader("Cache-Control")
        requestBuilder.header("Cache-Control", "public, max-stale=" + (60 * 60 * 24 * 365))
        requestBuilder.addHeader("Cache-Control", "public, max-age=" + 0)
        return requestBuilder.build()
    }
}
