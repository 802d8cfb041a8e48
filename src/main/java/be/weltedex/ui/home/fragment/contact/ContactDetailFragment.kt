/*
 * Shows one contact's details from a serialized UserResponse in the arguments, binding it to the
 * layout with this fragment as click handler. While the screen lives, the shared
 * MainActivityViewModel's toolbar shows the contact's name; the earlier title is saved first and
 * posted back in onDestroy. Workspace settings from the same view model colour the phone field and
 * the special template views. Tapping the phone dials it, and tapping the avatar opens the
 * full-image viewer.
 */
package be.weltedex.ui.home.fragment.contact

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.TransitionInflater
import be.weltedex.R
import be.weltedex.databinding.FragmentContactDetailBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import com.blankj.utilcode.util.PhoneUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactDetailFragment : BaseFragment<FragmentContactDetailBinding>(),
    View.OnClickListener {
    override var specialBackground: List<Int>? =
        listOf(R.id.contactContainer, R.id.contactDetailContainer)
    override var specialText: List<Int>? = listOf(R.id.journeyMemberDetail_tv_name)
    override var specialIcon: List<Int>? = listOf(R.id.view, R.id.view1, R.id.view2)

    override fun layoutLoader() {
        setupView()
    }

    // Toolbar title shown before this screen, restored in onDestroy
    private var mLastTitleName: String? = null

    override fun getDataFromBundle() {
        arguments?.apply {
            // A missing key leaves mUserResponse null; a stored value of another type would throw
            // here.
            mUserResponse = getSerializable(KEY_USER_DETAIL_RESPONSE) as UserResponse?
        }
    }

    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    private var mUserResponse: UserResponse? = null

    override fun getLayout(): Int = R.layout.fragment_contact_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform move transition for shared elements when this screen is entered.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
            android.R.transition.move
        )
    }

    private fun setupView() {
        // With no user in the arguments, the binding gets null data and the toolbar title is left
        // unchanged.
        mBinding.also { binding ->
            binding.setOnClick(this)
            binding.setData(mUserResponse)
        }

        mUserResponse?.apply {
            mLastTitleName = mMainViewModel.toolbarTitle.value
            mMainViewModel.toolbarTitle.postValue(name)
        }
        // Runs again on each settings change, so colours follow the current workspace setting
        // while the fragment lives.
        mMainViewModel.workSpaceSetting.observe(this, {
            it?.also { setting ->
                setting.journeyPagesColorBlockPhone?.apply {
                    // An empty or malformed colour is skipped, as on the contact list.
                    runCatching { Color.parseColor(this) }
                        .onSuccess { color ->
                            requireView().findViewById<AppCompatTextView>(R.id.memberDetail_tv_phoneNumber).setBackgroundColor(color)
                        }
                }
                applyColorForSpecialTemplate(setting)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is restored when no user was passed or the earlier title was null; postValue
        // sets the title on the main thread later.
        mLastTitleName?.apply {
            mMainViewModel.toolbarTitle.postValue(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            be.weltedex.rafc.R.id.memberDetail_tv_phoneNumber -> {
                mUserResponse?.also { response ->
                    PhoneUtils.dial(response.phone.orEmpty())
                }
            }
            R.id.journeyMemberDetail_img_avatar -> {
                viewFullImage()
            }
        }
    }

    private fun viewFullImage() {
        val intent = Intent(requireContext(), FullImageViewActivity::class.java)
        // A null photo is sent as a null extra.
        intent.putExtra("FullImage.Url", mUserResponse?.photo)
        startActivity(intent)
    }

    companion object {
        /**
         * ContactsFragment puts the tapped user under this key.
         */
        const val KEY_USER_DETAIL_RESPONSE = "key_contact_response"
    }
}
