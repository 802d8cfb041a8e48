/*
 * The message code and Bundle key that ChatConnectionHandle checks to add a journey.
 */
package be.weltedex.service.message

const val ADD_NEW_JOURNEY = 1

const val JOURNEY_CODE = "services.journeyCode"
