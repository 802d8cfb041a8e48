/*
 * Binds UserResponse items to contact rows through data binding. Once a special background colour
 * has been set, it paints each row's root view.
 */
package be.weltedex.ui.home.adapter

import androidx.annotation.ColorInt
import be.weltedex.R
import be.weltedex.databinding.ItemContactsBinding
import be.weltedex.service.model.response.UserResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ContactsAdapter :
    BaseQuickAdapter<UserResponse, BaseDataBindingHolder<ItemContactsBinding>>(R.layout.item_contacts) {

    private var contactBlockBackground: Int? = null
    private var specialBackgroundColor: Int? = null

    override fun convert(holder: BaseDataBindingHolder<ItemContactsBinding>, item: UserResponse) {
        holder.dataBinding?.apply {
            data = item
            // While the colour is null, the row keeps the background from its layout.
            specialBackgroundColor?.let { it ->
                itemContactsRoot.setBackgroundColor(it)
            }
            // Applies the bindings immediately instead of on the next frame, so the row is
            // measured with the current item.
            executePendingBindings()
        }
    }

    fun setSpecialBackgroundColor(@ColorInt color: Int) {
        specialBackgroundColor = color
        // Rebinds every row so the new colour shows without waiting for a data change.
        notifyDataSetChanged()
    }

    fun setContactBlockBackground(@ColorInt color: Int) {
        contactBlockBackground = color
    }

}
