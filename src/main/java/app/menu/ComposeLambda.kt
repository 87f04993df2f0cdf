/*
 * Packs several composable bodies into one three-argument function object, choosing the body by
 * kind and casting captured to what that body needs. Kinds 0 and 1 draw a menu icon, tinted from a
 * model or taken from a Drawable. Kind 2 emits an animated list action row. Kinds 3 and 4 return
 * animated modifiers for a sheet and for a scale-and-fade transition, and any other kind forwards
 * to a captured ContentLambda. Every branch takes the composer as p1 and an int of change flags as
 * p2.
 */
package app.menu

import android.graphics.drawable.Drawable
import animation.AnimatedStates
import animation.AnimationSpecs
import animation.StateTransition
import animation.TransitionAnimations
import callbacks.StateDrawLambda
import components.ActionRows
import components.IconSpec
import composing.EmptySlot
import androidx.compose.runtime.Composer
import content.ContentLambda
import cz.pridador.base.lib.catalog.model.param.data.ParamListItemData
import graphics.LayerModifiers
import graphics.TintColor
import icons.AppIcon
import itemanimation.ItemAnimationElement
import androidx.compose.foundation.lazy.LazyItemScope
import menumodel.MenuItemModel
import camera.image.HashCombiner
import motiontokens.MotionToken
import params.ParamHolder
import sheet.SheetMetrics
import sizing.DrawModifiers
import sizing.SizeModifiers
import strings.ParamStrings
import resources.StringResources
import theme.MotionTheme
import androidx.compose.ui.Alignment
import ui.UiModifier
import units.Spacing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * kind is fixed per instance and must match the type held in captured, because each branch casts
 * it unchecked; a mismatch throws ClassCastException.
 */
