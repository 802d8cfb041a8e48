/*
 * Shows one day of a scheme as a list and handles what the user taps in it. getDataFromBundle
 * reads the SchemeResponse from the arguments into mSchemeResponse. layoutLoader then builds a
 * SchemeAdapter from its children and colours it from the WorkSpaceSetting cached in Hawk; while
 * the response is null, layoutLoader builds nothing, so the arguments must be read first. Tap
 * callbacks from the adapter dial a phone number, open an attachment, or pass a tag string to the
 * dialer, an email chooser, in-app navigation or a web view activity.
 */
package be.weltedex.ui.home.fragment.scheme

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.FragmentSchemeDayItemBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.ui.home.adapter.SchemeAdapter
import be.weltedex.ui.home.fragment.accommodation.AccommodationDetailFragment
import be.weltedex.ui.home.fragment.destination.detail.JourneyDestinationDetailFragment
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailFragment
import be.weltedex.utils.extensions.body
import be.weltedex.utils.extensions.isNavigationMenu
import be.weltedex.utils.extensions.mailTo
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.subject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.orhanobut.hawk.Hawk
import java.util.Locale

class SchemeDayItemFragment : BaseFragment<FragmentSchemeDayItemBinding>(),
        OnItemChildClickListener, SchemeAdapter.SchemeAdapterClickListener {

    /**
     * Read from Hawk on first access only and then kept for the fragment's lifetime; it is null
     * when the key was never stored.
     */
    private val mWorkSpaceSetting by lazy { Hawk.get<WorkSpaceSetting?>("workspace.setting", null) }
    /**
     * Assigned only in layoutLoader, and only when mSchemeResponse is non-null; onItemChildClick
     * reads it, which works because those clicks come from this same adapter.
     */
    private lateinit var mSchemeAdapter: SchemeAdapter
    private var mSchemeResponse: SchemeResponse? = null

    companion object {
        const val SCHEME_RESPONSE = "scheme_response"

        /**
         * getDataFromBundle reads the value back under the same SCHEME_RESPONSE key with
         * getSerializable.
         */
        fun withArguments(data: SchemeResponse?) = bundleOf(SCHEME_RESPONSE to data)

        fun getInstance(data: SchemeResponse?): SchemeDayItemFragment = SchemeDayItemFragment().apply {
            arguments = withArguments(data)
        }

    }

    override fun getLayout(): Int = R.layout.fragment_scheme_day_item

    /**
     * The title label and its divider are shown or hidden together, both from whether
     * titlePlanning is empty.
     */
    override fun layoutLoader() {
        mSchemeResponse?.apply {
            mBinding.label.let {
                it.text = titlePlanning
                it.visibility = if (titlePlanning.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            mBinding.labelDivider.visibility =
                    if (titlePlanning.isNullOrEmpty()) View.GONE else View.VISIBLE

            mSchemeAdapter = SchemeAdapter(this@SchemeDayItemFragment, isPeriods()).apply {
                setNewInstance(children.toMutableList())
                setOnItemChildClickListener(this@SchemeDayItemFragment)

                mWorkSpaceSetting?.apply {

                    // Color.parseColor is wrapped in runCatching here, so a set but malformed
                    // value is skipped, as with the text colour below.
                    if (this.journeyPagesColorBlockAttachment != null) {
                        runCatching {
                            Color.parseColor(this.journeyPagesColorBlockAttachment.orEmpty())
                        }.onSuccess {
                            setAttachmentBlockBackground(it)
                        }
                    }

                    // This check reads only a string array resource and not the workspace setting,
                    // so the text colour is applied only in builds whose TemplateColorSpecial
                    // array holds that exact package string.
                    if (resources.getStringArray(R.array.TemplateColorSpecial)
                                    .contains("be.weltedex.rafc")
                    ) {

                        if (!this.journeyPagesColorText.isNullOrEmpty()) {
                            runCatching {
                                Color.parseColor(this.journeyPagesColorText.orEmpty())
                            }.onSuccess {
                                setTextDotLineColor(it)
                            }
                        }

                    }

                }

            }
            // The !! throws if the fragment has no view yet, so this must run after the view
            // exists.
            view!!.findViewById<RecyclerView>(R.id.schemeDayItem_rv).apply {
                adapter = mSchemeAdapter
            }


        }


    }

    override fun getDataFromBundle() {
        arguments?.apply {
            // The cast is to a nullable type, so a missing key leaves mSchemeResponse null instead
            // of throwing.
            mSchemeResponse = this.getSerializable(SCHEME_RESPONSE) as SchemeResponse?
        }
    }

    override fun onDestroyView() {
        // Clears every child of the container that holds this view before the base class tears the
        // view down.
        if (requireView().parent != null)
            (requireView().parent as ViewGroup).removeAllViews()

        super.onDestroyView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.itemScheme_tv_userNumberPhone -> {
                // A row without a phone contact dials an empty string instead of failing on null.
                PhoneUtils.dial(mSchemeAdapter.getItem(position).phoneContact.orEmpty())
            }
        }
    }

    override fun doOpenLink(adapter: JourneyLinksAdapter, attachment: Attachment, position: Int) {
        // Opens the item at the given position in the adapter that reported the tap.
        adapter.getItem(position).openFileViaIntent(requireContext())
    }

    override fun doOpenLinkByTag(tag: String?) {
        // A null tag does nothing.
        tag ?: return
        // Only the copy used for the Uri and the navigation check is lowercased; the tel, mailto
        // and web view branches test and read the original tag, so their prefixes must match case
        // exactly.
        val url = tag.lowercase(Locale.getDefault())
        // Branches are tested in order, and the first match wins: tel, then mailto, then
        // navigation, then the web view fallback.
        when {
            tag.startsWith("tel") ->
                runCatching {
                    // For "tel:123" the split gives ["tel", "123"] and "123" is dialed. For a bare
                    // "tel", getOrNull(1) is null, and the return leaves doOpenLinkByTag with
                    // nothing dialed.
                    tag.split(":").getOrNull(1) ?: return
                }.onSuccess {
                    PhoneUtils.dial(it)
                }.onFailure {
                    LogUtils.e(it)
                }

            tag.startsWith("mailto") ->
                runCatching {
                    // The Uri is built from the lowercased copy, while the recipient, subject and
                    // body extras come from the original tag through the mailTo, subject and body
                    // extensions.
                    Intent(Intent.ACTION_SEND, Uri.parse(url)).apply {
                        type = "message/rfc822"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(tag.mailTo))
                        putExtra(Intent.EXTRA_SUBJECT, tag.subject)
                        putExtra(Intent.EXTRA_TEXT, tag.body)
                    }
                }.onSuccess {
                    startActivity(
                            Intent.createChooser(
                                    it,
                                    getString(R.string.send_email_using)
                            )
                    )
                }.onFailure {
                    if (it is ActivityNotFoundException) {
                        mActivity?.showMessage(
                                message = getString(R.string.no_email_clients_installed)
                        )
                    } else {
                        mActivity?.showMessage(
                                message = getString(R.string.unknown_error)
                        )
                    }
                }

            // Taken only when the isNavigationMenu extension accepts the lowercased url.
            url.isNavigationMenu() -> {
                // The first path segment names the page, the last one holds the id.
                Uri.parse(url).apply {
                    val page = this.pathSegments?.get(0)
                    // For a path such as "/places/12", page is "places" and id is 12; a last
                    // segment that is not a number gives id -1.
                    val id = this@apply.lastPathSegment?.toIntOrNull() ?: -1

                    // The same enter, exit and pop animations are used for all three destination
                    // pages.
                    val options = navOptions {
                        anim {
                            enter = R.anim.slide_up
                            exit = R.anim.fade_out
                            popEnter = R.anim.fade_in
                            popExit = R.anim.slide_down
                        }
                    }

                    // Both singular and plural page names route to the same screen. Any other page
                    // name matches no case, so the tap does nothing.
                    when (page) {
                        "destination", "destinations" ->
                            findNavController().navigate(
                                    R.id.journeyListItemDetail,
                                    JourneyDestinationDetailFragment.withArgument(id),
                                    options
                            )

                        "places" ->
                            findNavController().navigate(
                                    R.id.placeOfInterestDetailFragment,
                                    PlacesOfInterestDetailFragment.withArguments(id),
                                    options
                            )

                        "accommodation", "accommodations" ->
                            findNavController().navigate(
                                    R.id.accommodationDetailFragment,
                                    AccommodationDetailFragment.withArguments(
                                            id,
                                            "accommodation"
                                    ),
                                    options
                            )

                        else -> Unit
                    }
                }

            }

            else -> {
                // The whole original tag, not the lowercased copy, is handed to BaseWebActivity
                // under the "webview_url" extra.
                Intent(requireContext(), BaseWebActivity::class.java).apply {
                    putExtra("webview_url", tag)
                }.apply {
                    startActivity(this)
                }
            }
        }

    }

    /**
     * Shows a dialog from the hosting activity with the notification text and a close button, and
     * does nothing if mActivity is null.
     */
    override fun showIconNotificationMessage() {
        mActivity?.showMessage(
                message = getString(R.string.scheme_receiver_a_notification_message),
                positiveText = getString(R.string.close)
        )
    }


}
