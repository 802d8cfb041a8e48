/*
 * Shows one web address in a WebView with its own toolbar and progress bar. layoutLoader reads the
 * address from the extra, closes at once without one, sets up a view client that keeps http and
 * https inside and hands other schemes to the system, and then loads the page. onBackPressed steps
 * back through the WebView history before closing the screen.
 */
package be.weltedex.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.ActivityWebBinding
import be.weltedex.ui.base.BaseActivity

/**
 * Shows the page given in the "webview_url" extra: links in HTML texts and the programme, ad
 * clicks, attachments and links.
 */
class BaseWebActivity : BaseActivity<ActivityWebBinding>() {

    override fun setupBindingView(): ActivityWebBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_web)

    @SuppressLint("SetJavaScriptEnabled")
    override fun layoutLoader() {
        val url = intent.getStringExtra(KEY_WEB_URL)
        // Nothing to show without an address.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        mBinding.webToolBar.setNavigationOnClickListener { onBackPressed() }
        mBinding.webView.apply {
            // Portal pages and embedded content need scripts and storage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val uri = request.url
                    // Returning false lets the WebView load web links itself.
                    if (uri.scheme == "http" || uri.scheme == "https") return false
                    // tel:, mailto: and the like belong to other apps.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                    return true
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Shown on every page start, including pages reached by links inside the view.
                    mBinding.webProgressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    mBinding.webProgressBar.visibility = View.GONE
                    // The title falls back from the page's title to the host of its address, then
                    // to an empty string, e.g. an untitled page shows its host.
                    mBinding.webToolBar.title = view.title ?: Uri.parse(url ?: "").host ?: ""
                }
            }
            loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first, then leaves.
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        /**
         * Callers put the address to show under this key.
         */
        const val KEY_WEB_URL = "webview_url"
    }
}
