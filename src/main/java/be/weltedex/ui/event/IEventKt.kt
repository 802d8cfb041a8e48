/*
 * Request and result codes for journey events, paired per operation, plus NO_ID set to -1.
 */
@file:JvmName("IEventKt")

package be.weltedex.ui.event

const val NO_ID: Int = -1
const val ADD_NEW_CONFIRM_JOURNEY_REQUEST_CODE: Int = 101
const val ADD_NEW_CONFIRM_JOURNEY_RESULT_CODE: Int = 100
const val UPDATE_JOURNEY_REQUEST_CODE: Int = 103
const val UPDATE_JOURNEY_RESULT_CODE: Int = 102
