/*
 * Calls onDismiss.dismiss() when invoked, but only if dismissOnTap is true, and behaves the same
 * for index 0 and for any other index.
 */
package app.delivery.ui

import dismissal.DismissAction
import kotlin.Function1
import l4.w_2

class ConditionalDismissAction(val index: Int, val dismissOnTap: Boolean, val onDismiss: DismissAction) : Function1<w_2, Unit> {
    override fun invoke(value: w_2) {
        when (index) {
            0 -> {
                if (dismissOnTap) {
                    onDismiss.dismiss()
                }
            }
            else -> {
                if (dismissOnTap) {
                    onDismiss.dismiss()
                }
            }
        }
    }
}
