/*
 * Builds state transformers that put a navigation side effect into one of many screen states,
 * chosen by kind. Each invoke casts the incoming state to the type its kind expects and returns a
 * data-class copy, so the input object is not changed. Branches differ in how a null effect is
 * handled: some force it with !!, some fall back to doNothing or to the current side effect, and
 * one returns the state untouched. Many branches also set progressDialogVisible to false in the
 * same copy.
 */
package app.flow21

import cz.pridador.base.utils.navigation.command.DismissModalsAndNavigateCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.OneShotEvent
import app.wizard.effects.AppRatingViewState
import app.wizard2.WizardState
import app.chat.detail.ChatViewState
import app.discussion.write.DiscussionWritePostViewState
import app.flow.emit8.MelmeTecOrderViewState
import app.intent.filter.SecurityCodeComplementViewState
import app.showroom.PickShowroomViewState
import localestate.LocaleState
import app.images.ImageItem
import app.contact.NavigationScreenState
import app.flow23.UserNewsViewState
import app.chat.flow.ExplanationPriceViewState
import flow.emit.VerifiedUserPaymentInfoViewState
import app.flow24.DetailWriteReviewViewState
import app.viewmodel.effects2.OrderProductDetailState
import app.flow.intents.VerifiedUserPaymentConditionsViewState
import app.popup.infowithaction.InfoWithActionPopupViewState
import belnolin.InboxViewState
import flow.FlowViewState
import app.cart.flow.CartContentViewState
import app.catalog.localtitle.LocalTitleViewState

/**
 * Copies [effect] into the side effect of a view state; [kind] selects the state type and the fields reset with it.
 */