class ComposeLambda(val kind: Int, val captured: Any?) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val color = (p0 as TintColor).value
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                // When p2 carries no change bits for the color, the composer is asked directly: 4
                // is ORed in if the color differs from the last composition, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changedLong(color)) 4 else 2)
                }
                // The body is skipped only when the masked bits equal 18; for example changed 18
                // (16 plus 2) skips, while 20 (16 plus 4) masks to 16 and runs.
                val shouldRun = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, skipFlag)) {
                    // Shifting by 3 and masking with 0x70 keeps only the color's flags, moved up
                    // one slot, so a changed color (4) is passed on as 32.
                    MenuIcons.tinted((captured as MenuItemModel).icon, color, impl, (changed shl 3) and 0x70)
                } else {
                    impl.skipToEnd()
                }
                Unit
            }
            1 -> {
                (p0 as TintColor).value
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // No parameter check is made here, so the test uses the caller's flags as given:
                // 16 skips, while 17 or 0 runs.
                val shouldRun = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, skipFlag)) {
                    val drawable = captured as Drawable
                    DrawableIconContent.instance.content(drawable, impl, 48)
                } else {
                    impl.skipToEnd()
                }
                Unit
            }
            2 -> {
                val scope = p0 as LazyItemScope
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changedObject(scope)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, skipFlag)) {
                    (captured as ParamHolder).data as ParamListItemData
                    // This group opens only in the run branch and is closed by endReplaceGroup
                    // after the row, so the two calls must stay paired inside that branch.
                    impl.startReplaceGroup(372372366)
                    val fadeIn = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val unit = 1L
                    // both halves of the packed offset set to 1
                    val placement = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, (unit and 0xffffffffL) or (unit shl 32))
                    val fadeOut = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val modifier = ItemAnimationElement(fadeIn, placement, fadeOut).fillMaxWidth(1.0f)
                    // The row shows the PARAM_MORE icon and the listAction string, resolved
                    // through the current composer, and takes the animated full-width modifier as
                    // its modifier argument.
                    ActionRows.iconRow(
                        0, 242, 0L, IconSpec(0.0f, AppIcon.PARAM_MORE.resId, 6), null, null,
                        StringResources.resolve(ParamStrings.listAction, impl), null, modifier, null, impl
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.skipToEnd()
                }
                Unit
            }
            3 -> {
                val modifier = p0 as UiModifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val impl = composer as Composer
                // Unlike kinds 0 to 2, this branch ignores the change flags and never skips; it
                // always builds and returns a modifier, closing its group before returning.
                impl.startReplaceGroup(-1541271084)
                val metrics = captured as SheetMetrics
                val height = metrics.height
                val token = MotionToken.DefaultSpatial
                // Height and offset use the same DefaultSpatial spec, so both follow a change in
                // SheetMetrics with the same motion.
                val heightState = AnimatedStates.animateValue(height, MotionTheme.specFor(token, impl), impl, 0)
                val offsetState = AnimatedStates.animateValue(metrics.offset, MotionTheme.specFor(token, impl), impl, 0)
                val wrapped = SizeModifiers.wrapHeight(modifier.fillMaxWidth(1.0f), Alignment.wrapAlignment, 2)
                val offsetChanged = impl.changedObject(offsetState)
                // the draw block is cached until the offset state changes
                var drawBlock = impl.cachedValue()
                // EmptySlot.marker means nothing is cached yet, as on the first composition; a
                // different offset state object also forces a fresh StateDrawLambda, so the block
                // never keeps an old state.
                if (offsetChanged || drawBlock === EmptySlot.marker) {
                    drawBlock = StateDrawLambda(offsetState, 9)
                    impl.updateCachedValue(drawBlock)
                }
                // The width is filled and the height wrapped first, then the draw block is
                // attached, and finally size applies the animated height amount as dp.
                val result = DrawModifiers.drawWith(wrapped, drawBlock as (Any?) -> Any?).size(((heightState.value as Spacing).amount).dp)
                impl.endReplaceGroup()
                result
            }
            4 -> {
                val modifier = p0 as UiModifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceGroup(-1498516085)
                // Scale uses the FastSpatial spec and alpha uses the FastEffects spec, both driven
                // by one Boolean StateTransition.
                val scaleSpec = MotionTheme.specFor(MotionToken.FastSpatial, impl)
                val alphaSpec = MotionTheme.specFor(MotionToken.FastEffects, impl)
                val transition = captured as StateTransition
                val converter = AnimationSpecs.floatConverter
                val current = transition.currentState
                val target = transition.targetState
                val currentVisible = current.read() as Boolean
                // Each endpoint is computed inside its own replace group, and the paired keys for
                // the current and target values must stay identical and balanced, since the
                // composer matches groups by position and key.
                impl.startReplaceGroup(-1553362193)
                val full = 1.0f
                // false maps to 0.8 and true to 1.0, so a false-to-true transition animates the
                // scale from 0.8 to 1.0.
                val currentScale = if (currentVisible) 1.0f else 0.8f
                impl.endReplaceGroup()
                val targetVisible = target.value as Boolean
                impl.startReplaceGroup(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                impl.endReplaceGroup()
                transition.ensureUpdated()
                impl.startReplaceGroup(386845748)
                impl.endReplaceGroup()
                val scale = TransitionAnimations.animateChild(
                    transition, currentScale, targetScale, scaleSpec, converter, impl, 196608
                )
                val currentShown = transition.currentState.read() as Boolean
                impl.startReplaceGroup(2073045083)
                // Alpha goes from 0 for false to 1 for true, so the same transition fades in while
                // scaling up, and the reverse transition undoes both.
                val currentAlpha = if (currentShown) 1.0f else 0.0f
                impl.endReplaceGroup()
                val targetShown = target.value as Boolean
                impl.startReplaceGroup(2073045083)
                val targetAlpha = if (!targetShown) 0.0f else full
                impl.endReplaceGroup()
                transition.ensureUpdated()
                impl.startReplaceGroup(-281714272)
                impl.endReplaceGroup()
                val alpha = TransitionAnimations.animateChild(
                    transition, currentAlpha, targetAlpha, alphaSpec, converter, impl, 196608
                )
                // Scale x and y both read the one scale child animation, so the content scales
                // evenly, while alpha reads the second child.
                val result = LayerModifiers.layer(
                    modifier,
                    (scale.valueState.value as Number).toFloat(),
                    (scale.valueState.value as Number).toFloat(),
                    (alpha.valueState.value as Number).toFloat(),
                    0.0f,
                    null,
                    131064
                )
                impl.endReplaceGroup()
                result
            }
            else -> {
                // p0 is cast as Void?, so it can only be null; the captured ContentLambda runs
                // with the composer and 0 as its flags, whatever p2 holds.
                p0 as Void?
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as ContentLambda).invoke(composer, 0)
                Unit
            }
        }
    }
}
