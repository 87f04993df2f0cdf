/*
 * Routes one two-argument function object to one of 29 explicit cases or a fallback, chosen by
 * kind, so a single class can serve as many small composable bodies and state helpers. Most kinds
 * treat p1 as the Composer, draw one screen, row, icon or placeholder, and return Unit. Kinds 0
 * and 1 compute values instead: a list built from a scroll state, and a copied view state. Some
 * composable kinds ignore p2 and pass changed flags built from 1. Others read p2 as the changed
 * flags and ask the composer whether to run the body or skip the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import account.menu.AccountHeaderKt
import arrays.ArrayUtils
import app.box2box.ui.Box2BoxListComposables
import app.box2box.ui.Box2BoxScreenKt
import app.box2box.ui.IntroScreenKt
import app.theme.color.ColorTheme
import app.comparison.ComparisonComposablesKt
import androidx.compose.runtime.Composer
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.utils.navigation.command.GoBackCommand
import effects.ModifierEffects
import androidx.compose.foundation.gestures.Orientation
import app.util.ArrowForwardIcons
import icons.CloseIcons
import app.ui3.BoxAlignment
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import app.productdetail.ui.AccessoriesComposables
import app.productdetail.ui.HowItWorkKt
import app.productdetail.ui.ProductDetailComponents
import app.productdetail.ui.ProductDetailComposables
import app.productdetail.ui.ProductDetailComposables3
import app.marker3.CollectorScope
import additionalservices.view.AdditionalServicesViewState
import app.ui.compose.SkeletonComposables
import app.theme.style.AccountTheme
import material.IconKt
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Composable bodies and state helpers, selected by [kind].
 */
class BoxComposables(val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(marker: Int, kind: Int) : this(kind)

    /**
     * Every call reads kind, so an instance always performs the same case. Any value outside 0 to
     * 28, including negatives, falls to the accessories placeholder at the end. Arguments of the
     * wrong type surface as ClassCastException from the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // This case and the other one-line composable cases ignore p2 and pass
        // updateChangedFlags(1) as the changed argument, instead of forwarding flags from the
        // caller.
        24 -> { ProductDetailComposables.divider(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        25 -> { ProductDetailComposables.AvailabilityPlaceholder(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        26 -> { ProductDetailComposables.Skeleton(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        27 -> { ProductDetailComposables.LoadingIndicator(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        28 -> { ProductDetailComposables3.showProductDetailScreen(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        // This is the only case whose p1 is a CollectorScope; it is cast but not otherwise used,
        // so a wrong type still throws.
        0 -> {
            val scope = p1 as CollectorScope
            val state = p2 as ScrollOffsetState
            // Returns a two-element list: the offset state's current value, then true when the
            // orientation is Vertical, for example [120, true] for a vertical scroll at offset
            // 120.
            ArrayUtils.toList(
                arrayOf<Any?>(
                    state.offsetState.currentValue(),
                    state.orientation.getValue() == Orientation.Vertical
                )
            )
        }
        // copy keeps every other field of the view state and replaces only sideEffect, with a
        // GoBackCommand created fresh on each call.
        1 -> (p1 as AdditionalServicesViewState).copy(sideEffect = GoBackCommand())
        2 -> { AccountHeaderKt.AccountHeader(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        3 -> {
            val changed = p2 as Int
            val composer = p1 as Composer
            // (changed and 3) != 2 is false only when the two low bits of changed are binary 10,
            // for example changed = 2 or 6; the composer may then skip. With changed = 0, 1 or 3
            // the first argument is true. The same test guards kinds 4, 5, 14, 15, 16, 19 and 22,
            // each of which passes 0, not p2's bits, as the inner call's flags.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                Box2BoxScreenKt.DetailScreen(composer, 0)
            } else {
                // When the body is not run, skipToGroupEnd moves the composer past the group's
                // existing content instead of emitting it again.
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val changed = p2 as Int
            val composer = p1 as Composer
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                IntroScreenKt.IntroScreen(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val changed = p2 as Int
            val composer = p1 as Composer
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                Box2BoxListComposables.Box2BoxListScreen(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> { ComparisonComposablesKt.ComparisonTable(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        7 -> { ComparisonComposablesKt.ProductRowName(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        8 -> { ComparisonComposablesKt.ProductRowPrice(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        9 -> { ComparisonComposablesKt.ProductRowImage(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        10 -> { ComparisonComposablesKt.ProductRowHeader(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        11 -> { ComparisonComposablesKt.ProductRowTop(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        12 -> { ComparisonComposablesKt.ProductRowMiddle(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        13 -> { ComparisonComposablesKt.ProductRowFooter(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        14 -> {
            val changed = p2 as Int
            val composer = p1 as Composer
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                ConfirmationScreens.ActionButton(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val changed = p2 as Int
            val composer = p1 as Composer
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Both icon kinds tint with gray3, taken from the value read out of the
                // AccountTheme.colors local; the cast fails if that local holds anything but a
                // ColorTheme.
                IconKt.Icon(
                    CloseIcons.getCloseIcon(), null, null,
                    (composer.consume(AccountTheme.colors) as ColorTheme).gray3, composer, 48, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val changed = p2 as Int
            val composer = p1 as Composer
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                IconKt.Icon(
                    ArrowForwardIcons.getArrowForwardIcon(), null, null,
                    (composer.consume(AccountTheme.colors) as ColorTheme).gray3, composer, 48, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> { SkeletonComposables.showDividerPlaceholder(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        18 -> { SkeletonComposables.showMenuSkeleton(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        19 -> {
            val changed = p2 as Int
            val composer = p1 as Composer
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Renders a fixed 180 by 16 dp block, with the modifier first passed through
                // ModifierEffects.applyEffect together with true, null and 30.
                BoxAlignment.render(
                    ModifierEffects.applyEffect(
                        Modifier.width(180.dp).height(16.dp),
                        true,
                        null,
                        30
                    ),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        20 -> { SkeletonComposables.showSummaryRow(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        21 -> { HowItWorkKt.HowItWorkScreen(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        22 -> {
            val changed = p2 as Int
            val composer = p1 as Composer
            // Kind 22 has no body: when execution is allowed nothing is emitted, otherwise the
            // group is skipped, and Unit is returned either way.
            if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        23 -> { ProductDetailComponents.DetailSection(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
        else -> { AccessoriesComposables.AccessoriesLoadingPlaceholder(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1)); Unit }
    }
}
