/*
 * Picks one of many behaviours for a two-argument function from the index fixed at construction.
 * Some branches treat p1 as a Composer and draw a composable. Others return an updated copy of a
 * view state built from p1 and p2, or compare, store or read values. The file-level suppression
 * lets the file use declarations the compiler would otherwise report as invisible or exposed.
 * Every branch casts its arguments, so callers must pass the types that index expects, or the cast
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cart.CartTicket
import app.theme.color.ColorTheme
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintSettings
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.navigation.command.FinishCommand
import app.resources2.DrawableResources
import app.flow.emit3.GalleryViewState
import installment.InstallmentCalculatorScreen
import app.form.actions.LocaleSettingsScreen
import app.quickorder.flow.QuickOrderViewState
import screen.SideEffectState
import app.settings4.PreferencesWrapper
import app.theme.style.LocalColorTheme
import utils.mapValue

/**
 * index never changes for an instance and selects the branch in invoke; any value outside 0 to 28,
 * negatives included, falls through to the CartTicket branch.
 */
class DispatchingLambda(private val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, index: Int) : this(index)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            // Branches 0 to 12 and the default ignore p2 and call their composable with
            // updateChangedFlags(1) as the changed mask, so no change bits from the caller reach
            // them.
            0 -> QuantityIncrementButton(p1 as Composer, updateChangedFlags(1))
            1 -> QuantityDecrementButton(p1 as Composer, updateChangedFlags(1))
            2 -> QuantityEditTextEndIcon(p1 as Composer, updateChangedFlags(1))
            3 -> QuantityEditTextStartIcon(p1 as Composer, updateChangedFlags(1))
            4 -> BuyButtonRegularLabel(p1 as Composer, updateChangedFlags(1))
            5 -> DeleteCartButton(p1 as Composer, updateChangedFlags(1))
            6 -> CartStickyBottom(p1 as Composer, updateChangedFlags(1))
            7 -> CartActions(p1 as Composer, updateChangedFlags(1))
            8 -> SelectCartButton(p1 as Composer, updateChangedFlags(1))
            9 -> ShowMoreButton(p1 as Composer, updateChangedFlags(1))
            10 -> ShowMoreButtonLabel(p1 as Composer, updateChangedFlags(1))
            11 -> FinalOfferInfoButton(p1 as Composer, updateChangedFlags(1))
            12 -> FinalOfferInfoButtonContent(p1 as Composer, updateChangedFlags(1))
            // Each gallery branch returns a new GalleryViewState and leaves p1 untouched, so the
            // caller must use the returned value.
            13 -> (p1 as GalleryViewState).copy(mainPhotosPage = p2 as Int)

            // Switching the user photos page also collapses the review, whatever its previous
            // state was.
            14 -> (p1 as GalleryViewState).copy(
                userPhotosPage = p2 as Int, userPhotoReviewCollapsed = true
            )

            15 -> (p1 as GalleryViewState).copy(
                userPhotoReviewCollapsed = p2 as Boolean
            )

            // Collapses every user photo review by copying each one with isExpanded false; an
            // empty review list stays empty.
            16 -> {
                val data = p1 as GalleryViewState
                data.copy(
                    userPhotoReviews = data.userPhotoReviews.map { it.copy(isExpanded = false) }
                )
            }

            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed decide whether the body may be skipped. For example,
                // changed 2 gives (2 and 3) = 2, so shouldExecute receives false and 0 and may
                // skip. Changed 1 gives true and 1, so the screen is composed. When skipped,
                // skipToGroupEnd keeps the group's earlier output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    InstallmentCalculatorScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip check as index 17, here guarding LocaleSettingsScreen.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LocaleSettingsScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                // A null hideCancelledOrders is stored as false; the branch returns whatever
                // putBoolean returns.
                val settings = p2 as ComplaintSettings
                (p1 as PreferencesWrapper).putBoolean(
                    "hideCancelledOrders",
                    settings.hideCancelledOrders ?: false
                )
            }

            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip check; draws the refresh icon tinted with the ambient
                // LocalContentColor.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Icon(
                        painterResource(DrawableResources.REFRESH.resId, composer, 0),
                        null,
                        null,
                        composer.consume(LocalContentColor),
                        composer,
                        56,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip check; draws the clear icon tinted with gray5 from the theme read
                // through LocalColorTheme.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Icon(
                        painterResource(DrawableResources.CLEAR.resId, composer, 0),
                        null,
                        null,
                        (composer.consume(LocalColorTheme) as ColorTheme).gray5,
                        composer,
                        56,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Clear icon at a fixed 48 dp with gray3 tint, passed different flag arguments
                // from the two icons above.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Icon(
                        painterResource(DrawableResources.CLEAR.resId, composer, 0),
                        null,
                        Modifier.size(48.dp),
                        (composer.consume(LocalColorTheme) as ColorTheme).gray3,
                        composer,
                        440,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Only navCommand is compared, so two values that differ in other fields count as
            // equal; the branch returns a Boolean.
            23 -> (p1 as NavCommandWithFinish).navCommand == (p2 as NavCommandWithFinish).navCommand

            // Replaces any pending side effect with a new FinishCommand.
            24 -> (p1 as SideEffectState).copy(sideEffect = FinishCommand())

            // Applies the consent to the content through mapValue and keeps every other field of
            // the state.
            25 -> {
                val data = p1 as QuickOrderViewState
                val consent = p2 as Consent
                data.copy(
                    contentState = data.contentState.mapValue { content -> content.withConsent(consent) }
                )
            }

            // Clears only the picker and leaves the rest of the quick-order state as it was.
            26 -> (p1 as QuickOrderViewState).copy(picker = null)

            27 -> (p1 as QuickOrderViewState).copy(sideEffect = FinishCommand())

            // p1 is not read in this branch; the result comes from p2 alone.
            28 -> (p2 as n1.v_2).g.value

            else -> CartTicket(p1 as Composer, updateChangedFlags(1))
        }
    }
}
