/*
 * Shows the detail screen for one organisation received through the fragment arguments, then
 * refreshes it from the view model. getDataFromBundle stores the organisation and scheme colour,
 * and layoutLoader binds the view, schedules the detail request and starts observing. A successful
 * result replaces the stored organisation, then shows one advert and the address. Workspace
 * settings recolour the phone fields, icons and template. Click handlers read the stored
 * organisation, so they act on the latest loaded data.
 */
package be.weltedex.ui.home.fragment.organisations

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentDetailOrganisationsBinding
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.viewmodel.OrganisationViewModel
import be.weltedex.utils.MapUtils
import be.weltedex.utils.extensions.changeTextViewDrawable
import be.weltedex.utils.extensions.createUnderLine
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.paddingStatusBar

import com.blankj.utilcode.util.PhoneUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrganisationsDetailFragment : BaseFragment<FragmentDetailOrganisationsBinding>(),
    View.OnClickListener {
    /**
     * Starts as the organisation from the arguments and is replaced by the fetched one on success;
     * while null, no request is sent and the contact and address clicks do nothing.
     */
    private var mOrganisationResponse: OrganisationResponse? = null
    private val mOrganisationViewModel: OrganisationViewModel by viewModel()
    /**
     * Default colour, used again as the fallback when the arguments carry no colour.
     */
    private var mSchemeColor = "#FF2029"

    override var specialBackground: List<Int>? = listOf(
        R.id.organisationsDetail_root,
        R.id.organisationAdsContainer,
        R.id.view,
        R.id.view,
        R.id.view2
    )

    override var specialText: List<Int>? = listOf(
        R.id.contactLabel,
        R.id.noteLabel,
    )

    override var specialIcon: List<Int>? = listOf(
        R.id.organisationsDetail_img_back
    )

    /**
     * setupView binds the LiveData and click listener before the request is scheduled and
     * observers are registered.
     */
    override fun layoutLoader() {
        setupView()
        getOrganisationDetail()
        registerDataObserverChange()
    }


    /**
     * getDataFromBundle must have filled mOrganisationResponse first, otherwise no request is
     * made.
     */
    private fun getOrganisationDetail() {
        val organisationResponse = mOrganisationResponse ?: return
        // The request is posted to the main looper and runs 500 ms later with the id captured
        // here.
        Handler(Looper.getMainLooper()).postDelayed({
            mOrganisationViewModel.getOrganisationDetail(
                organisationResponse.id
            )
        }, 500)

    }

    private fun registerDataObserverChange() {
        mOrganisationViewModel.organisationDetailResponse.observe(this) {
            // LOADING shows the dialog and ERROR hides it. SUCCESS hides it through
            // onGetOrganisationSuccess, and any other status is ignored.
            when (it.status) {
                // The payload is cast to a nullable OrganisationResponse; a null payload only
                // hides the dialog.
                RequestStatus.SUCCESS -> onGetOrganisationSuccess(it.data as OrganisationResponse?)
                RequestStatus.ERROR -> mActivity?.hideLoadingDialog()
                RequestStatus.LOADING -> mActivity?.showLoadingDialog()
                else -> {}
            }
        }
        mOrganisationViewModel.workSpaceSetting.observe(viewLifecycleOwner) {
            // A null settings object skips every recolouring step below.
            it ?: return@observe
            // An empty or malformed phone colour is skipped, as on the contact list.
            it.journeyPagesColorBlockPhone?.let { hex -> runCatching { Color.parseColor(hex) }.getOrNull() }?.let { color ->
                requireView().findViewById<AppCompatTextView>(R.id.organisationsDetail_tv_contactPersonMobile)
                    .setBackgroundColor(color)
                // The mobile and landline fields share the same parsed colour.
                requireView().findViewById<AppCompatTextView>(R.id.organisationsDetail_tv_phoneNumber)
                    .setBackgroundColor(color)
            }

            // The raw icon colour goes to the binding unparsed, so the layout decides how to use
            // it.
            it.homepageColorIcons?.let { color ->
                mBinding.setCollapseIconColor(color)
            }

            applyColorForSpecialTemplate(it)
        }
    }

    /**
     * Tints the drawables of the five contact and identity text views with the given colour.
     */
    override fun changeSpecialTextAndIcon(color: Int) {
        mBinding.organisationsDetailTvEnterpriseNumber.changeTextViewDrawable(color)
        mBinding.organisationsDetailTvContact.changeTextViewDrawable(color)
        mBinding.organisationsDetailTvAddress.changeTextViewDrawable(color)
        mBinding.organisationsDetailTvWebsite.changeTextViewDrawable(color)
        mBinding.organisationsDetailTvEmail.changeTextViewDrawable(color)
    }

    /**
     * The dialog is hidden even when the response is null. Only non-null data replaces the stored
     * organisation and updates the view.
     */
    private fun onGetOrganisationSuccess(organisationResponse: OrganisationResponse?) {
        mActivity?.hideLoadingDialog()
        organisationResponse?.let {
            mOrganisationResponse = it

            processOrganisationAds(it.ads)
            fillDataIntoView(it)
        }


    }

    /**
     * A null or empty list leaves the ad views untouched.
     */
    private fun processOrganisationAds(ads: List<Advertisement>?) {
        if (ads.isNullOrEmpty()) return
        // One advert is chosen at random per load; with three adverts, each has a one in three
        // chance.
        val ad = ads.random()

        ad.loadAds(
            requireContext(),
            requireView().findViewById(R.id.organisationsDetail_ads),
            requireView().findViewById(R.id.organisationsDetail_googleAds),
            requireView().findViewById(R.id.organisationsDetail_adsViewSticker)
        )

    }

    /**
     * Without arguments, both fields keep their defaults. A missing colour key yields the default
     * colour. A missing organisation yields null, which later blocks the request.
     */
    override fun getDataFromBundle() {
        arguments?.let {
            mSchemeColor =
                it.getString(KEY_ORGANISATION_SCHEME_COLOR, "#FF2029")
            mOrganisationResponse = it.getSerializable(KEY_ORGANISATION_RESPONSE)
                    as OrganisationResponse?
        }
    }


    private fun setupView() {
        mBinding.onClick = this
        mBinding.colorScheme = mSchemeColor
        // The binding receives the LiveData itself, so the layout can follow status changes
        // without extra code here.
        mBinding.data = mOrganisationViewModel.organisationDetailResponse

        mBinding.organisationsDetailRoot.paddingStatusBar()

    }


    /**
     * Only the address text is filled here, then underlined in a fixed dark colour.
     */
    private fun fillDataIntoView(organisationResponse: OrganisationResponse?) {

        requireView()
            .findViewById<AppCompatTextView>(R.id.organisationsDetail_tv_address).text =
            organisationResponse?.address

        requireView().findViewById<TextView>(R.id.organisationsDetail_tv_address)
            .createUnderLine(Color.parseColor("#FF1C2434"))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_detail_organisations
    }

    companion object {
        const val KEY_ORGANISATION_RESPONSE = "key_organisation_response"
        const val KEY_ORGANISATION_SCHEME_COLOR = "key_organisation_scheme_color"
    }

    /**
     * Each contact branch does nothing while mOrganisationResponse is null. A missing number is
     * dialled as an empty string.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.organisationsDetail_tv_contactPersonMobile -> {
                mOrganisationResponse?.run {
                    PhoneUtils.dial(mobile.orEmpty())
                }
            }
            R.id.organisationsDetail_tv_phoneNumber -> {
                mOrganisationResponse?.run {
                    PhoneUtils.dial(phone.orEmpty())
                }
            }
            R.id.organisationsDetail_tv_address -> {
                mOrganisationResponse?.run {
                    // With both coordinates present, the map opens at that point with the address
                    // as label. Otherwise it searches by the address alone.
                    if (lat != null && lng != null) {
                        MapUtils.openMap(
                            requireContext(),
                            lat.toDouble(),
                            lng.toDouble(),
                            address
                        )
                    } else {
                        MapUtils.openMap(
                            requireContext(),
                            address,
                        )
                    }
                }
            }
            R.id.organisationsDetail_img_back -> {
                // Returns to the previous screen on the navigation back stack.
                findNavController().popBackStack()
            }
        }
    }
}
