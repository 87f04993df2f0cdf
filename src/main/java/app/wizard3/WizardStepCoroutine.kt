/*
 * Suspending step that animates a Compose pager one page back or forward. The target comes from
 * wizardInfo.selectedPageIndex, not from the pager's own current page, so the two must agree for
 * the move to be exactly one page.
 */
package app.wizard3

import androidx.compose.foundation.pager.PagerState
import cz.pridador.base.lib.wizard.model.WizardInfo
import kotlinx.coroutines.CoroutineScope

class WizardStepCoroutine(
    private val wizardController: PagerState,
    private val wizardInfo: WizardInfo,
    private val direction: Int,
) : suspend (CoroutineScope) -> Unit {
    // Direction 0 scrolls to the previous page, any other value to the next one
    override suspend fun invoke(scope: CoroutineScope) {
        if (direction == 0) {
            // Going back is clamped at zero, e.g. selected page 0 stays on page 0.
            wizardController.animateScrollToPage(
                (wizardInfo.selectedPageIndex - 1).coerceAtLeast(0),
            )
        } else {
            // Going forward adds one without an upper bound.
            wizardController.animateScrollToPage(wizardInfo.selectedPageIndex + 1)
        }
    }
}
