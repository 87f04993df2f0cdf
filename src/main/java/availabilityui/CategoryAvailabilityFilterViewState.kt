package availabilityui

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response

/**
 * View state of CategoryAvailabilityFilterViewModel: the city branch list (empty until loaded)
 * and the search term typed into the sheet, the two values its screen
 * (app.availability.ui.searchScreen) maps from the state flow. The view model starts it with no
 * arguments.
 */
data class CategoryAvailabilityFilterViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    val searchTerm: String = "",
) : Response
