package app.catalog.flow

import app.catalog.localtitle.LocalTitleViewState

// mode 0 updates a CatalogViewState, any other mode a LocalTitleViewState; both get the inbox badge count.
internal class PageScreenModifier(
    private val page: Int,
    private val mode: Int,
) : Function1<Any, Any> {
    /**
     * The same value becomes the inbox badge count of either state; a mismatched
     * input type throws ClassCastException.
     */
    override fun invoke(value: Any): Any {
        return when (mode) {
            0 -> (value as CatalogViewState).copy(inboxBadgeCount = page)
            else -> (value as LocalTitleViewState).copy(inboxBadgeCount = page)
        }
    }
}
