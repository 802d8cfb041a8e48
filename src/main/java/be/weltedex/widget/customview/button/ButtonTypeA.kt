/*
 * Row with an action button and an optional cancel button, inflated from a view binding and
 * configured from XML attributes. init inflates, reads the attributes, copies them into the
 * buttons, then wires clicks to onClickListener. The steps run in that order because each one uses
 * the previous step's result.
 */
package be.weltedex.widget.customview.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import be.weltedex.R
import be.weltedex.databinding.WidgetButtonTypeABinding

class ButtonTypeA(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val mBinding: WidgetButtonTypeABinding

    var actionButtonLabel: String? = null
        private set
    var cancelButtonLabel: String? = null
        private set

    private var isShowingCancelButton: Boolean = false
    private var paddingHorizontal: Int = 0

    init {
        this.mBinding = WidgetButtonTypeABinding.inflate(LayoutInflater.from(context), this, true)
        // This is the default when no attributes are given, so the cancel button shows.
        this.isShowingCancelButton = true

        this.initView(context, attrs)
        this.bindView()
        this.bindViewAction()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        // Values are read by index within the ButtonTypeA styleable. Missing labels stay null, the
        // cancel flag defaults to true and the padding defaults to 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonTypeA)
        this.actionButtonLabel = typedArray.getString(0)
        this.cancelButtonLabel = typedArray.getString(1)
        this.isShowingCancelButton = typedArray.getBoolean(3, true)
        this.paddingHorizontal = typedArray.getDimensionPixelOffset(2, 0)
        typedArray.recycle()

        // In the layout editor, placeholder labels replace any labels set in XML.
        if (this.isInEditMode) {
            this.actionButtonLabel = "Submit"
            this.cancelButtonLabel = "Cancel"
        }
    }

    private fun bindView() {
        this.mBinding.btnAction.text = this.actionButtonLabel
        this.mBinding.btnCancel.text = this.cancelButtonLabel
        this.mBinding.btnCancel.visibility = if (this.isShowingCancelButton) VISIBLE else GONE

        // A zero padding leaves the container's own padding untouched. Otherwise only left and
        // right are set, and top and bottom become zero.
        if (this.paddingHorizontal != 0) {
            this.mBinding.container.setPadding(this.paddingHorizontal, 0, this.paddingHorizontal, 0)
            this.mBinding.container.invalidate()
        }
    }

    var onClickListener: OnClickListener? = null

    /**
     * The listener is looked up at click time, so it can be assigned at any point after
     * construction.
     */
    private fun bindViewAction() {
        this.mBinding.btnCancel.setOnClickListener {
            if (this.onClickListener != null) this.onClickListener!!.onCancelClickListener()
        }

        this.mBinding.btnAction.setOnClickListener {
            if (this.onClickListener != null) this.onClickListener!!.onActionClickListener()
        }
    }

    /**
     * Changes only the shown text, so actionButtonLabel keeps the value read from XML.
     */
    fun setActionButtonLabel(label: String) {
        this.mBinding.btnAction.text = label
    }

    interface OnClickListener {
        fun onCancelClickListener()
        fun onActionClickListener()
    }
}
