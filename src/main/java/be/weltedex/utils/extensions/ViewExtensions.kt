package be.weltedex.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import be.weltedex.R
import be.weltedex.utils.DrawableHelper
import be.weltedex.widget.viewpager.adapter.CustomImageSlider

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

private const val STROKE_WIDTH = 2

private const val DEFAULT_ANIMATION_DURATION = 100L

fun <T : ImageView> T.loadImage(url: String?, options: RequestOptions) {
    // With a null URL nothing is loaded, so the view keeps whatever image it already had.
    if (url != null) {
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(this)
    }
}


/**
 * Load the image into the image view
 */
fun <T : ImageView> T.loadImage(url: String?) {
    if (url == null) {
        // A null URL shows the placeholder resource instead of leaving the previous image.
        loadImage(R.drawable.img_placeholder)
    } else {
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_placeholder)

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(this)
    }
}

/**
 * Load the image into the image view
 */
fun <T : ImageView> T.loadImageSimple(url: String?) {
    if (url == null) {
        loadImage(R.drawable.img_placeholder)
    } else {
        Glide.with(context)
            .load(url)
            .into(this)
    }
}

/**
 * Load the image into the image view
 */
fun <T : ImageView> T.loadImage(drawable: Int) {
    val options: RequestOptions = RequestOptions()
        .placeholder(R.drawable.img_placeholder)
        .error(R.drawable.img_placeholder)

    Glide.with(context)
        .load(drawable)
        .apply(options)
        .into(this)
}

/**
 * Change the image view drawable color to a certain color
 */
fun <T: ImageView> T.changeImageViewDrawableColor(color: Int) {
    // mutate() gives this view its own drawable state, so the tint is not shared with other views
    // that load the same drawable resource.
    val drawable2 = drawable.mutate()
    val drawable1 = DrawableCompat.wrap(drawable2)
    DrawableCompat.setTint(drawable1, color)
    DrawableCompat.setTintMode(drawable1, PorterDuff.Mode.SRC_IN)
    setImageDrawable(drawable1)
}

/**
 * Change the background stroke color
 */
fun <T : View> T.changeBackgroundStrokeColor(color: Int) {
    // Throws ClassCastException when the background is not a GradientDrawable, and a
    // NullPointerException when there is no background.
    val drawable = (background.mutate() as GradientDrawable).apply {
        setStroke(STROKE_WIDTH, color)
    }
    background = drawable
}

/**
 * Change the background color
 */
fun <T : View> T.changeBackgroundColor(color: Int) {
    // Unlike the stroke variant, a background that is null or not a GradientDrawable is skipped
    // without changing anything.
    runCatching {
        return@runCatching (background.mutate() as GradientDrawable).apply {
            setColor(color)
        }
    }.getOrNull()?.let { background = it }
}

/**
 * Get the string of a text view and trim it to make sure that there are no spaces in front and at the end
 */
val <T : TextView> T.textString: String
    get() = text.toString().trim()

/**
 * Remove URL underlining
 */
