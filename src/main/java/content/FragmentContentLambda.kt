package content

import androidx.compose.runtime.Composer
import app.cart.collect.runInComposer
import app.complaint.action.ComplaintScreen
import app.complaint.ui.ComplaintListScreen
import complaint.ComplaintDescriptionScreen
import complaint.ui.ComplaintDetailScreen

/**
 * Content of the complaint fragments' Compose singletons (ComposableSingletons$Complaint*FragmentKt),
 * one screen per kind: 19 change description, 20 change return reason, 21 detail, 22 list. These
 * four are the only kinds the app creates; any other kind draws nothing.
 */
class FragmentContentLambda(private val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when the caller reports nothing changed and the composer may skip.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            when (kind) {
                19 -> runInComposer(composer) { ComplaintDescriptionScreen() }
                20 -> runInComposer(composer) { ComplaintScreen() }
                21 -> ComplaintDetailScreen(composer, 0)
                22 -> ComplaintListScreen(composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
