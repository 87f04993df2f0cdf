/*
 * Draws one notification row as a RowScope composable that can be skipped when its inputs are
 * unchanged. invoke picks the background colour from the colour set and the swipe flag, builds
 * remembered title and body slot lambdas from the stored text, icon, link and model, and hands
 * them with the dismiss callback to NotificationContainer.
 */
package app.inbox

import androidx.compose.runtime.Composer
import app.theme.color.ColorQuadSet
import app.theme.color.ColorModel
import kotlinx.datetime.Instant
import discussion.ui.ContentLambda
import icons.IconSource
import app.payment.ui2.LambdaWrapper

class SwipeDismissContent(
    val item: ColorQuadSet,
    val dismissState: Function0<Unit>,
    val swipeEnabled: Boolean,
    val title: String,
    val icon: IconSource,
    val subtitle: String,
    val link: String,
    val model: ColorModel,
    val actions: Instant,
) : Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: Composer, intValue: Int) {
        // Only bits 0 and 4 of intValue are tested, and changed is false only when they equal 16.
        // For example, 16 gives changed false, while 17 or 0 give true. Bit 0 alone is the force
        // flag.
        val changed = (intValue and 17) != 16
        val force = (intValue and 1)
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(changed, force)) {
            val colors = item
            var value: androidx.compose.ui.graphics.Color? =
                androidx.compose.ui.graphics.Color(colors.enabledColor())
            // When swipeEnabled is false, value becomes null, so the elvis below takes
            // disabledColor.
            if (!swipeEnabled) {
                value = null
            }
            // If swipeEnabled is true, the background is the a of the enabledColor wrapper.
            // Otherwise it is disabledColor.
            val background = value?.a ?: colors.disabledColor()
            // composableLambda remembers each slot lambda under its fixed key, so the same lambda
            // instance is reused across recompositions of this row.
            val titleContent = androidx.compose.runtime.internal.composableLambda(
                composerImpl,
                503852960, true,
                LambdaWrapper(title, 3, icon)
            )
            val bodyContent = androidx.compose.runtime.internal.composableLambda(
                composerImpl,
                1045983025, true,
                ContentLambda(
                    subtitle, colors, link, model, actions, swipeEnabled
                )
            )
            NotificationContainer(
                background,
                dismissState,
                titleContent,
                bodyContent,
                composerImpl,
                3456,
                0
            )
        } else {
            // Skipping jumps past this group and leaves the row drawn last time in place.
            composerImpl.skipToGroupEnd()
        }
    }
}
