/*
 * Draws a modal bottom sheet body from a title, a formatted payload and a dismiss callback, by one
 * of two paths chosen by index. Index 0 keeps a remembered action built from those three values
 * and passes it into embedded content, and any other index renders title and payload directly.
 * Both paths skip their body when the changed flags show nothing to redo.
 */
package app.productdetail.ui

import app.obroren.PrideRexComposables
import app.ui2.ComposeStubs
import app.lambdas.ModalActionLambda
import app.ui.layout.BoxLayout
import app.richtext.TextFormat
import androidx.compose.runtime.Composer
import app.runtime.SlotMarkers

/**
 * Body of a modal bottom sheet dialog, in one of two layouts chosen by [index].
 */
class ProductModalSheetContent(
    val title: String,
    val payload: TextFormat,
    val onDismiss: (Any?) -> Unit,
    val index: Int,
) : Function3<BoxLayout, Composer, Int, Unit> {

    override fun invoke(p1: BoxLayout, p2: Composer, p3: Int) {
        if (this.index == 0) {
            val changed = p3
            // Skipping is possible only when the masked flags equal 16. With p3 = 16 the body may
            // be skipped, while p3 = 17 sets the force bit, so the mask gives 17 and
            // parametersChanged is true.
            val parametersChanged = (changed and 0x11) != 16
            val force = changed and 1
            val composer = p2 as Composer

            if (composer.shouldExecute(parametersChanged, force)) {
                val title = this.title
                val payload = this.payload
                val onDismiss = this.onDismiss
                // Plain or rather than || keeps all three changed calls running, because each one
                // also records its value in the composition slots, and short-circuiting would
                // leave the later slots out of step.
                val invalid = composer.changed(title) or composer.changedInstance(payload) or composer.changed(onDismiss)
                var action = composer.rememberedValue()
                if (invalid || action === SlotMarkers.empty) {
                    action = ModalActionLambda(title, payload, onDismiss, 6)
                    composer.updateRememberedValue(action)
                }

                ComposeStubs.embedContent(
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    action as (Any?) -> Unit,
                    composer,
                    0,
                    511
                )
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            val changed = p3
            val parametersChanged = (changed and 0x11) != 16
            val force = changed and 1
            val composer = p2 as Composer

            if (composer.shouldExecute(parametersChanged, force)) {
                PrideRexComposables.renderTitledText(this.title, this.payload, this.onDismiss, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
