/*
 * Shows one image full screen, taken from the launching intent's extras either as a Uri under
 * PHOTO_URI or as a URL string under PHOTO_URL. onCreate reads both extras before the base class's
 * onCreate runs. layoutLoader then sets up a toolbar with no title and a back arrow, and hands the
 * image to mBigImage. Selecting the home item finishes the activity.
 */
package be.weltedex.ui.home.fragment.viewer

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.FragmentPhotoViewerBinding
import be.weltedex.ui.base.BaseActivity

import com.blankj.utilcode.util.LogUtils

class FullImageViewActivity : BaseActivity<FragmentPhotoViewerBinding>() {

    /**
     * These are the extra keys callers put in the intent: PHOTO_URI holds a parcelable Uri and
     * PHOTO_URL holds a plain string.
     */
    companion object {
        const val PHOTO_URI = "FullImage.Uri"
        const val PHOTO_URL = "FullImage.Url"
    }

    private var mUrl: String? = null
    private var mUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so mUrl and mUri are already set when the base
        // class's onCreate runs.
        getDataFromBundle()
        super.onCreate(savedInstanceState)
    }

    override fun getDataFromBundle() {
        this.intent?.extras?.let {
            mUrl = it.getString(PHOTO_URL)
            mUri = it.getParcelable<Uri>(PHOTO_URI)
            LogUtils.e("url", mUrl)
        }
    }

    override fun setupBindingView(): FragmentPhotoViewerBinding {
        return DataBindingUtil.setContentView(this, R.layout.fragment_photo_viewer)
    }

    override fun layoutLoader() {
        mBinding.toolbar.title = ""
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white)
        }

        when {
            mUri != null -> mUri?.let {
                mBinding.mBigImage.showImage(it)
            }
            mUrl != null -> mUrl?.let {
                mBinding.mBigImage.showImage(Uri.parse(it))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's back arrow closes this viewer.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true without adding any items, so no menu entries are placed in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
