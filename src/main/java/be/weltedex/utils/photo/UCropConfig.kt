/*
 * Builds a new UCrop.Options on every call, so one screen can change its copy without affecting
 * the others.
 */
package be.weltedex.utils.photo

import android.graphics.Bitmap
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio

/**
 * The crop settings shared by the photo screens, the same as the chat avatar's: a square crop
 * with a round preview, saved as JPEG at quality 85.
 */
fun getUCropConfig(): UCrop.Options {
    return UCrop.Options().apply {
        setCircleDimmedLayer(true)
        setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // The quality uses the 0 to 100 scale of Bitmap.compress.
        setCompressionQuality(85)
        // A single 1:1 option keeps the crop screen locked to a square.
        setAspectRatioOptions(0, AspectRatio("Default", 1f, 1f))
    }
}
