/*
 * Marks whether a request succeeded, failed or is still loading.
 */
package be.weltedex.service.model.state

enum class RequestStatus {
    SUCCESS,
    ERROR,
    LOADING
}
