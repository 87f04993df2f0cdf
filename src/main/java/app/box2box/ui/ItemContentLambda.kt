/*
 * Packs many small Compose bodies into a single Function3, and the constructor index picks which
 * body invoke runs. Indices 0 through 27 take a Composer and an Int bitmask of changed flags. Each
 * emits one piece of UI (a fixed-height spacer, a section title, a divider, a button, a skeleton
 * row, a placeholder or a loading indicator) and returns Unit, skipping the group when the mask
 * allows it. Index 28 builds and returns a Modifier inside a replace group. Every other index
 * treats the receiver as a title provider and returns what rememberTitle yields. The only state is
 * the immutable index.
 */
package app.box2box.ui

import app.cart.collect.runInComposer
import app.box.BoxTexts
import app.compose3.DeliveryPlaceUiKt
import resources.StringResources
import app.resources2.DrawableResources
import app.skeleton.SkeletonRows
import app.texts.ReturnTexts
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.components.ComposeWidgets
import app.ui.compose2.Buttons
import app.ui.compose2.RememberedTitleProvider
import app.ui.compose2.ResIdImage
import app.ui.compose2.UiMarker
import app.ui3.ModifierFactory
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import app.ui3.BoxAlignment

/**
 * Merged composable lambdas for lazy list items, a composed modifier and a screen title.
 * [index] selects which body runs.
 */
