/*
 * Shows a flight list under an image slider, both fed by FlightViewModel LiveData. The view model
 * publishes the gallery, the flight list and one-shot events, and the fragment only renders them.
 * User actions go back to the view model as calls: reaching the end of the list, clicking a row
 * header, and going back. New lists are diffed against the current rows. Load-more progress is
 * driven by status events, not by the list itself.
 */
package be.weltedex.ui.home.fragment.flight

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentFlightBinding
import be.weltedex.service.model.response.flight.FlightDetails
import be.weltedex.service.model.response.flight.FlightEvent
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.diffUtils.FlightDiffUtils
import be.weltedex.ui.home.viewmodel.FlightViewModel
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.utils.liveData.EventObserver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import org.koin.androidx.viewmodel.ext.android.viewModel

class FlightFragment : BaseFragment<FragmentFlightBinding>(), OnItemChildClickListener,
    View.OnClickListener {

    private val viewModel: FlightViewModel by viewModel()
    private val mSlideAdapter by lazy { ImageViewIndicatorInsideSlide() }
    /**
     * Created lazily on first use in layoutLoader. Its load-more listener only asks the view model
     * for the next page, and the new rows arrive later through flightResponse.
     */
    private val mAdapter by lazy {
        FlightAdapter().apply {
            setDiffCallback(FlightDiffUtils())
            setOnItemChildClickListener(this@FlightFragment)
            loadMoreModule.apply {
                // Loading starts once the user is within five rows of the end. It never fires
                // while the first page does not fill the screen.
                preLoadNumber = 5
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener { viewModel.incrementPage() }
            }
        }
    }

    override fun layoutLoader() {
        mBinding.apply {
            // The count stays at zero until showGalleries supplies the number of images.
            setPageCount(0)
            setOnClick(this@FlightFragment)
            fakeToolbar.paddingStatusBar()
            rcvFlight.adapter = mAdapter
            imageSlider.apply {
                setSliderAnimationDuration(600)
                setIndicatorAnimationDuration(600L)
                // With these settings the slider moves every ten seconds, with 600 ms transitions.
                scrollTimeInMillis = 10000
            }
            ViewCompat.setNestedScrollingEnabled(rcvFlight, false)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_flight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered for every new view lifecycle. The page reset runs once, on
        // the first resume, after the observers so the first results reach them.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.let {
                viewModel.flightGalleries.observe(it, ::showGalleries)
                viewModel.flightResponse.observe(it, ::handleResponse)
                viewModel.flightEvent.observe(it, EventObserver(::handleEvent))
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.resetPage()
        }
    }

    private fun handleEvent(event: FlightEvent) {
        when (event) {
            is FlightEvent.ShowLoadMoreStatus -> event.status.also {
                // Complete keeps paging open for the next page. End stops paging, and true hides
                // the end footer. Other statuses are ignored.
                if (it == LoadMoreStatus.Complete) mAdapter.loadMoreModule.loadMoreComplete()
                if (it == LoadMoreStatus.End) mAdapter.loadMoreModule.loadMoreEnd(true)
            }
            is FlightEvent.IsEmptyPage -> if (event.isEmpty) mAdapter.setEmptyView(R.layout.stateview_empty_flight)
                else mAdapter.removeEmptyView()

            is FlightEvent.IsLoading -> if (event.isLoading) showLoadingDialog()
                else hideLoadingDialog()

            is FlightEvent.ShowMessage -> mActivity?.showMessage(message = event.message)
        }
    }

    private fun handleResponse(data: List<FlightDetails>?) {
        // setDiffNewData compares the new list with the current rows using FlightDiffUtils, so
        // only changed flights are rebound.
        mAdapter.setDiffNewData(data?.toMutableList())
    }

    private fun showGalleries(images: List<String>?) {
        // A null list is ignored, which leaves the previous gallery in place.
        images?.also {
            mSlideAdapter.renewItems(images.toMutableList<String?>())
            mBinding.apply {
                setPageCount(it.size)
                imageSlider.setSliderAdapter(mSlideAdapter)
                imageSlider.setCurrentPagePosition(0)
                // Auto-cycling needs at least two images. For example, three images rotate, while
                // one image stays still with swiping stopped.
                if (images.size > 1) {
                    imageSlider.isAutoCycle = true
                    imageSlider.startAutoCycle()
                } else {
                    imageSlider.stopSwipeSlide()
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the header is registered for child clicks in FlightAdapter. Expanding the row is
        // left to the view model, by adapter position.
        if (view.id == R.id.itemFlightHeader) viewModel.makeExpanded(position)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Pops this fragment off the navigation back stack. Clicks on other ids do nothing.
            R.id.imgFlightBack -> findNavController().popBackStack()
        }
    }
}
