/*
 * Adapts a three-argument function to Compose calls that take a scope, the Composer and a changed
 * bitmask, with a fixed index captured at construction. Kinds 0 and 1 first work out whether the
 * first argument changed, then either run a ComposableLambda with the index or skip the group. Any
 * other kind renders a ProductSelectionRow from the ComparisonGroup held in a SuccessResult.
 */
package app.ui4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import app.comparison.ProductSelectionRow
import app.mvi.SuccessResult
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup

class ComposeLambda(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val content: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composable = content as ComposableLambda
                val itemsProvider = p1 as ChatDetailViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                // When the caller left bits 1 and 2 empty, the composer decides: 4 if the argument
                // changed, 2 if it did not.
                var flags = changed or
                        (if ((changed and 6) == 0) {
                            if ((composer as Composer).changed(itemsProvider)) 4 else 2
                        } else 0)

                // Execution is skipped only when the bits under 0x13 equal 18. With changed 0 and
                // an unchanged argument, flags is 2 and the body runs. With changed 16 and an
                // unchanged argument, flags is 18 and the group is skipped.
                val shouldExecute = (flags and 0x13) != 18
                val groupHash = flags and 1

                val impl = composer as Composer
                if (impl.shouldExecute(shouldExecute, groupHash)) {
                    // Only the first argument's bits, masked by 0xe, are passed on, and the index
                    // goes in as an extra argument.
                    composable.invoke(itemsProvider, index, impl, 0xe and flags)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composable = content as ComposableLambda
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                var flags = changed or
                        (if ((changed and 6) == 0) {
                            if ((composer as Composer).changed(scope)) 4 else 2
                        } else 0)

                val shouldExecute = (flags and 0x13) != 18
                val groupHash = flags and 1

                val impl = composer as Composer
                if (impl.shouldExecute(shouldExecute, groupHash)) {
                    composable.invoke(scope, index, impl, 0xe and flags)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composable = content as SuccessResult
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // This kind never asks the composer about the scope. It skips when the bits under
                // 0x11 equal 16: changed 16 skips, while changed 17 has the force bit set and
                // runs.
                val shouldExecute = (changed and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(shouldExecute, 1 and changed)) {
                    val data = composable.data as ComparisonGroup
                    // The row gets 0 as its changed mask, so it checks its own inputs.
                    ProductSelectionRow(data, index, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
