/*
 * Static data-binding adapters that layouts call by attribute name to toggle visibility, load
 * images through Glide or BigImageView, format a byte count, tint views from a color string, and
 * show a language name. Most adapters do nothing when their argument is null, so the view keeps
 * whatever it showed before. The two colorScheme adapters share one attribute and are told apart
 * by the view type they extend. getLanguageByCode gets its answer from the private setupData
 * helper.
 */
package be.weltedex.binding

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import be.weltedex.R
import be.weltedex.service.model.response.Language
import be.weltedex.utils.extensions.changeBulletPoints
import be.weltedex.utils.extensions.changeTextViewDrawableColor
import be.weltedex.utils.extensions.currentAppLanguage
import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.piasy.biv.view.BigImageView
import android.content.Context
import java.io.File

object BindingAdapters {

    //region UI
    //region visibility
    @BindingAdapter(value = ["visibleGone"])
    @JvmStatic
    fun View.visibleGone(show: Boolean) {
        // GONE removes the view from layout, unlike invisibleShow below, which keeps its space.
        visibility = if (show) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["invisibleShow"])
    @JvmStatic
    fun View.invisibleShow(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
    //endregion visibility

    //region load image
    @BindingAdapter(
        requireAll = false,
        value = ["loadImageRes", "loadImageUrl", "loadImageFile", "loadImageUri"]
    )
    /**
     * requireAll = false lets a layout set any subset of the four attributes, and unset ones
     * arrive as null. The first non-null source in the order resource, URL, file, URI wins, so
     * setting both a resource and a URL loads only the resource.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        loadImageRes: Int?,
        loadImageUrl: String?,
        loadImageFile: File?,
        loadImageUri: Uri?
    ) {
        try {
            // The same placeholder is shown while loading and on error.
            val options = RequestOptions()
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder)

            if (loadImageRes != null) {
                Glide.with(view.context).load(loadImageRes).apply(options).into(view)
                return
            }

            if (loadImageUrl != null) {
                Glide.with(view.context).load(loadImageUrl).apply(options).into(view)
                return
            }

            if (loadImageFile != null) {
                Glide.with(view.context).load(loadImageFile).apply(options).into(view)
                return
            }

            if (loadImageUri != null) {
                Glide.with(view.context).load(loadImageUri).apply(options).into(view)
                return
            }

            // Reached only when all four sources are null, so the view still shows the
            // placeholder.
            Glide.with(view.context).load(R.drawable.img_placeholder).apply(options).into(view)
        } catch (e: Throwable) {
            // Image loading failures are ignored
        }
    }

    @BindingAdapter(value = ["loadImageUrlNoPlaceHolder"], requireAll = false)
    @JvmStatic
    fun ImageView.loadImageUrlNoPlaceHolder(loadImageUrl: String?) {
        // Without a placeholder, a null URL leaves the previous drawable in place.
        if(loadImageUrl != null) {
            Glide.with(context).load(loadImageUrl).into(this)
        }
    }
    //endregion load image

    @JvmStatic
    @BindingAdapter(value = ["fileSize"])
    fun fileSize(view: TextView, fileSize: Long) {
        // Bytes are divided by one megabyte as a double before formatting, so 1572864 becomes 1.5.
        view.text = view.context.getString(
            R.string.format_file_size, ConvertUtils.byte2MemorySize(fileSize, MemoryConstants.MB)
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["colorScheme"])
    fun TextView.changeColorScheme(colorScheme: String?) {
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on a
        // string it cannot parse.
        colorScheme?.apply {
            changeTextViewDrawableColor(Color.parseColor(this))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["colorScheme"])
    fun ImageView.changeColorScheme(colorScheme: String?) {
        colorScheme?.apply {
            changeBulletPoints(this)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["languageCode"])
    fun TextView.getLanguageByCode(languageCode: String?) {
        languageCode?.apply {
            // The text is the name whose key matches the current app language, or empty when none
            // matches; a null code leaves the text unchanged.
            text = setupData(context)?.name ?: ""
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["loadPhotoView"])
    fun BigImageView.loadPhotoView(url: String?) {
        url?.also {
            this.showImage(Uri.parse(url))
        }
    }

    /**
     * Builds six language entries on every call and returns the first one whose key equals
     * currentAppLanguage by TextUtils.equals, or null when no key matches.
     */
    private fun setupData(context: Context): Language? {
        val items = mutableListOf<Language>()

        items.add(
            Language(
                name = context.getString(R.string.dialog_change_language_english),
                key = "en"
            )
        )
        items.add(
            Language(
                name = context.getString(R.string.dialog_change_language_dutch),
                key = "nl"
            )
        )
        items.add(
            Language(
                name = context.getString(R.string.dialog_change_language_german),
                key = "de"
            )
        )
        items.add(
            Language(
                name = context.getString(R.string.dialog_change_language_france),
                key = "fr"
            )
        )
        items.add(
            Language(
                name = context.getString(R.string.dialog_change_language_finnish),
                key = "fi"
            )
        )
        items.add(
            Language(
                name = context.getString(R.string.dialog_change_language_spanish),
                key = "es"
            )
        )

        val currentLanguage = currentAppLanguage

        items.forEach {
            if (TextUtils.equals(it.key, currentLanguage)) {
                return it
            }
        }

        return null
    }
    //endregion UI
}
