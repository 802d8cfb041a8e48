/*
 * Wraps a request outcome as a status, an optional payload, an HTTP code and a message, and its
 * companion factories fix which status goes with which code so callers choose a case rather than
 * build one.
 */
package be.weltedex.service.model.base

import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.state.RequestStatus

data class Resource<T>(
    val status: RequestStatus,
    val data: T?,
    val requestCode: HttpCode? = HttpCode.OK,
    val requestMessage: String?
) {

    companion object {
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(RequestStatus.LOADING, data, HttpCode.OK, null)
        }

        fun <T> success(data: T? = null): Resource<T> {
            return Resource(
                RequestStatus.SUCCESS, data, HttpCode.OK, null
            )
        }

        fun <T> success(data: T? = null, msg: String?): Resource<T> {
            return Resource(
                RequestStatus.SUCCESS, data, HttpCode.OK, msg
            )
        }

        /**
         * Unless a code is passed, failures report INTERNAL_SERVER_ERROR.
         */
        fun <T> error(
            data: T? = null, code: HttpCode = HttpCode.INTERNAL_SERVER_ERROR, msg: String?
        ): Resource<T> {
            return Resource(
                RequestStatus.ERROR, data, code, msg
            )
        }

        /**
         * Timeouts still carry ERROR status, so only the code tells them apart from other
         * failures; the message is required here.
         */
        fun <T> requestTimeout(
            data: T? = null, code: HttpCode = HttpCode.REQUEST_TIMEOUT, msg: String
        ): Resource<T> {
            return Resource(
                RequestStatus.ERROR, data, code, msg
            )
        }
    }
}
