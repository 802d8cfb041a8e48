/*
 * Names the HTTP status codes the app handles, plus NO_INTERNET (999), which is not an HTTP
 * status.
 */
package be.weltedex.service.factory

enum class HttpCode(val code: Int) {
    OK(200),
    CREATED(201),
    NOT_MODIFIED(304),
    USE_PROXY(305),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    METHOD_NOT_ALLOWED(405),
    REQUEST_TIMEOUT(408),
    UNPROCESSABLE_ENTIRY(422),
    INTERNAL_SERVER_ERROR(500),
    SERVICE_UNAVAILABLE(503),
    GATEWAY_TIMEOUT(504),
    NO_INTERNET(999);

    companion object {

        /**
         * Throws NoSuchElementException for an unlisted code, for example 302.
         */
        fun value(value: Int) = values().first { it.code == value }
    }
}
