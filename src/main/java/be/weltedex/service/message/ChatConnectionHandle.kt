/*
 * Main-looper Handler that receives Messenger messages and, for ADD_NEW_JOURNEY, reads an int
 * journey code from the Bundle in msg.obj and passes it with msg.replyTo to the listener; other
 * codes go to the default Handler.
 */
package be.weltedex.service.message

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.blankj.utilcode.util.LogUtils

class ChatConnectionHandle(
    private val context: Context, private val listener: ChatConnectionListener
) : Handler(Looper.getMainLooper()) {


    override fun handleMessage(msg: Message) {

        when (msg.what) {
            ADD_NEW_JOURNEY -> {
                // A non-Bundle obj makes this cast throw, a null obj drops the message, and a
                // missing key reads as 0.
                val bundle = msg.obj as Bundle?
                if (bundle != null) {
                    val journeyCode = bundle.getInt(JOURNEY_CODE)
                    listener.onNewJourneyAdded(journeyCode, msg.replyTo)
                    LogUtils.e("Add new Journey", journeyCode)
                }
            }

            else -> {
                super.handleMessage(msg)
            }
        }
    }


}
