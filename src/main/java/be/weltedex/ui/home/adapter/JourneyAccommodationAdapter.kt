/*
 * Binds accommodation responses to data-bound list rows. convert sets the item as binding data,
 * loads the first attachment as the preview image and, once a colour has been given through
 * colorPeriodFilter, paints the date label with it.
 */
package be.weltedex.ui.home.adapter

import android.widget.ImageView
import be.weltedex.R
import be.weltedex.databinding.ItemAccommodationBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.utils.extensions.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyAccommodationAdapter(layoutResId: Int = R.layout.item_accommodation) :
    BaseQuickAdapter<AccommodationResponse, BaseDataBindingHolder<ItemAccommodationBinding>>(
        layoutResId
    ) {

    /**
     * Stays null until colorPeriodFilter is called, and while null the date label's background is
     * left unchanged.
     */
    private var colorPeriodFilter: Int? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemAccommodationBinding>,
        item: AccommodationResponse
    ) {
        holder.dataBinding?.let { binding ->
            binding.data = item
            binding.accommodationImgPlacePreview.showJourneyAccommodationItemBackground(item.images)
            colorPeriodFilter?.let { binding.accommodationTvDate.setBackgroundColor(it) }
            // Applies the binding at once, so a recycled row shows the new item before it is drawn
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    private fun ImageView.showJourneyAccommodationItemBackground(image: List<Attachment>?) {
        // Only the first attachment is used; a null or empty list passes null to loadImage.
        loadImage(image?.firstOrNull()?.fullPath)
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old colour until they are
     * bound again.
     */
    fun colorPeriodFilter(color: Int) {
        this.colorPeriodFilter = color
    }
}
