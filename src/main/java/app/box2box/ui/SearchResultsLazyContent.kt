/*
 * Builds the lazy list content for a search screen. The search field item always comes first. Then
 * either a single loading item while searching, or up to three sections of places followed by a
 * footer: last places with header items, recent places without keys, and the paged places list
 * with optional headers. An empty-state item is added only when both place lists are non-null and
 * empty. Items with fixed string keys keep their identity across recompositions.
 */
package app.box2box.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.cache.KeyedItemList
import app.flow30.IndexedBririNo
import app.flow30.NavBririNo
import app.productdetail.ui.ComposeContentLambda
import app.productdetail.ui.ComposeLambda3
import app.productdetail.ui.ItemContent
import kotlinx.coroutines.CoroutineScope

class SearchResultsLazyContent(
    private val searching: Boolean,
    private val lastPlaces: List<Any?>?,
    private val recentPlaces: List<Any?>?,
    private val placesResult: KeyedItemList<*>?,
    private val places: List<Any?>?,
    private val pageNumber: Int,
    private val hideHeaders: Boolean,
    private val searchFocus: SoftwareKeyboardController,
    private val searchQuery: String,
    private val onSearchChange: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val searchInput: u2.o9,
    private val onPlaceClick: (Any?) -> Unit,
    private val onCategoryClick: (Any?) -> Unit,
    private val onRetry: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val searchContent = ComposeContentLambda(
            searchFocus,
            searchQuery,
            onSearchChange,
            coroutineScope,
            searchInput,
            13
        )
        // Added before the searching branch, so the search field stays in place in both the
        // loading and result states.
        scope.item("search", null, androidx.compose.runtime.internal.composableLambdaInstance(100637016, true, searchContent))
        if (searching) {
            scope.item("searchLoading", null, MapComposables.searchLoading)
        } else {
            // A null or empty list skips the whole section, headers included.
            if (lastPlaces != null && lastPlaces.isNotEmpty()) {
                scope.item(null, null, MapComposables.lastPlacesLeading)
                scope.item("lastPlaces", null, MapComposables.lastPlacesHeader)
                scope.item(null, null, MapComposables.lastPlacesTrailing)
                val keyFactory = NavBririNo(23)
                val contentTypeFactory = NavBririNo(24)
                val size = lastPlaces.size
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(
                    size,
                    IndexedBririNo(keyFactory, 5, lastPlaces),
                    IndexedBririNo(contentTypeFactory, 6, lastPlaces),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        ItemContent(
                            lastPlaces,
                            onPlaceClick,
                            20
                        )
                    )
                )
            }
            // The key function is null here, so these items are keyed by position rather than by
            // value.
            if (recentPlaces != null && recentPlaces.isNotEmpty()) {
                val contentTypeFactory = NavBririNo(25)
                val size = recentPlaces.size
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(
                    size,
                    null,
                    IndexedBririNo(contentTypeFactory, 9, recentPlaces),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        ItemContent(
                            recentPlaces,
                            onCategoryClick,
                            21
                        )
                    )
                )
            }
            val list = placesResult?.items
            // Both placesResult items and places must be non-empty; if either is null or empty,
            // the section and its headers are left out.
            if (list != null && list.isNotEmpty() && places != null && places.isNotEmpty()) {
                // Only the pages loaded so far are shown, 100 places per page.
                val subList = places.take(pageNumber * 100)
                // The headers are still added when subList is empty, for example when pageNumber
                // is 0.
                if (!hideHeaders) {
                    scope.item(null, null, MapComposables.allPlacesLeading)
                    scope.item("allPlaces", null, MapComposables.allPlacesHeader)
                    scope.item(null, null, MapComposables.allPlacesTrailing)
                }
                val keyFactory2 = NavBririNo(26)
                val contentTypeFactory2 = NavBririNo(27)
                // With pageNumber 2 and 250 places, take keeps 200, so size2 is 200; with 150
                // places it keeps all 150.
                val size2 = subList.size
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(
                    size2,
                    IndexedBririNo(keyFactory2, 7, subList),
                    IndexedBririNo(contentTypeFactory2, 8, subList),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        ComposeLambda3(subList, onPlaceClick, subList, onRetry, 5)
                    )
                )
            }
            // A null list never shows the empty item, and recentPlaces and placesResult are not
            // considered.
            if (lastPlaces != null && lastPlaces.isEmpty() && places != null && places.isEmpty()) {
                scope.item("empty", null, MapComposables.emptyItem)
            }
            // The footer closes every non-loading state, after whichever sections were added.
            scope.item(null, null, MapComposables.footer)
        }
    }
}
