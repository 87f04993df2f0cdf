package app.catalog.flow

import app.catalog.localtitle.LocalTitleViewState

// mode 0 updates a CartEntry, any other mode a LocalTitleViewState.
internal class PageScreenModifier(
    private val page: Int,
    private val mode: Int,
) : Function1<Any, Any> {
    /**
     * The same page value becomes either CartEntry.page or the inbox badge count; a mismatched
     * input type throws ClassCastException.
     */
    override fun invoke(value: Any): Any {
        return when (mode) {
            0 -> (value as CartEntry).copy(page = page)
            else -> (value as LocalTitleViewState).copy(inboxBadgeCount = page)
        }
    }
}
