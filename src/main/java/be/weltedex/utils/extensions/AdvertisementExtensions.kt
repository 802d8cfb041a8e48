/*
 * Fills one ad slot from an Advertisement, either as a Google AdMob banner or as a clickable
 * image. The caller passes three views: an ImageView for image ads, a container that receives a
 * newly built AdView, and a sticker view that appears alongside whichever ad is shown. All three
 * start hidden. The banner branch reveals its container and sticker only once AdMob reports a
 * successful load, while the image branch reveals them at once and lets the image loader fill in
 * the picture.
 */
package be.weltedex.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import be.weltedex.R
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.ui.home.activity.BaseWebActivity

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

fun Advertisement.loadAds(
    context: Context,
    globalAdsView: ImageView,
    googleAdsViewRoot: ViewGroup,
    sticker: View
) {
    // Hiding every view first means a slot that last showed another ad type does not keep its old
    // views visible.
    sticker.visibility = View.GONE
    googleAdsViewRoot.visibility = View.GONE
    globalAdsView.visibility = View.GONE
    when {
        // Google AdMob banner
        type == 1 -> {
            // Without an ad unit id the banner branch stops here, and all three views stay hidden.
            val id = idGoogle ?: return
            val adRequest: AdRequest.Builder = AdRequest.Builder()
            val mAdView = AdView(context)
            mAdView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mAdView.adSize = AdSize.SMART_BANNER
            mAdView.adUnitId = id
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    googleAdsViewRoot.visibility = View.VISIBLE
                    sticker.visibility = View.VISIBLE
                }

                // A failed load hides the container and sticker again, so the empty banner space
                // takes no room.
                override fun onAdFailedToLoad(errorCode: Int) {
                    LogUtils.d("onAdFailedToLoad", "This is why: $errorCode")
                    googleAdsViewRoot.visibility = View.GONE
                    sticker.visibility = View.GONE
                }
            }
            // Clearing the container first stops a repeated call from stacking several banners
            // inside it.
            googleAdsViewRoot.removeAllViews()
            googleAdsViewRoot.addView(mAdView)
            mAdView.loadAd(adRequest.build())
        }
        // Image advertisement that opens its link when clicked
        type == 0 || type == 2 -> {
            // The same grey colour is shown while the photo loads and when it fails to load.
            val requestOptionBackground = RequestOptions()
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(context, R.color.grey_place_holder)
                    )
                )
                .error(
                    ColorDrawable(
                        ContextCompat.getColor(context, R.color.grey_place_holder)
                    )
                )
            sticker.visibility = View.VISIBLE
            globalAdsView.visibility = View.VISIBLE
            globalAdsView.loadImage(photo, requestOptionBackground)
            // Stores this advertisement as a tag keyed by the view's own id, so code that holds
            // the view can read back which ad it shows.
            globalAdsView.setTag(globalAdsView.id, this)
            globalAdsView.setOnClickListener {
                val intent = Intent(context, BaseWebActivity::class.java)
                // The web screen receives the ad link under the webview_url extra.
                intent.putExtra("webview_url", link)
                context.startActivity(intent)
            }
        }
        else -> {
            // Any other type value shows no ad, and these lines repeat the hiding done at the top.
            globalAdsView.visibility = View.GONE
            googleAdsViewRoot.visibility = View.GONE
            sticker.visibility = View.GONE
        }
    }
}
