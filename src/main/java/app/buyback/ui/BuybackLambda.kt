/*
 * Renders one of two buyback items inside a lazy list. Variant 0 draws a start-aligned button with
 * an icon and the action's name. Any other variant draws a 12 dp spacer followed by a banner
 * aligned to the bottom centre. Both branches cast the three untyped arguments to the item scope,
 * composer and changed flags, then either run or skip their group. Each keeps its click handler in
 * the composer's remembered slot, so the handler is rebuilt only when the callback or the action
 * changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.ui

import actions.ActionLambda
import banner.BuybackBanner
import app.alza.button.ButtonAlignment
import app.alza.button.StartImage
import app.alza.button.ResIdImage
import app.alza.button.compiled.ButtonKt
import clicks.ActionCallback
import cz.pridador.base.utils.action.model.data.AppAction
import icons.AppIcons
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import layout.Spacing
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * All three values are val and are read on every invoke, so an instance always renders the same
 * branch. composer.changed compares the values of action and onClick to decide whether the cached
 * click handler is stale.
 */
public class BuybackLambda public constructor(
    // Selects which of the two contents this lambda renders.
    @JvmField val variant: Int,
    @JvmField val action: AppAction,
    @JvmField val onClick: Function1<Any?, Unit>
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 selects the button; every other value falls through to the banner.
        when (variant) {
            0 -> {
                p1 as LazyItemScope
                val changedFlags = p3 as Int
                val composer = (p2 as Composer) as Composer
                // The first argument is false only when the flags masked with 0x11 equal 16. For
                // example, flags 16 give 16, which lets shouldExecute skip, while flags 17 give
                // 17, which forces the body to run.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val spacing = 16f
                    val padding: Modifier = Modifier.padding(horizontal = spacing.dp).padding(bottom = spacing.dp)
                    val callback = onClick
                    val callbackChanged = composer.changed(callback)
                    val appAction = action
                    // Kotlin's Boolean or does not short-circuit, so both changed calls always run
                    // in the same order and the composer's slots stay aligned between
                    // compositions.
                    val invalidateCache: Boolean = callbackChanged or composer.changed(appAction)
                    var onButtonClick: Any? = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered in this slot yet, so the
                    // first composition always builds the handler; later ones reuse it unless an
                    // input changed.
                    if (invalidateCache || onButtonClick === Composer.Empty) {
                        onButtonClick = ActionLambda(13, appAction, callback)
                        composer.updateRememberedValue(onButtonClick)
                    }
                    val iconSize = 20f
                    // The button gets a 20 dp start icon and the action's name as its label,
                    // falling back to an empty label when the name is null, and is tagged
                    // NewBuybackButton.
                    ButtonKt.button(padding, onButtonClick as Function0<Unit>, null,
                            StartImage(ResIdImage(AppIcons.actionIcon.resId, null, iconSize, iconSize, 6),
                            appAction.name ?: "", null, false, 28), null, null, false, false,
                            false, ButtonAlignment.START, null, false, "NewBuybackButton", null, composer, 805310470, 384, 11764)
                } else {
                    // When skipping, the composer jumps past this group and keeps what it emitted
                    // before.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                p1 as LazyItemScope
                val changedFlags = p3 as Int
                val composer = (p2 as Composer) as Composer
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val base = Modifier
                    Spacing.spacer(base.height(12f.dp), composer)
                    val fullWidth: Modifier = base.fillMaxWidth(1.0f)
                    val alignment = Alignment.BottomCenter
                    // The banner sits at the bottom centre of the enclosing box, stretched to full
                    // width, with 16 dp padding on every side.
                    val modifier: Modifier = BoxScopeInstance.align(fullWidth, alignment).padding(16f.dp)
                    val callback = onClick
                    val callbackChanged = composer.changed(callback)
                    val appAction = action
                    val invalidateCache: Boolean = callbackChanged or composer.changed(appAction)
                    var onBannerClick: Any? = composer.rememberedValue()
                    if (invalidateCache || onBannerClick === Composer.Empty) {
                        // This uses the same caching as the button branch, but the handler wraps
                        // the action in ActionCallback instead of ActionLambda.
                        onBannerClick = ActionCallback(3, appAction, callback)
                        composer.updateRememberedValue(onBannerClick)
                    }
                    BuybackBanner.banner(modifier, onBannerClick as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
