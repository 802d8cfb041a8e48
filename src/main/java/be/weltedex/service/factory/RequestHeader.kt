/*
 * Shared header names and values used when building requests, plus a timeout value.
 */
package be.weltedex.service.factory

object RequestHeader {
    object Language{
        const val Key="Content-Language"
        const val En="en"
    }
    const val AUTHORIZATION = "Authorization"


    const val HTTP_TIME_OUT = 30L
}
