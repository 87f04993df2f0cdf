/*
 * Holds the composable lambda that draws OrderQuestions through runInComposer.
 */
package cz.pridador.base.android.order.ui.fragment

import cz.pridador.base.android.order.ui.compose.OrderQuestions
import app.cart.collect.runInComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.Function2
import androidx.compose.runtime.Composer

object `ComposableSingletons$OrderHelpdeskFragmentKt` {

    /**
     * changed=1 gives low bits 1, so shouldExecute gets true and a force flag of 1, and the body
     * runs again even when nothing else changed.
     */
    internal val content: Function2<Composer, Int, Any?> = androidx.compose.runtime.internal.composableLambdaInstance(2091047296, false, { composer: Composer, changed: Int ->
        val composerImpl = composer as Composer
        // Draws the screen unless the composer may skip this group
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            runInComposer(composerImpl) { OrderQuestions() }
        } else {
            // Keeps the earlier questions output when the group is skipped.
            composerImpl.skipToGroupEnd()
        }
        Unit
    })
}
