/*
 * Exposes a parent's constraints to box content, with sizes converted through the given density.
 */
package app.ui3

import app.density.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import app.modifier.ModifierScope

internal data class BoxWithConstraintsScopeImpl(
    val density: Density,
    val constraints: Constraints
) : BoxWithConstraintsScope, BoxScope {
    /**
     * Appends an OnFinishCancelledContinuation for the given scope, with its flag off, to this
     * modifier chain.
     */
    override fun Modifier.modify(
        modifierScope: ModifierScope
    ): Modifier {
        return then(
            OnFinishCancelledContinuation(
                modifierScope = modifierScope,
                false
            )
        )
    }

    /**
     * An unbounded width is reported as positive infinity instead of converting maxWidth, and
     * maxHeight below follows the same rule.
     */
    override val maxWidth: Float
        get() = if (constraints.hasBoundedWidth) density.toDp(constraints.maxWidth) else Float.POSITIVE_INFINITY
    override val maxHeight: Float
        get() = if (constraints.hasBoundedHeight) density.toDp(constraints.maxHeight) else Float.POSITIVE_INFINITY
}
