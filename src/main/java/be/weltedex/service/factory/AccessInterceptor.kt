/*
 * Adds session headers to each outgoing OkHttp request: the app language always, plus an
 * Authorization token and a Traveler-ID when those values exist. The values are read again on
 * every call, so a new token or journey applies from the next request.
 */
package be.weltedex.service.factory

import be.weltedex.service.model.response.journey.travelerId
import be.weltedex.utils.extensions.agentToken
import be.weltedex.utils.extensions.journeyDetail
import be.weltedex.utils.extensions.currentAppLanguage
import okhttp3.Interceptor
import okhttp3.Response

internal class AccessInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .addHeader(
                RequestHeader.Language.Key, currentAppLanguage
            )
        // addHeader appends, so a header of the same name already on the request stays alongside
        // this one.
        token()?.let {
            requestBuilder.addHeader(RequestHeader.AUTHORIZATION, it)
        }
        travelerId()?.let {
            requestBuilder.addHeader(
                "Traveler-ID", it.toString()
            )
        }
        return chain.proceed(requestBuilder.build())
    }

    private fun travelerId() = journeyDetail?.travelerId

    private fun token() = agentToken
}
