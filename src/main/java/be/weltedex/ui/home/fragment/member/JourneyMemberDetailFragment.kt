/*
 * Shows one journey member's details, read from a serialized UserResponse in the fragment
 * arguments. While the fragment lives, it replaces the shared toolbar title with that member's
 * name and restores the previous title in onDestroy. setupView reads mUserResponse, so
 * getDataFromBundle must load it before layoutLoader runs. The fragment observes the shared
 * workspace setting to tint the phone number view and apply template colours. Tapping the phone
 * number dials the member, and tapping the avatar opens the photo in a full-screen viewer.
 */
package be.weltedex.ui.home.fragment.member

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.TransitionInflater

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyMemberDetailBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.ui.home.viewmodel.MainActivityViewModel

import com.blankj.utilcode.util.PhoneUtils

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class JourneyMemberDetailFragment :
    BaseFragment<FragmentJourneyMemberDetailBinding>(),
    View.OnClickListener {

    override var specialIcon: List<Int>? = listOf(
            R.id.view2,
            R.id.view1,
            R.id.view
        )
    override var specialBackground: List<Int>? = listOf(
            R.id.memberContainer,
            R.id.memberDetailContainer
        )

    /**
     * Holds the toolbar title from before this fragment replaced it. It stays null when no member
     * was passed, and onDestroy then posts null.
     */
    private var mLastTitleValue: String? = null
    private var mUserResponse: UserResponse? = null
    /**
     * Koin scopes this view model to the host activity, so toolbar title changes made here reach
     * the activity and other fragments.
     */
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    private fun registerDataObserverChange() {
        mMainViewModel.workSpaceSetting.observe(this) {
            it?.let { setting ->
                setting.journeyPagesColorBlockPhone?.let { hex ->
                    runCatching { Color.parseColor(hex) }
                        .onSuccess { intColor ->
                            requireView().findViewById<AppCompatTextView>(R.id.memberDetail_tv_phoneNumber)
                                .setBackgroundColor(intColor)
                        }
                }
                // Template colours are applied even when the phone colour is absent or invalid.
                applyColorForSpecialTemplate(setting)
            }
        }
    }

    private fun setupView() {
        mBinding.setOnClick(this)
        mBinding.data = mUserResponse
        // The title is saved and replaced only when a member was passed.
        mUserResponse?.let {
            mLastTitleValue = mMainViewModel.toolbarTitle.value
            mMainViewModel.toolbarTitle.postValue(it.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform move transition, so a shared element with a matching transition name
        // animates from the previous screen into this one.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so the title is restored only when the
        // fragment instance itself is removed.
        mMainViewModel.toolbarTitle.postValue(mLastTitleValue)
    }

    override fun getDataFromBundle() {
        arguments?.let {
            // Missing arguments or a missing key leave mUserResponse null, and a value of another
            // type throws ClassCastException.
            mUserResponse = (it.getSerializable(KEY_USER_DETAIL_RESPONSE) as UserResponse?)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            be.weltedex.rafc.R.id.memberDetail_tv_phoneNumber -> {
                mUserResponse?.let {
                    // A null phone number becomes an empty string before it is passed to
                    // PhoneUtils.dial.
                    PhoneUtils.dial(it.phone.orEmpty())
                }
            }
            R.id.journeyMemberDetail_img_avatar -> {
                viewFullImage()
            }
        }
    }

    private fun viewFullImage() {
        Intent(requireContext(), FullImageViewActivity::class.java).apply {
            // The viewer reads the URL from the "FullImage.Url" extra, and a null photo still
            // starts the activity with that extra set to null.
            putExtra("FullImage.Url", mUserResponse?.photo)
            startActivity(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_journey_member_detail
    }

    companion object {
        const val KEY_USER_DETAIL_RESPONSE = "key_journey_response"
    }
}
