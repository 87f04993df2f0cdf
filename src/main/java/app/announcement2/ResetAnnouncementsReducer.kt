/*
 * Returns an unchanged copy of the announcement state; any other input fails the cast.
 */
package app.announcement2

internal object ResetAnnouncementsReducer : (Any) -> Any? {
    override fun invoke(t: Any): Any? =
        (t as AnnouncementViewState).copy()
}
