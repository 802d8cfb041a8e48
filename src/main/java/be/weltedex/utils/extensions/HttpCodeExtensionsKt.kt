/*
 * Turns an HttpCode value into a fixed English message, and gives a generic unknown-error text for
 * any other value.
 */
package be.weltedex.utils.extensions

import be.weltedex.service.factory.HttpCode

/**
 * Any HttpCode constant not listed below falls to the else branch and returns the generic
 * unknown-error message.
 */
fun HttpCode.getMessage(): String {
    return when (this) {
        HttpCode.BAD_REQUEST -> "Bad Request"
        HttpCode.UNAUTHORIZED -> "Unauthorized"
        HttpCode.FORBIDDEN -> "Forbidden"
        HttpCode.NOT_FOUND -> "Not Found"
        HttpCode.METHOD_NOT_ALLOWED -> "Method Not Allowed"
        HttpCode.REQUEST_TIMEOUT -> "Request Timeout"
        HttpCode.UNPROCESSABLE_ENTIRY -> "Unprocessable Entity"
        HttpCode.INTERNAL_SERVER_ERROR -> "Internal Server Error"
        HttpCode.SERVICE_UNAVAILABLE -> "Service Unavailable"
        HttpCode.GATEWAY_TIMEOUT -> "Gateway Timeout"
        HttpCode.NO_INTERNET -> "No connect internet"
        else -> "Unknown error (-9999)"
    }
}