class ItemContentLambda(
    @JvmField val index: Int,
) : kotlin.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts composerArg to Composer. Branches 0 to 27 and the else branch also cast
     * changedArg to Int, while branch 28 never reads it and casts the receiver instead. An
     * argument of the wrong type throws ClassCastException at the cast, before any UI is emitted.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The index is fixed at construction, so one instance always runs the same body. Several
        // indices have identical bodies, such as 2 and 11 or 25 and 26, so editing one body leaves
        // its twin unchanged.
        return when (index) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Only bits 0 and 4 of changed are read. (changed and 0x11) != 16 is false only
                // when bit 4 is set and bit 0 is clear: changed = 16 gives false with flags 0,
                // while changed = 17 gives 17 != 16, which is true. When shouldExecute returns
                // false, the body is replaced by skipToGroupEnd and nothing new is emitted.
                val changed = changedArg as Int
                // changed is the bitmask of changed arguments, skip if nothing changed
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // leadingItem receives only the composer and a zero flag, so it gets no item
                    // data from this lambda.
                    DeliveryVariantsContent.leadingItem(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                // Every list-item branch returns Unit. Only branch 28 and the else branch return a
                // value the caller uses.
                Unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // The spacer branches differ only in height. It is 16 dp here and in 15, 16
                    // and 17; 4 dp in 3, 12 and 14; 8 dp in 6 and 9; 12 dp in 21 and 23; and 28 dp
                    // in 4 and 19.
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(16f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // Section titles go through DeliveryVariantsStep.sectionTitle with one
                    // BoxTexts key each. Branch 11 repeats recentlyUsed, and branches 5 and 13 use
                    // allBoxes and toLabel.
                    DeliveryVariantsStep.sectionTitle(BoxTexts.recentlyUsed, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(4f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(28f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    DeliveryVariantsStep.sectionTitle(BoxTexts.allBoxes, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(8f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // The modifier comes from fillMaxSize, so the button takes the full available
                    // height as well as the full width.
                    val fillMaxWidth = androidx.compose.ui.Modifier.fillMaxSize()
                    // The label is resolved through StringResources with the current composer. The
                    // icon is the change drawable wrapped in ResIdImage.
                    Buttons.iconTextButton(
                        6, 242, 0L,
                        ResIdImage(0.0f, DrawableResources.change.resId, 6),
                        null, null,
                        StringResources.getString(BoxTexts.changeSelection, composer),
                        null, fillMaxWidth, null, composer,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // Unlike the fixed-height spacers, this Spacer's modifier comes from r1.m_2.s
                    // applied to the empty Modifier. Branch 27 makes the same call.
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(r1.m_2.s(androidx.compose.ui.Modifier.Companion)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(8f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // The 24 dp of padding applies above and below only. Branch 22 makes the same
                    // Divider call with 12 dp on every side.
                    ComposeWidgets.Divider(androidx.compose.ui.Modifier.Companion.padding(vertical = 24f.dp), false, null, composer, 6, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    DeliveryVariantsStep.sectionTitle(BoxTexts.recentlyUsed, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(4f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    DeliveryVariantsStep.sectionTitle(BoxTexts.toLabel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(4f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(16f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(16f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(16f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // This divider comes from DeliveryVariantsStep, not from the
                    // ComposeWidgets.Divider used in branches 10 and 22.
                    DeliveryVariantsStep.divider(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(28f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val colors = AccountTheme.LocalColorTheme
                    // The color table is read from the composition local twice, and gray2 is
                    // passed for both color parameters, so the row's two colors are always equal.
                    SkeletonRows.SkeletonRow(
                        (composer.consume(colors) as ColorTheme).gray2,
                        (composer.consume(colors) as ColorTheme).gray2,
                        SkeletonRows.defaults,
                        composer, 384, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(12f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    ComposeWidgets.Divider(androidx.compose.ui.Modifier.Companion.padding(12f.dp), false, null, composer, 6, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(12f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // The 12 value is used twice: as the start padding in dp before the
                    // placeholder is sized to 120 by 16 dp, and as the second argument to
                    // PaddingKt.padding, which wraps the result.
                    val padding = 12f
                    BoxAlignment.Box(layout.PaddingKt.padding(
                            ModifierFactory.placeholder(
                                androidx.compose.ui.Modifier.Companion.padding(start = padding.dp).size(120f.dp, 16f.dp),
                                true, null, 30,
                            ),
                            padding,
                        ), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // Branches 25 and 26 make the identical LoadingIndicator call.
                    DeliveryPlaceUiKt.LoadingIndicator(0L, null, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    DeliveryPlaceUiKt.LoadingIndicator(0L, null, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(r1.m_2.s(androidx.compose.ui.Modifier.Companion)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                // Composed modifier: background with a 4-wide border, full width
                receiver as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                // Unlike the list branches, this body never checks changed and never skips. It
                // opens a replace group with a fixed key and closes it before returning, so the
                // group is balanced on every call.
                composer.startReplaceGroup(-1751014676)
                val colors = AccountTheme.LocalColorTheme
                // Both colors come from the same ColorTheme composition local: gray2 fills the
                // background and gray0 paints the border brush.
                val gray2 = (composer.consume(colors) as ColorTheme).gray2
                val shape = androidx.compose.ui.graphics.RectangleShape
                val background = androidx.compose.ui.Modifier.Companion.background(gray2, shape)
                val width = 4f
                val brush = androidx.compose.ui.graphics.SolidColor((composer.consume(colors) as ColorTheme).gray0)
                val zero = 0f
                // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that
                // order. Only the bottom-end corner of the border is rounded, with a 4 dp radius
                // equal to the border width, while the background keeps square RectangleShape
                // corners.
                val modifier = background.border(width.dp, brush, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(zero), androidx.compose.ui.unit.Dp(zero), androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(zero))).fillMaxWidth(1.0f)
                composer.endReplaceGroup()
                // The built Modifier is the return value of invoke for this index, so callers must
                // cast the Any? result back to Modifier.
                modifier
            }
            else -> {
                // Any index outside 0 to 28, including a negative one, ends up here. The receiver
                // must implement both UiMarker and RememberedTitleProvider, or one of the two
                // casts throws.
                val scope = receiver as UiMarker
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // Start and end are paired around rememberTitle, so the group is closed before its
                // result is returned.
                composer.startReplaceGroup(-2141487253)
                val title = ReturnTexts.claimsAndReturns
                // changed shl 3 and 0x70 moves bits 1 to 3 of changed to bits 4 to 6 and drops
                // every other bit. For example, changed = 1 gives 0, changed = 6 gives 48, and
                // changed = 15 gives 120 and 0x70 = 112.
                val state = (scope as RememberedTitleProvider).rememberTitle(title, composer, changed shl 3 and 0x70)
                composer.endReplaceGroup()
                // The remembered title is returned as Any?, and its real type is whatever
                // rememberTitle yields.
                state
            }
        }
    }
}
