/*
 * Builds journey destination cards from DestinationResponse items, binding the data and a
 * colour-scheme string to each row and loading the first attached image as its background.
 */
package be.weltedex.ui.home.adapter

import android.widget.ImageView

import be.weltedex.R
import be.weltedex.databinding.ItemJourneysDestinationBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.utils.extensions.loadImage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneysDestinationAdapter(
    layoutResId: Int = R.layout.item_journeys_destination
) : BaseQuickAdapter<DestinationResponse, BaseDataBindingHolder<ItemJourneysDestinationBinding>>(
    layoutResId
) {

    /**
     * setColorScheme must run before the first bind, or convert throws
     * UninitializedPropertyAccessException when it reads this lateinit field.
     */
    private lateinit var color: String

    override fun convert(
        holder: BaseDataBindingHolder<ItemJourneysDestinationBinding>, item: DestinationResponse
    ) {
        holder.dataBinding?.let {
            it.setData(item)
            it.setColorScheme(color)
            it.journeyListImgBackground.showJourneyListItemBackground(item.images)
            it.executePendingBindings()
        }
    }

    fun setColorScheme(color: String) {
        this.color = color
    }
    private fun ImageView.showJourneyListItemBackground(image: List<Attachment>?){
        // With a null or empty list, loadImage receives null; for images [a, b] only the fullPath
        // of a is loaded.
        this.loadImage(image?.firstOrNull()?.fullPath)
    }

}
