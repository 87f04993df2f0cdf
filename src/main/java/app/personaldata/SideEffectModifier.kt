/*
 * Builds a state transform that stores a navigation side effect into one of many screen states,
 * picked by caseIndex, and returns the new copy. Most branches also reset a busy flag (progress
 * dialog, loading, refreshing, submitting or primary button loading) in the same copy. Branches
 * differ in how a null effect is handled: some store null, some substitute SideEffect.doNothing(),
 * and some keep the state's current side effect. Several indices produce the same result for the
 * same type, so equal behaviour can sit behind different indices.
 */
package app.personaldata

import app.announcement2.AnnouncementViewState
import app.b2b.attachments2.B2bAttachmentsViewState
import app.buyback.list.BuybackState2
import app.buyback2.BuybackProductViewState
import app.checkout.intents.ModifierState
import app.comparison.flow.ComparisonViewState
import app.flow.collect2.UnavailableOrderActionViewState
import app.mapper.intents.DeliveryItemsProvider
import app.payment.subscription2.OblaVelOrderViewState
import app.personaldata.flag.ScreenFlagState
import app.personaldata.section.PersonalDataSectionState
import app.subscription.promo2.OblaVelPromoUnauthorizedViewState
import account.userinfo.UserInfoViewState
import b2b.confirm.flow.B2bConfirmViewState
import cz.pridador.base.utils.navigation.command.SideEffect
import flow.collect.BelnoLinState
import order.cancel.OrderCancelViewState
import ui.subscription.trial.TrialViewState

class SideEffectModifier(@JvmField val effect: SideEffect?, @JvmField val caseIndex: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = p1 as PersonalDataViewState
                // Setting the effect and hiding the progress dialog in one copy means a single new
                // state carries both changes.
                state.copy(sideEffect = effect, progressDialogVisible = false)
            }
            1 -> {
                val state = p1 as DeliveryItemsProvider
                // Only the side effect changes and no busy flag is reset; a null effect clears any
                // previous one.
                state.copy(sideEffect = effect)
            }
            2 -> {
                val state = p1 as OblaVelPromoUnauthorizedViewState
                state.copy(progressDialogVisible = false, sideEffect = effect)
            }
            3 -> {
                val state = p1 as OblaVelPromoUnauthorizedViewState
                // Differs from case 2 only when effect is null: case 2 stores null, while this
                // case stores SideEffect.doNothing().
                state.copy(progressDialogVisible = false, sideEffect = effect ?: SideEffect.doNothing())
            }
            4 -> {
                val state = p1 as BelnoLinState
                // Resets isRefreshing rather than a progress flag.
                state.copy(sideEffect = effect, isRefreshing = false)
            }
            5 -> {
                val state = p1 as ComparisonViewState
                state.copy(sideEffect = effect ?: SideEffect.doNothing(), progressDialogVisible = false)
            }
            6 -> {
                val state = p1 as ModifierState
                // Cases 6 through 12 all give the same result: the effect is stored as is and
                // isLoading is set to false.
                state.copy(sideEffect = effect, isLoading = false)
            }
            7 -> {
                val state = p1 as ModifierState
                state.copy(sideEffect = effect, isLoading = false)
            }
            8 -> {
                val state = p1 as ModifierState
                state.copy(sideEffect = effect, isLoading = false)
            }
            9 -> {
                val state = p1 as ModifierState
                state.copy(sideEffect = effect, isLoading = false)
            }
            10 -> {
                val state = p1 as ModifierState
                state.copy(sideEffect = effect, isLoading = false)
            }
            11 -> {
                val state = p1 as ModifierState
                state.copy(sideEffect = effect, isLoading = false)
            }
            12 -> {
                val state = p1 as ModifierState
                state.copy(sideEffect = effect, isLoading = false)
            }
            13 -> {
                val state = p1 as UnavailableOrderActionViewState
                state.copy(sideEffect = effect ?: SideEffect.doNothing(), progressDialogVisible = false)
            }
            14 -> {
                val state = p1 as OblaVelOrderViewState
                state.copy(sideEffect = effect, progressDialogVisible = false)
            }
            15 -> {
                val state = p1 as B2bAttachmentsViewState
                state.copy(sideEffect = effect)
            }
            16 -> {
                val state = p1 as BuybackState2
                state.copy(sideEffect = effect, isLoading = false)
            }
            17 -> {
                val state = p1 as BuybackState2
                // A null effect keeps the existing sideEffect, unlike case 16, which clears it.
                // For example, with state.sideEffect = S and effect = null, case 16 yields null
                // and this case yields S.
                state.copy(sideEffect = effect ?: state.sideEffect, isLoading = false)
            }
            18 -> {
                val state = p1 as OrderCancelViewState
                // Resets isSubmitting rather than a loading flag.
                state.copy(sideEffect = effect, isSubmitting = false)
            }
            19 -> {
                val state = p1 as UserInfoViewState
                // Case 19 keeps the old effect when effect is null, while case 20 overwrites it
                // with null.
                state.copy(sideEffect = effect ?: state.sideEffect, isLoading = false)
            }
            20 -> {
                val state = p1 as UserInfoViewState
                state.copy(sideEffect = effect, isLoading = false)
            }
            21 -> {
                val state = p1 as PersonalDataSectionState
                state.copy(sideEffect = effect)
            }
            22 -> {
                val state = p1 as TrialViewState
                // Case 22 resets primaryButtonLoading and replaces a null effect with doNothing().
                // Case 23 resets progressDialogVisible and stores null as is.
                state.copy(sideEffect = effect ?: SideEffect.doNothing(), primaryButtonLoading = false)
            }
            23 -> {
                val state = p1 as TrialViewState
                state.copy(sideEffect = effect, progressDialogVisible = false)
            }
            24 -> {
                val state = p1 as B2bConfirmViewState
                // Cases 24 and 25 produce identical copies.
                state.copy(sideEffect = effect, isLoading = false)
            }
            25 -> {
                val state = p1 as B2bConfirmViewState
                state.copy(sideEffect = effect, isLoading = false)
            }
            26 -> {
                val state = p1 as BuybackProductViewState
                state.copy(sideEffect = effect ?: state.sideEffect, progressDialogVisible = false)
            }
            27 -> {
                val state = p1 as ScreenFlagState
                // Unlike every other branch, this sets a flag to true instead of clearing one:
                // isEnabled is switched on together with the new effect.
                state.copy(sideEffect = effect, isEnabled = true)
            }
            28 -> {
                val state = p1 as AnnouncementViewState
                state.copy(sideEffect = effect, progressDialogVisible = false)
            }
            else -> {
                val state = p1 as AnnouncementViewState
                // Any index outside 0 to 28 lands here. Like case 28 it hides the progress dialog,
                // but a null effect keeps the current side effect.
                state.copy(sideEffect = effect ?: state.sideEffect, progressDialogVisible = false)
            }
        }
    }

}
