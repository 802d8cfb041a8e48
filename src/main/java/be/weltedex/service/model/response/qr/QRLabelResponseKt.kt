/*
 * Formats checked-in over total members, e.g. "3/5", with nulls as 0.
 */
@file:JvmName("QRLabelResponseKt")

package be.weltedex.service.model.response.qr

val QRLabelResponse.counter
    get() = "${totalMembersCheckedIn ?: 0}/${totalMembers ?: 0}"
