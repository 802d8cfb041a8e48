/*
 * Carries a nullable, mutable username and password for a login request.
 */
package be.weltedex.service.model.request

data class LoginPasswordRequest(var username: String?, var password: String?)
