/*
 * Feeds an auto image slider from a list of nullable image URLs, one page for each entry, using
 * the layout that places the indicator inside the slide. renewItems swaps in a new list and
 * notifies the slider, getCount reports the list's size, and onBindViewHolder loads the URL at
 * each position into the holder's image view.
 */
package be.weltedex.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import be.weltedex.R
import be.weltedex.utils.extensions.loadImage
import com.smarteist.autoimageslider.SliderViewAdapter

class ImageViewIndicatorInsideSlide :
    SliderViewAdapter<ImageViewIndicatorInsideSlide.SliderAdapterVH>() {
    private var mSlideUrls: MutableList<String?> = ArrayList()
    fun renewItems(urls: MutableList<String?>) {
        // The caller's list is stored itself, not copied, so later edits to it only show after
        // another notifyDataSetChanged.
        mSlideUrls = urls
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_journey_image_slider_with_indicator_inside, parent, false)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        viewHolder.imageViewBackground.loadImage(mSlideUrls[position])
    }

    override fun getCount(): Int {
        return mSlideUrls.size
    }

    class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        val imageViewBackground: ImageView = itemView.findViewById(R.id.imgSlide)

    }

}
