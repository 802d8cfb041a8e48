/*
 * Binds organisation responses to list rows, combining each item with styling shared by the whole
 * adapter: a colour scheme string, an optional colour for the more icon and an optional background
 * for the phone-call block. The setters only store values and do not refresh rows, so they should
 * be called before rows are bound. Taps on the address and phone-call views are reported as child
 * clicks.
 */
package be.weltedex.ui.home.adapter

import android.graphics.Color
import be.weltedex.R
import be.weltedex.databinding.ItemOriganisationsBinding
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.utils.extensions.createUnderLine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrganisationsAdapter(layoutResId : Int = R.layout.item_origanisations) : BaseQuickAdapter<OrganisationResponse, BaseDataBindingHolder<ItemOriganisationsBinding>>(layoutResId),
    LoadMoreModule {

    private var attachmentBlockBackground: Int? = null
    /**
     * This has no default, and convert reads it for every row, so setColorScheme must run before
     * the first bind or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var color: String
    private var moreBackgroundBackground: String? = null

    init {
        addChildClickViewIds(R.id.itemOrganisations_tv_placeLocation, R.id.itemOrganisations_tv_phoneCall)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOriganisationsBinding>,
        item: OrganisationResponse
    ) {
        val binding = holder.dataBinding ?: return

        binding.apply {
            data = item
            colorScheme = color
            moreColor = moreBackgroundBackground
            itemOrganisationsTvPlaceLocation.text = item.address
            itemOrganisationsTvPlaceLocation.createUnderLine(Color.parseColor("#FF1C2434"))

            attachmentBlockBackground?.let {
                itemOrganisationsTvPhoneCall.setBackgroundColor(it)
            }

            executePendingBindings()
        }
    }

    fun setAttachmentBlockBackground(color: Int?) {
        attachmentBlockBackground = color
    }

    fun setMoreIconBackground (color: String?) {
        moreBackgroundBackground = color
    }

    fun setColorScheme (color: String) {
        this.color = color
    }
}
