/*
 * Binds places of interest to list rows, each showing its first image as a background and styled
 * by a colour scheme string shared by the whole adapter. Taps on a row's parent and child
 * containers are reported as child clicks.
 */
package be.weltedex.ui.home.adapter

import android.widget.ImageView
import be.weltedex.R
import be.weltedex.databinding.ItemPlacesOfInterestNoneBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.utils.extensions.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PlacesOfInterestListAdapter(
    layoutResId: Int = R.layout.item_places_of_interest_none
) : BaseQuickAdapter<PlacesOfInterestResponse, BaseDataBindingHolder<ItemPlacesOfInterestNoneBinding>>(layoutResId) {

    /**
     * Must be set through setColorScheme before any row is bound, because convert reads it and
     * reading it before assignment throws.
     */
    private lateinit var color: String


    init {
        addChildClickViewIds(R.id.placeOfInterest_root_parent, R.id.placeOfInterest_root_child)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPlacesOfInterestNoneBinding>,
        item: PlacesOfInterestResponse
    ) {
        val binding = holder.dataBinding ?: return
        binding.data = item
        binding.colorScheme = color
        showPlacesOfInterestItemBackground(binding.journeyListImgBackground, item.images)
        binding.executePendingBindings()
    }

    fun setColorScheme (color: String) {
        this.color = color
    }

    private fun showPlacesOfInterestItemBackground(view: ImageView, image: List<Attachment>?) {
        // A null or empty image list gives a null path, which is passed to loadImage unchanged.
        view.loadImage(image?.firstOrNull()?.fullPath)
    }
}
