/*
 * A reusable Compose content lambda that stores a modifier, the inner content and the changed
 * flags. Each invoke calls ContentLayouts.layout again with those stored values and the composer
 * it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui7

import layouts.ContentLayouts
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public class ComposableContentWrapper public constructor(
    private val modifier: Modifier,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    // Re-runs the layout with the captured arguments when the content is recomposed.
    override fun invoke(composer: Composer, flags: Int) {
        // ORing with 1 sets the lowest changed bit before the runtime adjusts the flags, which
        // makes the layout recompose rather than skip.
        val updatedChanged: Int = androidx.compose.runtime.updateChangedFlags(changed or 1)
        ContentLayouts.layout(
            modifier,
            content,
            composer,
            updatedChanged,
        )
    }
}
