/*
 * Binds chat messages into two row layouts, one for the user's own messages (type 1) and one for
 * the partner's (type 2), and adds paging through LoadMoreModule. convert picks the branch by
 * itemType and shows or hides the arrow, name and avatar together from isShowAvatar. It loads the
 * avatar through Glide and tints the bubble text and arrow with the colours stored by setColor.
 * Both layouts then share one of three time displays. Because setColor does not refresh the list,
 * its colours reach only rows bound after it is called.
 */
package be.weltedex.ui.chat.message

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import be.weltedex.R
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.setSettingColor
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageAdapter :
    BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(), LoadMoreModule {

    var showTimeItem: Int = -1

    /**
     * Colour strings for partner (left) and own (right) messages; while one is null, rows of that
     * side get no tint.
     */
    private var textColorLeft: String? = null
    private var textColorRight: String? = null

    init {
        // 1: own message, 2: partner message
        addItemType(1, R.layout.item_chat_message_you)
        addItemType(2, R.layout.item_chat_message_partner)
    }

    override fun convert(holder: BaseViewHolder, item: ChatMessage) {
        when (item.itemType) {
            1 -> {
                // One flag drives three views: when isShowAvatar is false, the arrow and name are
                // removed from the layout, while the avatar only becomes invisible and keeps its
                // space, so the bubbles stay aligned.
                holder.setGone(R.id.arrowYou, !item.isShowAvatar)
                holder.setGone(R.id.chatName, !item.isShowAvatar)
                holder.setVisible(R.id.chatAvatar, item.isShowAvatar)

                holder.setText(R.id.chatContent, item.content)
                holder.setText(R.id.chatName, item.sender?.name.orEmpty())

                loadAvatar(holder.getView(R.id.chatAvatar), item.sender?.photo)

                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // a stored colour must be a valid colour string such as "#RRGGBB".
                textColorRight?.let {
                    holder.getView<TextView>(R.id.chatContent).setSettingColor(it)
                    holder.getView<ImageView>(R.id.arrowYou)
                        .changeImageViewDrawableColor(Color.parseColor(it))
                }
            }
            2 -> {
                holder.setGone(R.id.arrow, !item.isShowAvatar)
                holder.setGone(R.id.chatName, !item.isShowAvatar)
                holder.setVisible(R.id.chatAvatar, item.isShowAvatar)

                holder.setText(R.id.chatContent, item.content)
                // Partner rows fill chatTime here, and the time block below may overwrite it.
                holder.setText(R.id.chatTime, item.createdTimeText)
                holder.setText(R.id.chatName, item.sender?.name.orEmpty())

                loadAvatar(holder.getView(R.id.chatAvatar), item.sender?.photo)

                textColorLeft?.let {
                    holder.getView<TextView>(R.id.chatContent).setSettingColor(it)
                    holder.getView<ImageView>(R.id.arrow)
                        .changeImageViewDrawableColor(Color.parseColor(it))
                }
            }
        }

        // isShowTime shows createdTimeText with divider lines on both sides. Otherwise
        // isUserViewTime shows the time from createdAt without lines, for example 09:30 formatted
        // as "09:30 AM" in an English locale. In all other cases the whole time container is
        // hidden.
        if (item.isShowTime) {
            holder.setText(R.id.chatTime, item.createdTimeText)
            holder.setGone(R.id.chatTimeContainer, false)
            holder.setGone(R.id.chatTimeLeftLine, false)
            holder.setGone(R.id.chatTimeRightLine, false)

        } else if (item.isUserViewTime && !item.isShowTime) {
            holder.setText(R.id.chatTime, TimeUtils.date2String(item.createdAt, "HH:mm a"))
            holder.setGone(R.id.chatTimeContainer, false)
            holder.setGone(R.id.chatTimeLeftLine, true)
            holder.setGone(R.id.chatTimeRightLine, true)

        } else {
            holder.setGone(R.id.chatTimeContainer, true)
        }
    }

    private fun loadAvatar(imageView: ImageView, avatarUrl: String?) {
        // A null URL or a failed load shows the profile icon.
        if (avatarUrl == null) {
            // Clearing first cancels any pending Glide request for this recycled view, so a late
            // load for an earlier row cannot replace the icon.
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(R.drawable.ic_profile)
            return
        }
        // The icon shows while the image loads, and DiskCacheStrategy.ALL caches both the source
        // and the resized image, so scrolling back does not fetch it again.
        Glide.with(imageView).load(avatarUrl).apply(
            RequestOptions().fallback(R.drawable.ic_profile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile)
        ).into(imageView)
    }

    fun setColor(chatColorTextLeft: String?, chatColorTextRight: String?) {
        textColorLeft = chatColorTextLeft;
        textColorRight = chatColorTextRight
    }
}
