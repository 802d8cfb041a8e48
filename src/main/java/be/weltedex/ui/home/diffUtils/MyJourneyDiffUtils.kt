package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.journey.JourneyResponse

/**
 * Items are matched by id; content also covers local UI flags so selection and mode changes redraw
 * the row.
 */
class MyJourneyDiffUtils : DiffUtil.ItemCallback<JourneyResponse>() {

    override fun areItemsTheSame(oldItem: JourneyResponse, newItem: JourneyResponse): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Lists and settings compare with equals, so nested types need value equality or every refresh
     * redraws them.
     */
    override fun areContentsTheSame(oldItem: JourneyResponse, newItem: JourneyResponse): Boolean {
        return oldItem.keyword == newItem.keyword &&
                oldItem.name == newItem.name &&
                oldItem.fromDate == newItem.fromDate &&
                oldItem.toDate == newItem.toDate &&
                oldItem.images == newItem.images &&
                oldItem.homeScreenSettings == newItem.homeScreenSettings &&
                // In case a journey is selected for removal
                oldItem.isSelectToRemove == newItem.isSelectToRemove &&
                // In case journey is set or unset as default home page
                oldItem.isHomeDefault == newItem.isHomeDefault &&
                // In case journey remove mode is opened
                oldItem.isOpenRemoveMode == newItem.isOpenRemoveMode
    }
}
