/*
 * Copies a CategoryDirectoryViewState with categoriesContent derived from the captured source:
 * caseIndex 0 reads an error, and any other value reads a page of items.
 */
package app.catalog.viewstate

import app.catalog.source.ErrorSourceState
import app.catalog.source.ItemsSourceState
import app.catalog.source.SourceState
import kotlin.Function1
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult

class ViewStateMapper(
    val source: SourceState,
    val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> (p1 as CategoryDirectoryViewState).copy(
                categoriesContent = ErrorResult((source as ErrorSourceState).error)
            )
            else -> (p1 as CategoryDirectoryViewState).copy(
                categoriesContent = with(source as ItemsSourceState) {
                    // An empty page becomes EmptyDataHolder rather than a success that holds no
                    // items.
                    if (page.items.isEmpty()) EmptyDataHolder<Nothing>() else SuccessResult(page)
                }
            )
        }
    }
}
