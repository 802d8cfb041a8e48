/*
 * Base fragment that inflates a data-binding layout once per instance, runs the subclass's
 * layoutLoader after the view is first created, and forwards loading-dialog requests to the
 * hosting BaseActivity. Lifecycle order drives it: onAttach captures the activity, onCreate calls
 * getDataFromBundle, onCreateView inflates and binds, onViewCreated triggers layoutLoader, and
 * onDestroy hides the dialog. Subclasses list view ids in specialBackground, specialText and
 * specialIcon so applyColorForSpecialTemplate can recolor them from a WorkSpaceSetting, then
 * receive each parsed color through the changeSpecial hooks.
 */
package be.weltedex.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer

import be.weltedex.R
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.changeTextViewDrawable

import com.blankj.utilcode.util.LogUtils

abstract class BaseFragment<T : ViewDataBinding> : Fragment(), LifecycleObserver {

    companion object {
        const val VIEW_NOT_CREATE = -1
        const val VIEW_CREATING = 0
        const val VIEW_CREATED = 1
    }

    /**
     * Only moves forward, to VIEW_CREATING in onCreateView and VIEW_CREATED in onViewCreated;
     * nothing here resets it, so a later onCreateView on the same instance returns the cached
     * binding root and layoutLoader does not run again.
     */
    private var mFragmentState: Int = VIEW_NOT_CREATE
    /**
     * Stays null when the host is not a BaseActivity, and then every loading-dialog helper here
     * does nothing.
     */
    var mActivity: BaseActivity<*>? = null
        protected set

    open var specialBackground: List<Int>? = null
    open var specialText: List<Int>? = null
    open var specialIcon: List<Int>? = null

    /**
     * Assigned on the first onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T
        protected set

    abstract fun getLayout(): Int

    abstract fun layoutLoader()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>) this.mActivity = context
    }

    override fun onDestroy() {
        mActivity?.hideLoadingDialog()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataFromBundle()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mFragmentState == VIEW_NOT_CREATE) {
            mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
            mBinding.lifecycleOwner = this
            mFragmentState = VIEW_CREATING
        }
        return mBinding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mFragmentState == VIEW_CREATING) {
            mFragmentState = VIEW_CREATED
            layoutLoader()
        }
    }

    /**
     * Get [Bundle] data and apply load it into view
     */
    open fun getDataFromBundle() {}

    @Suppress("unused")
    fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(requireContext(), clazz))
    }

    /**
     * Meant for a Boolean LiveData: true shows the host's loading dialog and false hides it.
     */
    fun setUpLoadingDialog(): Observer<in Boolean> {
        return Observer { b: Boolean ->
            if (b) mActivity?.showLoadingDialog()
            else mActivity?.hideLoadingDialog()
        }
    }

    fun showLoadingDialog() {
        mActivity?.showLoadingDialog()
    }

    fun hideLoadingDialog() {
        mActivity?.hideLoadingDialog()
    }

    /**
     * Apply Color from WorkSpace
     */
    protected fun applyColorForSpecialTemplate(workSpaceSetting: WorkSpaceSetting? = null) {
        val templateColorSpecial = resources.getStringArray(R.array.TemplateColorSpecial)
        // Recoloring happens only when the TemplateColorSpecial string array contains this entry;
        // otherwise the call does nothing.
        if (templateColorSpecial.contains("be.weltedex.rafc")) {
            try {
                workSpaceSetting?.journeyPagesColorBackground?.let { colorBackground ->
                    kotlin.runCatching {
                        Color.parseColor(colorBackground)
                    }.onSuccess { color ->
                        specialBackground?.forEach {
                            // runCatching does not guard onSuccess, so an id missing from the
                            // layout fails here and reaches the outer catch, which logs it and
                            // skips the remaining recoloring.
                            mBinding.root.findViewById<View>(it).setBackgroundColor(color)
                        }
                        changeSpecialBackground(color)
                    }
                }
                // The text color also tints icons and TextView compound drawables, not only the
                // text itself.
                workSpaceSetting?.journeyPagesColorText?.let { colorText ->
                    kotlin.runCatching {
                        Color.parseColor(colorText)
                    }.onSuccess { color ->
                        specialIcon?.forEach {
                            mBinding.root.findViewById<ImageView>(it).changeImageViewDrawableColor(color)
                        }
                        specialText?.forEach {
                            mBinding.root.findViewById<TextView>(it).changeTextViewDrawable(color)
                            mBinding.root.findViewById<TextView>(it).setTextColor(color)
                        }
                        changeSpecialTextAndIcon(color)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("could not parse color!!!", e)
            }
        }
    }

    /**
     * You override this method for pass keep more color from WorkSpaceSetting
     */
    open fun changeSpecialBackground(color: Int) {}

    /**
     * You override this method for pass keep more color from WorkSpaceSetting
     */
    open fun changeSpecialTextAndIcon(color: Int) {}
}
