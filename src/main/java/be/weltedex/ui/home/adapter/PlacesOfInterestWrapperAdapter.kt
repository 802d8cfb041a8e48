/*
 * Binds wrapper items in two layouts. Type 0 shows only the first place of the wrapper as a single
 * card. Type 1 shows a category header with a collapsible nested list of all its places. Each type
 * 1 bind builds an inner list adapter, gives it the color scheme and a diff callback, and sends
 * its item clicks to the registered PlacesOfInterestListener. setColorScheme must run before any
 * row binds, because both branches parse the color string. All nested lists share one
 * RecycledViewPool.
 */
package be.weltedex.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponseWrapper
import be.weltedex.ui.home.diffUtils.PlacesOfInterestDiffUtils
import be.weltedex.utils.extensions.changeTextViewDrawableColor
import be.weltedex.utils.extensions.loadImage

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PlacesOfInterestWrapperAdapter :
    BaseMultiItemQuickAdapter<PlacesOfInterestResponseWrapper, BaseViewHolder>(null) {

    /**
     * Parsed with Color.parseColor on every bind, so it must be a color string that method
     * accepts. As a lateinit, reading it before setColorScheme throws.
     */
    private lateinit var color: String
    /**
     * Null leaves the layout's own background. Once set, each category row and its collapse/expand
     * icon get this color.
     */
    private var specialBackgroundColor: Int? = null

    private var listener: PlacesOfInterestListener? = null

    private val cachingPlaceAdapter = hashMapOf<Int, PlacesOfInterestListAdapter>()

    // share same RecycledViewPool for place of interest adapter
    private val sharedPool = RecyclerView.RecycledViewPool()

    /**
     * The callback receives the inner adapter of the category that was tapped, so the caller can
     * read or change that list.
     */
    interface PlacesOfInterestListener {
        fun onPlacesClickListener(
            adapter: PlacesOfInterestListAdapter,
            item: PlacesOfInterestResponse,
            position: Int
        )
    }

    init {
        // 1: category with a list of places, 0: single place
        addItemType(1, R.layout.item_places_of_interest_list)
        addItemType(0, R.layout.item_places_of_interest_none)
        // Taps on this view id are reported through the base adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.placeOfInterest_root_parent)
    }

    /**
     * Unlike setSpecialBackgroundColor, this does not notify, so a new scheme shows only on rows
     * bound after the call.
     */
    fun setColorScheme(color: String) {
        this.color = color
    }

    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        // Rebinds every row so categories already on screen take the new background at once.
        notifyDataSetChanged()
    }

    fun setOnPlacesOfInterestListener(listener: PlacesOfInterestListener) {
        this.listener = listener
    }

    /**
     * The base multi-item adapter turns each item's type into the layout registered in init. A
     * type other than 0 or 1 binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: PlacesOfInterestResponseWrapper) {
        when (holder.itemViewType) {
            0 -> {
                val placesOfInterestImgBackground: ImageView =
                    holder.getView(R.id.journeyList_img_background)
                // Only the first entry of item.data is shown. An empty list gives null for the
                // image, count, address and title through the safe calls.
                placesOfInterestImgBackground.loadImage(item.data.firstOrNull()?.images?.firstOrNull()?.fullPath)

                val journeyList_tv_numberVideos: TextView =
                    holder.getView(R.id.journeyList_tv_videoCount)
                journeyList_tv_numberVideos.text = item.data.firstOrNull()?.totalImageCount?.toString()

                val journeyList_ll_countryName: TextView =
                    holder.getView(R.id.journeyList_tv_countryName)
                journeyList_ll_countryName.text = item.data.firstOrNull()?.address

                val placeOfInterest_tv_name: TextView = holder.getView(R.id.journeyList_tv_title)
                placeOfInterest_tv_name.text = item.data.firstOrNull()?.title
                placeOfInterest_tv_name.changeTextViewDrawableColor(Color.parseColor(color))
            }
            1 -> {
                val placeOfInterest_tv_name: TextView =
                    holder.getView(R.id.placeOfInterest_tv_name)
                placeOfInterest_tv_name.changeTextViewDrawableColor(Color.parseColor(color))

                placeOfInterest_tv_name.text = item.category?.title
                val placeOfInterest_root_child: ConstraintLayout =
                    holder.getView(R.id.placeOfInterest_root_child)
                // Visibility follows item.isExpand on each bind, so changing that flag takes a
                // rebind of the row before the list opens or closes.
                placeOfInterest_root_child.visibility =
                    if (item.isExpand) View.VISIBLE else View.GONE

                specialBackgroundColor?.let {
                    holder.getView<View>(R.id.placeOfInterest_root)
                        .setBackgroundColor(it)

                    holder.getView<View>(R.id.placeOfInterest_img_collapseExpand)
                        .setBackgroundColor(it)
                }

                // A new inner adapter is built on every bind, so its diff starts from empty and
                // its click listener points at this adapter. The data is copied with toMutableList
                // before it is handed over.
                val placeOfInterestListAdapter = PlacesOfInterestListAdapter().apply {
                    setColorScheme(color)
                    setDiffCallback(PlacesOfInterestDiffUtils())
                    setDiffNewData(item.data.toMutableList())
                    // Position counts within the inner list: the third place of a category gives
                    // 2, not the outer row index.
                    setOnItemClickListener { _, _, position ->
                        listener?.onPlacesClickListener(
                            this,
                            getItem(position),
                            position
                        )
                    }
                }

                val rv: RecyclerView = holder.getView(R.id.placeOfInterest_rv)
                rv.adapter = placeOfInterestListAdapter
                rv.setRecycledViewPool(sharedPool)
                // Nested scrolling is off so the inner list moves with the outer list rather than
                // scrolling by itself.
                rv.isNestedScrollingEnabled = false

                // An expanded row shows ic_expand and a collapsed row shows ic_collapse.
                if (item.isExpand) {
                    holder.setImageResource(R.id.placeOfInterest_img_collapseExpand, R.drawable.ic_expand)
                } else {
                    holder.setImageResource(R.id.placeOfInterest_img_collapseExpand, R.drawable.ic_collapse)
                }
            }
        }
    }

    /**
     * Returns the adapter stored under key, or the provider's result when the key is absent. That
     * result is not put into the map.
     */
    private fun get(
        map: Map<Int, PlacesOfInterestListAdapter>,
        key: Int,
        providerIfEmpty: () -> PlacesOfInterestListAdapter
    ): PlacesOfInterestListAdapter {
        return map[key] ?: providerIfEmpty()
    }
}
