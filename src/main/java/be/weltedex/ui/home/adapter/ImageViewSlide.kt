/*
 * Shows a list of nullable image URLs as pages of an auto image slider, using the journey
 * destination detail slide layout. The list is empty until renewItems stores a new one and
 * notifies the slider, after which getCount follows its size and each bound page loads the URL at
 * its position into the single image view.
 */
package be.weltedex.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import be.weltedex.R
import be.weltedex.utils.extensions.loadImage
import com.smarteist.autoimageslider.SliderViewAdapter

class ImageViewSlide(private val context: Context) :
    SliderViewAdapter<ImageViewSlide.SliderAdapterVH>() {
    private var mSlideUrls: MutableList<String?> = ArrayList()
    fun renewItems(urls: MutableList<String?>) {
        // The list reference is kept as given, so changes the caller makes to it afterwards appear
        // only after renewItems or another notify.
        mSlideUrls = urls
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_journey_des_detail_image_slider, parent, false)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        viewHolder.imageViewBackground.loadImage(mSlideUrls[position])
    }

    override fun getCount(): Int {
        return mSlideUrls.size
    }

    class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        val imageViewBackground: ImageView = itemView.findViewById(R.id.journeyDesDetail_img_slide)

    }

}
