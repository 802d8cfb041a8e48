/*
 * A login-screen bar inflated from a layout, made of a back image, a logo, a login label and a
 * skip label. initView binds the four views, then sets each one's visibility from a boolean XML
 * attribute, with hidden as the default. The public fields and setters let callers change
 * visibility or the login text later. All of them use safe calls, so they do nothing while a field
 * is null.
 */
package be.weltedex.widget.customview.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import be.weltedex.R
import com.blankj.utilcode.util.LogUtils

class LoginCustomToolBar : LinearLayout {

    var mImgBack: AppCompatImageView? = null
    var mImgLogo: AppCompatImageView? = null
    var mTvSkip: AppCompatTextView? = null
    var mTvLogin: AppCompatTextView? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    /**
     * The views are bound before the try, so they are set even if reading attributes fails. In
     * that case their visibility stays as the layout declares.
     */
    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.widget_login_custom_toolbar, this)

        mImgBack = findViewById(R.id.widgetCustomLogin_img_back)
        mImgLogo = findViewById(R.id.widgetCustomLogin_img_logo)
        mTvLogin = findViewById(R.id.widgetCustomLogin_tv_login)
        mTvSkip = findViewById(R.id.widgetCustomLogin_tv_skip)
        try {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.LoginCustomToolBar, 0, 0)
            // Values are read by position 0 to 3 in the LoginCustomToolBar styleable array. Each
            // falls back to false, so with null attrs, as from the one-argument constructor, all
            // four views start GONE.
            val navIconShow = typedArray.getBoolean(0, false)
            val logoShow = typedArray.getBoolean(1, false)
            val loginShow = typedArray.getBoolean(2, false)
            val skipShow = typedArray.getBoolean(3, false)
            hideShowNavIcon(navIconShow)
            hideShowLogoImage(logoShow)
            hideShowTextLogin(loginShow)
            hideShowTextSkip(skipShow)
            typedArray.recycle()
        } catch (e: Exception) {
            LogUtils.e("Lỗi ở đây này => LoginCustomToolBar:", e)
        }
    }

    /**
     * Each hideShow method maps true to VISIBLE and false to GONE, so a hidden view takes no space
     * in the bar.
     */
    fun hideShowNavIcon(isShow: Boolean) {
        mImgBack?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun hideShowLogoImage(isShow: Boolean) {
        mImgLogo?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun hideShowTextSkip(isShow: Boolean) {
        mTvSkip?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun hideShowTextLogin(isShow: Boolean) {
        mTvLogin?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Changes only the text. The label stays hidden unless hideShowTextLogin(true) has been
     * applied.
     */
    fun setLoginText(title: String) {
        mTvLogin?.text = title
    }
}