internal class SideEffectStateReducer(
    val effect: SideEffect?,
    val kind: Int,
) : (Any) -> Any {
    /**
     * The kind fixed at construction must match the runtime type of state. A mismatch throws
     * ClassCastException before any copy is made.
     */
    override fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                val viewState = state as OrdersPerProductViewState
                // Both fields change in one copy, so the returned state never holds the new effect
                // with the dialog still shown. A null effect throws NullPointerException here.
                viewState.copy(progressDialogVisible = false, sideEffect = effect!!)
            }

            1 -> {
                val viewState = state as AppRatingViewState
                viewState.copy(sideEffect = effect!!)
            }

            2 -> {
                val wizardState = state as WizardState
                wizardState.copy(sideEffect = effect!!)
            }

            // Kinds 2 and 3 do the same thing on WizardState, just as kinds 4 and 5 do on
            // ChatViewState.
            3 -> {
                val cState = state as WizardState
                cState.copy(sideEffect = effect!!)
            }

            4 -> {
                val cState = state as ChatViewState
                // Besides taking the effect, the chat state gets a fresh dismiss event holding
                // true and has its dialog hidden.
                cState.copy(dismiss = OneShotEvent(true), progressDialogVisible = false, sideEffect = effect!!)
            }

            5 -> {
                val cState = state as ChatViewState
                cState.copy(dismiss = OneShotEvent(true), progressDialogVisible = false, sideEffect = effect!!)
            }

            6 -> {
                val cState = state as DiscussionWritePostViewState
                cState.copy(progressDialogVisible = false, sideEffect = effect!!)
            }

            7 -> {
                val cState = state as MelmeTecOrderViewState
                // A null effect becomes doNothing here, so the copy still replaces any pending
                // effect instead of throwing.
                cState.copy(sideEffect = effect ?: SideEffect.doNothing(), progressDialogVisible = false)
            }

            8 -> {
                val cState = state as SecurityCodeComplementViewState
                cState.copy(sideEffect = effect!!)
            }

            9 -> {
                val cState = state as PickShowroomViewState
                // A non-null effect is wrapped in DismissModalsAndNavigateCommand before it is
                // stored. With a null effect, the stored value is doNothing and the dialog is
                // still hidden.
                val value = effect?.let { DismissModalsAndNavigateCommand(it) } ?: SideEffect.doNothing()
                cState.copy(sideEffect = value, progressDialogVisible = false)
            }

            10 -> {
                val cState = state as LocaleState
                cState.copy(sideEffect = effect!!)
            }

            11 -> {
                val cState = state as ImageItem
                cState.copy(sideEffect = effect!!)
            }

            12 -> {
                val cState = state as ImageItem
                // Null keeps the current side effect, so with a null effect the result equals the
                // input ImageItem.
                cState.copy(sideEffect = effect ?: cState.sideEffect)
            }

            13 -> {
                val cState = state as NavigationScreenState
                cState.copy(sideEffect = effect!!)
            }

            14 -> {
                val cState = state as UserNewsViewState
                // Kinds 14 and 19 also turn a null effect into doNothing and hide the dialog.
                cState.copy(sideEffect = effect ?: SideEffect.doNothing(), progressDialogVisible = false)
            }

            15 -> {
                val cState = state as ExplanationPriceViewState
                // Unlike kind 16, a null effect here keeps the old side effect, while the dialog
                // is still hidden.
                cState.copy(progressDialogVisible = false, sideEffect = effect ?: cState.sideEffect)
            }

            16 -> {
                val cState = state as ExplanationPriceViewState
                cState.copy(progressDialogVisible = false, sideEffect = effect!!)
            }

            17 -> {
                val cState = state as VerifiedUserPaymentInfoViewState
                // Only this kind returns the very same state object when effect is null, leaving
                // the dialog flag as it was. Otherwise it stores the effect and hides the dialog.
                if (effect == null) {
                    cState
                } else {
                    cState.copy(progressDialogVisible = false, sideEffect = effect)
                }
            }

            18 -> {
                val cState = state as DetailWriteReviewViewState
                cState.copy(sideEffect = effect!!)
            }

            19 -> {
                val cState = state as OrderProductDetailState
                cState.copy(progressDialogVisible = false, sideEffect = effect ?: SideEffect.doNothing())
            }

            20 -> {
                val cState = state as VerifiedUserPaymentConditionsViewState
                cState.copy(progressDialogVisible = false, sideEffect = effect!!)
            }

            21 -> {
                val cState = state as InfoWithActionPopupViewState
                cState.copy(sideEffect = effect ?: SideEffect.doNothing())
            }

            22 -> {
                val cState = state as InboxViewState
                cState.copy(sideEffect = effect!!, progressDialogVisible = false)
            }

            23 -> {
                val cState = state as FlowViewState
                cState.copy(sideEffect = effect!!)
            }

            24 -> {
                val cState = state as CartContentViewState
                cState.copy(progressDialogVisible = false, sideEffect = effect!!)
            }

            // Kinds 25 and 26 behave identically. Kind 24 differs only in throwing on a null
            // effect instead of keeping the current one.
            25 -> {
                val cState = state as CartContentViewState
                cState.copy(progressDialogVisible = false, sideEffect = effect ?: cState.sideEffect)
            }

            26 -> {
                val cState = state as CartContentViewState
                cState.copy(progressDialogVisible = false, sideEffect = effect ?: cState.sideEffect)
            }

            27 -> {
                val cState = state as LocalTitleViewState
                // For LocalTitleViewState, kind 27 keeps the old effect on null and hides the
                // dialog, while kind 28 requires an effect and leaves the dialog flag alone.
                cState.copy(progressDialogVisible = false, sideEffect = effect ?: cState.sideEffect)
            }

            28 -> {
                val cState = state as LocalTitleViewState
                cState.copy(sideEffect = effect!!)
            }

            else -> {
                // Every kind other than 0 to 28, negative values included, ends here. It expects
                // LocalTitleViewState and a non-null effect.
                val cState = state as LocalTitleViewState
                cState.copy(progressDialogVisible = false, sideEffect = effect!!)
            }
        }
    }
}
