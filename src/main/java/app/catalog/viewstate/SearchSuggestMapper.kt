/*
 * Replaces the side effect of a screen state with a suggest command from the search service,
 * always built with the LOCAL_TITLE source.
 */
package app.catalog.viewstate

import app.catalog.localtitle.LocalTitleViewState
import app.feedback.marker.SuggestCommandFactory
import kotlin.Function1
import app.search.SearchService
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.api.catalog.navigation.model.SuggestParams

class SearchSuggestMapper(
    val searchService: SearchService,
    val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // caseIndex 0 expects a CategoryDirectoryViewState and any other value a
        // LocalTitleViewState. Both branches build the same command, and searchService must also
        // be a SuggestCommandFactory or the cast throws.
        return when (caseIndex) {
            0 -> (p1 as CategoryDirectoryViewState).copy(
                sideEffect = with(searchService as SuggestCommandFactory) {
                    createSuggestCommand(
                        SuggestParams(
                            source = SearchSource.LOCAL_TITLE
                        )
                    )
                }
            )
            else -> (p1 as LocalTitleViewState).copy(
                sideEffect = with(searchService as SuggestCommandFactory) {
                    createSuggestCommand(
                        SuggestParams(
                            source = SearchSource.LOCAL_TITLE
                        )
                    )
                }
            )
        }
    }
}
