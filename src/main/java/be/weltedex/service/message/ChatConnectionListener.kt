/*
 * Callback that ChatConnectionHandle calls with each added journey code and the sender's reply
 * Messenger.
 */
package be.weltedex.service.message

import android.os.Messenger

interface ChatConnectionListener {

    fun onNewJourneyAdded(journeyCodes: Int, replyTo: Messenger)

}
