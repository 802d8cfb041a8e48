/*
 * Groups an Echo callback with journey and channel ids, a connected flag and the Messenger to
 * reply to.
 */
package be.weltedex.service.message

import android.os.Messenger

import net.mrbin99.laravelechoandroid.EchoCallback

data class ChatConnection(
    val ecoCallBack: EchoCallback,
    val journeyId: Int,
    val channelId: String,
    val isConnected: Boolean,
    val replyTo: Messenger
)
