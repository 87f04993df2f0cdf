package listingstate

import app.mvi.DataHolder

/**
 * State of a paged listing: [content] holds the loaded data and [nextPage] the load state of the
 * following page (app.mainscreen.ActionHandler, case 13, stores loaded data into content and marks
 * nextPage as loading in one copy).
 */
data class ListingState(
    val content: DataHolder<*>,
    val nextPage: DataHolder<*>,
)
