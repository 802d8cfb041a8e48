/*
 * Holds one user's unread counter and message id for a journey; both can be changed.
 */
package be.weltedex.service.model.response.chat

data class ChatLocalUnread(val userId: Int, val journeyId: Int, var journeyMessageId: Int, var journeyUnreadCounter: Int)
