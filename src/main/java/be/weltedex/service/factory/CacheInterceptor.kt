/*
 * Rewrites request cache headers according to connectivity. Online requests must revalidate with
 * the server, while offline ones may only use the OkHttp cache and accept entries up to 365 days
 * stale.
 */
package be.weltedex.service.factory

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val cacheControl = CacheControl.Builder()
        cacheControl.maxStale(365, TimeUnit.DAYS)
        cacheControl.onlyIfCached()
        request = run {
            val newBuilder = request.newBuilder()
            newBuilder.removeHeader("Pragma")
            newBuilder.removeHeader("Cache-Control")
            // Offline requests are answered from the cache only
            if (NetworkUtils.isConnected()) {
                newBuilder.header(
                    "Cache-Control",
                    "public, max-age=0"
                )
            } else {
                // If nothing usable is cached, OkHttp answers an only-if-cached request with a 504
                // instead of going to the network.
                newBuilder.cacheControl(cacheControl.build())
            }
            newBuilder.build()
        }
        return chain.proceed(request)
    }
}
