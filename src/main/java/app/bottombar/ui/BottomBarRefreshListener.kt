/*
 * Forwards each CancellationViewContinuation it accepts to the bottom bar fragment, which then
 * updates its label visibility; the event's contents are ignored.
 */
package app.bottombar.ui

import app.pool.Consumer2
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment
import events.CancellationViewContinuation

/** Refresh listener for bottom bar items. */
internal class BottomBarRefreshListener(
    val fragment: BottomBarFragment,
) : Consumer2<CancellationViewContinuation> {

    override fun accept(t: CancellationViewContinuation) {
        fragment.updateLabelVisibility()
    }
}
