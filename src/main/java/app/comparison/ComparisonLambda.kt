/*
 * Draws the comparison screen body through one three-argument callable, where kind picks which
 * body runs. Kind 0 lays out a full-size BoxWithConstraints whose content is a new instance of
 * this class with kind 1. Kind 1 launches a size-keyed effect and draws ComparisonContent with a
 * span count taken from the constraints scope. Any other kind draws a scrollable empty-state
 * confirmation screen. Each body casts its arguments to a scope, the Composer and an Int of change
 * flags, then either runs or skips to the group end. The viewModel passes from kind 0 to kind 1
 * and keys the objects remembered by kind 1 and the fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison

import compare.ui.CompareStrings
import app.ui.compose2.ClickableTextItem
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import app.resources2.DrawableResources
import resources.StringResources
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll

/**
 * Composable lambdas of the comparison screen merged into a single class; [kind] selects the body.
 */
class ComparisonLambda(val viewModel: ComparisonViewModel, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any kind other than 0 or 1 falls through to the empty-state body. Arguments of the wrong
     * type throw ClassCastException at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> Unit.also {
            val scope = p1 as androidx.compose.foundation.layout.PaddingValues
            val composer = (p2 as androidx.compose.runtime.Composer) as androidx.compose.runtime.Composer
            val changed = p3 as Int
            // The body is skipped only when the masked flags equal exactly 16, meaning bit 4 is
            // set and bit 0 is clear. For example, changed 16 skips, while 17 or 0 runs.
            val notSkipping = changed and 0x11 != 16
            if (composer.shouldExecute(notSkipping, changed and 1)) {
                val modifier = androidx.compose.ui.Modifier.fillMaxSize()
                val align = androidx.compose.ui.Alignment.Companion.TopCenter
                // Wraps a kind-1 instance under a fixed group key so it can serve as the Box
                // content. The BoxWithConstraintsScope then arrives as its first argument.
                val content = androidx.compose.runtime.internal.composableLambda(
                    composer,
                    -1284116167, true,
                    ComparisonLambda(viewModel, 1)
                )
                app.cart.collect.runInComposer(composer) { androidx.compose.foundation.layout.BoxWithConstraints(modifier = modifier, contentAlignment = align, content = (content) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit) }
            } else {
                composer.skipToGroupEnd()
            }
        }

        1 -> Unit.also {
            val scope = p1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
            val composer = (p2 as androidx.compose.runtime.Composer) as androidx.compose.runtime.Composer
            var dirty = p3 as Int
            // When bits 1 and 2 carry no information, they are filled from the composer. The value
            // is 4 if the scope changed since the last composition and 2 if it did not.
            if (dirty and 6 == 0) {
                dirty = dirty or (if (composer.changed(scope)) 4 else 2)
            }
            // Skips only when the masked bits equal 18. For example, a dirty value of 2 | 16 = 18
            // skips, while 4 | 16 = 20 runs.
            val notSkipping = dirty and 0x13 != 18
            if (composer.shouldExecute(notSkipping, dirty and 1)) {
                val maxSize = androidx.compose.ui.unit.Dp((scope as r1.z_2).c())
                // The remembered suspend lambda is rebuilt when the viewModel instance changes or
                // when the dirty bits mark the scope as changed. For example, dirty 20 gives 20
                // and 0xe = 4, so it is rebuilt.
                val invalid = composer.changedInstance(viewModel) or (dirty and 0xe == 4)
                var value = composer.rememberedValue()
                if (invalid || value === androidx.compose.runtime.Composer.Empty) {
                    value = OnSizeChangedSuspendLambda(viewModel, scope, null)
                    composer.updateRememberedValue(value)
                }
                // maxSize is the key here, so the effect is tied to the Dp value derived above.
                app.cart.collect.EffectCalls.LaunchedEffect(maxSize, value as Function2<*, *, *>, composer)
                ComparisonContent(calculateSpanCount(scope), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        }
        else -> Unit.also {
            val scope2 = p1 as androidx.compose.foundation.layout.BoxScope
            val composer = (p2 as androidx.compose.runtime.Composer) as androidx.compose.runtime.Composer
            val changed = p3 as Int
            val notSkipping = changed and 0x11 != 16
            if (composer.shouldExecute(notSkipping, changed and 1)) {
                // Vertical scrolling keeps the centred content reachable when it is taller than
                // the available space.
                val modifier = androidx.compose.ui.Modifier.fillMaxSize().verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composer), true
                )
                val arrangement = androidx.compose.foundation.layout.Arrangement.Center
                val icon = ResIdImage(0.0f, DrawableResources.emptyState.getResId(), 6)
                val title = StringResources.stringResource(
                    CompareStrings.nothingToCompare,
                    composer
                )
                val subtitle = StringResources.stringResource(
                    CompareStrings.comparePromo,
                    composer
                )
                val text = CompareStrings.selectProduct
                // The click action is rebuilt only when the viewModel instance changes. It becomes
                // the onClick of the selectProduct text.
                val invalid = composer.changedInstance(viewModel)
                var value = composer.rememberedValue()
                if (invalid || value === androidx.compose.runtime.Composer.Empty) {
                    value = ComparisonClickAction(viewModel, 0)
                    composer.updateRememberedValue(value)
                }
                val onClick = value as Function0<*>
                ConfirmationScreens.ConfirmationScreen(
                    48, 160, 0L, icon, ClickableTextItem(text, onClick), null,
                    title, subtitle, modifier, arrangement, composer
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