fun <T: TextView> T.removeLinksUnderline() {
    // The spans are copied into a new SpannableString, so the current text is not modified in
    // place.
    val spannable = SpannableString(text)
    for (u in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        // Read the range before removing the span, afterwards it is no longer known
        val start = spannable.getSpanStart(u)
        val end = spannable.getSpanEnd(u)
        spannable.removeSpan(u)
        spannable.setSpan(
            object : URLSpan(u.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            0
        )
    }
    text = spannable
}

/**
 * Create a underline for a text view
 */
fun <T: TextView> T.createUnderLine(color: Int) {
    val spannableString = SpannableString(text.toString())
    val underLine = UnderlineSpan()
    val paint = TextPaint()
    paint.color = color
    // Only this temporary paint gets the color; the span added below still draws with the
    // TextView's own paint.
    underLine.updateDrawState(paint)

    // The span covers the whole text, and flag 0 is passed for its span flags.
    spannableString.setSpan(underLine, 0, text.toString().length, 0)
    text = spannableString
}

/**
 * Change the color of the start drawable of a text view
 */
fun <T: TextView> T.changeTextViewDrawableColor(color: Int) {
    // The icon comes from a fixed resource, so any start drawable already set on the view is
    // replaced.
    context.getDrawable(R.drawable.ic_sub_title_red)?.mutate()?.let { drawable ->
        DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(drawable, color)
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

/**
 * Get the drawable of the text view and change the color
 */
fun <T: TextView> T.changeTextViewDrawable(color: Int) {
    this.compoundDrawables.forEach {
        // Entries can be null for the sides that have no drawable.
        it?.setTint(color)
    }
}

/**
 * Update the color of the bullet points in a image view
 */
fun <T: ImageView> T.changeBulletPoints(color: String) {
    try {
        val unwrappedDrawable = this.drawable
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable).mutate()

        // Color.parseColor throws on a malformed string; the exception is caught below and only
        // logged.
        DrawableHelper.withContext(context).withDrawable(wrappedDrawable).withColor(Color.parseColor(color)).tint();
    } catch (e: Exception) {
        LogUtils.e("can not change color", e)
    }
}

/**
 * Tint the markdown background drawable
 */
fun <T : View> T.changeDrawableColor(color: Int) {
    val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_markdown_background)
    drawable?.let {
        val wrapDrawable = DrawableCompat.wrap(it.mutate())
        DrawableCompat.setTint(wrapDrawable, color)
        background = wrapDrawable
    }
}

/**
 * Set the color for the setting menu indication
 */
fun <T : TextView?> T.setSettingColor(color: String?) {
    if (this == null) return
    try {
        // A null or empty color falls back to the fixed default; a malformed string throws and is
        // only logged, leaving the tint as it was.
        val parsedColor = if (color?.isNotEmpty() == true) Color.parseColor(color) else Color.parseColor(
            "#FF2029"
        )
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(parsedColor))
        // outlineSpotShadowColor only exists from API 28, so older devices get just the background
        // tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) outlineSpotShadowColor = parsedColor
    } catch (e: Exception) {
        LogUtils.e("can not parse this color $color")
    }
}

/**
 * Fade the view that is visible and remove it from the screen
 */
fun <T: View> T.fadeView(alpha: Float = 0f, duration: Long = DEFAULT_ANIMATION_DURATION) {
    // A view that is already GONE is left alone, which also keeps its alpha from changing while it
    // is hidden.
    if (visibility == View.GONE) return
    this.animate()
        .setDuration(duration)
        .alpha(alpha)
        .setListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Visibility is set only when the fade finishes, so the view can still be seen
                // while its alpha drops.
                this@fadeView.visibility = View.GONE
            }
        })
}

/**
 * Show a hidden view on the screen
 */
fun <T: View> T.showView(alpha: Float = 1f, duration: Long = DEFAULT_ANIMATION_DURATION) {
    // Only a VISIBLE view is skipped; an INVISIBLE or GONE one is animated toward the given alpha,
    // which should be above zero.
    if (visibility == View.VISIBLE) return
    this.animate()
        .setDuration(duration)
        .alpha(alpha)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The view must be VISIBLE as the animation starts, or the alpha change would not
                // be seen.
                this@showView.visibility = View.VISIBLE
            }
        }).start()
}

/**
 * Pad the top of the view by the status bar height
 */
fun <T: View> T.paddingStatusBar() {
    // Any existing left, right and bottom padding is reset to zero.
    setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    requestLayout()
}

/**
 * Prevent the [CustomImageSlider] from swiping and stop auto cycle the slides
 */
fun CustomImageSlider.stopSwipeSlide() {
    try {
        val viewPager = sliderPager
        viewPager?.let {
            viewPager.offscreenPageLimit = 1
            // Each call toggles the fake drag: the first call begins one and a later call while
            // dragging ends it.
            if(!viewPager.isFakeDragging){
                viewPager.beginFakeDrag()
            }else{
                viewPager.endFakeDrag()
            }
        }

        // Failures above are logged and skip these lines, so the slider then keeps both swiping
        // and auto cycling.
        swipeLocked = true
        stopAutoCycle()
    }catch (e: Exception){
        LogUtils.e("could not stop the slider view")
    }
}
