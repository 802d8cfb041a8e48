package be.weltedex.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import be.weltedex.R
import be.weltedex.databinding.ItemMyJourneyBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.chat.ChatLocalUnread
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.fadeView
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.extensions.loadImage
import be.weltedex.utils.extensions.showView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zerobranch.layout.SwipeLayout

class MyJourneyAdapter (
    private val listener: OnMyJourneyAdapterListener
) : BaseQuickAdapter<JourneyResponse, BaseDataBindingHolder<ItemMyJourneyBinding>>(R.layout.item_my_journey), LoadMoreModule {

    private var bookMarkerFilterColor: Int? = null
    private var isMultiItemSelect : Boolean = false

    init {
        addChildClickViewIds(
            R.id.myJourneyItem_img_deleteIcon,
            R.id.myJourneyItem_dragLayout
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyJourneyBinding>, item: JourneyResponse) {
        val binding = holder.dataBinding ?: return
        binding.data = item
        //set book mark filter color
        bookMarkerFilterColor?.let { binding.myJourneyItemImgMarkdown.changeImageViewDrawableColor(it) }
        //check message unread
        binding.myJourneyItemTvNewChat.visibility = if (item.canShow(isAgentLogin())) View.VISIBLE else View.GONE
        //handle marking / unmarking the item for removal
        removeItem(
            item,
            binding.myJourneyItemTvRemoved,
            binding.myJourneyItemTvRemove,
            binding.myJourneyItemTvCancel
        )
        //dim the item while selected mode or remove mode is open
        binding.myJourneyItemImgDim.openSelectedMode(item.isOpenSelectedMode || item.isOpenRemoveMode)
        //show item background image
        showJourneyItemBackground(binding.myJourneyItemImg, item.images)
        val swipeLayoutView = binding.myJourneyItemSwipelayout
        swipeLayoutView.registerSwipeListener(item, holder.layoutPosition)
        // mark item as bound once, later binds use the local unread counter
        item.loadAtFirstTime = true
        binding.executePendingBindings()
    }

    fun setBookMarkerColor(color: Int) {
        this.bookMarkerFilterColor = color
    }

    fun changeSelectedMode (openMode: Boolean ) {
        data.forEach {
            it.isOpenSelectedMode = openMode
        }
        notifyDataSetChanged()
    }

    fun changeRemoveMode (openMode: Boolean) {
        data.forEach {
            it.isOpenRemoveMode = openMode
            it.isSelectToRemove = false
        }
        notifyDataSetChanged()
    }

    fun getAllItemToRemove () : List<JourneyResponse> {
        return data.filter { it.isSelectToRemove }
    }

    fun setMultiItemSelect (open : Boolean) {
        this.isMultiItemSelect = open
    }

    fun setItemSelected (journeyId : Int) {
        data.forEach {
            it.isHomeDefault = journeyId == it.id
        }
        notifyDataSetChanged()
    }

    private fun View.openSelectedMode (openMode: Boolean) {
        if (openMode) showView(0.8f, 100) else fadeView(0.0f, 100)
    }

    private fun View.selectedItem (item : JourneyResponse) {
        setOnClickListener {
            setItemSelected(item.id)
        }
    }

    private fun removeItem (item : JourneyResponse, removedTextView : TextView, removeButtonView : TextView, cancelButtonView : TextView) {
        removeButtonView.setOnClickListener {
            item.isSelectToRemove = true
            changeRemoveButtonMode(true, removedTextView, removeButtonView, cancelButtonView)
        }
        cancelButtonView.setOnClickListener {
            item.isSelectToRemove = false
            changeRemoveButtonMode(false, removedTextView, removeButtonView, cancelButtonView)
        }
    }

    private fun changeRemoveButtonMode (removed: Boolean, removedTextView : TextView, removeButtonView : TextView, cancelButtonView : TextView) {
        if (removed) {
            removeButtonView.visibility = View.INVISIBLE
            removedTextView.visibility = View.VISIBLE
            cancelButtonView.visibility = View.VISIBLE
        }else {
            removeButtonView.visibility = View.VISIBLE
            removedTextView.visibility = View.GONE
            cancelButtonView.visibility = View.INVISIBLE
        }
    }

    private fun SwipeLayout.registerSwipeListener (item: JourneyResponse, position: Int) {
        setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
            override fun onClose() {}
            override fun onOpen(direction: Int, isContinuous: Boolean) {
                listener.onSwipe(item, position)
            }
        })
    }

    private fun showJourneyItemBackground(view: ImageView, image: List<Attachment>?) {
        view.loadImage(image?.firstOrNull()?.fullPath)
    }

    fun notifyNewMessageIncoming (localUnread: ChatLocalUnread) {
        if (!isAgentLogin()) return
        data.forEachIndexed { index, journeyResponse ->
            if (localUnread.journeyId == journeyResponse.id) {
                journeyResponse.totalUnread = localUnread.journeyUnreadCounter
                journeyResponse.localUnReadMessage = localUnread.journeyUnreadCounter
                journeyResponse.localUnReadId = localUnread.journeyMessageId
                notifyItemChanged(index)
            }
        }
    }

    fun notifyNewMessageIncoming (incomingMessage: ChatMessage) {
        if (!isAgentLogin()) return
        data.forEachIndexed { index, journeyResponse ->
            if (incomingMessage.excursionId == journeyResponse.id) {
                // increase by 1 total local un read message
                journeyResponse.localUnReadMessage = journeyResponse.localUnReadMessage + 1
                // if total unread message is null set it to 1, otherwise increase by 1
                journeyResponse.totalUnread = journeyResponse.totalUnread?.plus(1) ?: 1
                //store id of the latest incoming message
                journeyResponse.localUnReadId = incomingMessage.id
                notifyItemChanged(index)
            }
        }
    }

    interface OnMyJourneyAdapterListener {
        fun onSwipe(item: JourneyResponse, position: Int)
    }

    private fun JourneyResponse.canShow (isLogin: Boolean) : Boolean {
       return if (loadAtFirstTime) {
            if (isLogin) {
                (totalUnread ?: 0) > 0
            }else {
                false
            }
        } else {
            if (isLogin) {
                localUnReadMessage > 0
            }else {
               false
            }
        }
    }
}
