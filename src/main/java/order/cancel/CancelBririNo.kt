/*
 * Works as a reducer body. It takes the current view state as Any?, casts it to the type that kind
 * selects, and returns a copy with an error message built from title, usually with a loading flag
 * cleared too. Kind is fixed when the object is built, so one instance always applies the same
 * change. CancelEffectHandler builds kinds 0 and 1 for the order-cancel screen and passes them to
 * BaseViewModel.createReducer together with OrderCancelViewModel. Several kinds on the same state
 * type give identical results.
 */
package order.cancel

import account.userinfo.UserInfoViewState
import app.b2b.sideeffect.AttachmentsHolder
import app.buyback2.BuybackProductViewState
import app.commodity.CommodityManualsViewState
import app.content.ContentState
import app.galsalix.GalsaLixViewState
import app.flow.operators2.RegisterViewState
import app.flow11.ComparisonPickProductViewState
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.PrilaNorEmpty
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.SuccessResult
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import ui.subscription.trial.TrialViewState
import b2b.confirm.flow.BackPressedEffect
import box2box.recipient.reducer.RecipientViewState
import buyback.BuybackSpecificationViewState
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import delayedpayment.DelayedPaymentViewState

/**
 * Puts an error message with [title] into a view state; [kind] selects the state type
 * and which other fields are reset.
 */
class CancelBririNo(
    private val title: LocalizedText,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        // The branch chosen here decides both the cast target and which fields are reset. For
        // example, kind 6 on a TrialViewState clears primaryButtonLoading, while kind 5 on the
        // same type clears progressDialogVisible.
        return when (kind) {
            0 -> {
                // This cast is not a safe cast. A state of any other class throws
                // ClassCastException instead of returning null, and the same holds for every
                // branch below.
                val s = state as OrderCancelViewState
                // CancelEffectHandler's else branch builds this kind. Content, the cancel button
                // and the reason description stay as they were; only the dialog is hidden and the
                // error message is set.
                s.copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(title, null)))
            }
            1 -> {
                val s = state as OrderCancelViewState
                // CancelEffectHandler's kind 0 builds this kind. It replaces the content with
                // ErrorResult and disables the cancel button, but it leaves progressDialogVisible
                // as it was.
                s.copy(contentState = ErrorResult(), isCancelEnabled = false, message = OneShotEvent(ErrorEventMessage(title, null)))
            }
            2 -> {
                val s = state as UserInfoViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            3 -> {
                val s = state as UserInfoViewState
                // Gives the same result as kind 2.
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            4 -> {
                val s = state as ContentState
                // No progress flag is touched here. The inner state becomes ErrorResult alongside
                // the message.
                s.copy(state = ErrorResult(), message = OneShotEvent(ErrorEventMessage(title, null)))
            }
            5 -> {
                val s = state as TrialViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            6 -> {
                val s = state as TrialViewState
                // Unlike kind 5, this clears the primary button's loading flag and keeps
                // progressDialogVisible unchanged.
                s.copy(primaryButtonLoading = false, message = OneShotEvent(ErrorEventMessage(title, null)))
            }
            7 -> {
                val s = state as BackPressedEffect
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            8 -> {
                val s = state as BackPressedEffect
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            9 -> {
                val s = state as BuybackProductViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            10 -> {
                val s = state as DelayedPaymentViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            11 -> {
                val s = state as RegisterViewState
                // Kinds 11 to 14 set no message and do not read title. Kind 11 also resets
                // contentState to PrilaNorEmpty, the same value that OrderCancelViewState's
                // no-argument constructor uses for empty content.
                s.copy(contentState = PrilaNorEmpty, sideEffect = SideEffect.doNothing())
            }
            12 -> {
                val s = state as RegisterViewState
                // Kinds 12, 13 and 14 give the same result: only the side effect is replaced with
                // SideEffect.doNothing().
                s.copy(sideEffect = SideEffect.doNothing())
            }
            13 -> {
                val s = state as RegisterViewState
                s.copy(sideEffect = SideEffect.doNothing())
            }
            14 -> {
                val s = state as RegisterViewState
                s.copy(sideEffect = SideEffect.doNothing())
            }
            15 -> {
                val s = state as CommodityManualsViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            16 -> {
                val s = state as CommodityManualsViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            17 -> {
                val s = state as RecipientViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            18 -> {
                val s = state as ComparisonPickProductViewState
                // Kinds 18 and 19 produce identical states.
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            19 -> {
                val s = state as ComparisonPickProductViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            20 -> {
                val s = state as AttachmentsHolder
                // Kinds 20 and 22 only set the message and leave progressDialogVisible as it was;
                // kind 21 also hides the dialog.
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)))
            }
            21 -> {
                val s = state as AttachmentsHolder
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            22 -> {
                val s = state as AttachmentsHolder
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)))
            }
            23 -> {
                val s = state as BuybackSpecificationViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            24 -> {
                val s = state as BuybackSpecificationViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            25 -> {
                val s = state as GalsaLixViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            26 -> {
                val s = state as GalsaLixViewState
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
            27 -> {
                val s = state as GalsaLixViewState
                val availability = s.state
                // The nullable cast accepts null, so empty data skips the update below, while data
                // of any other type throws ClassCastException.
                val items = availability.data as GalsaLixItems?
                val updated = if (items != null) {
                    // Wrapping in SuccessResult keeps the outer result successful even though the
                    // places inside it failed.
                    SuccessResult(items.copy(placesState = ErrorResult(), nextPlacesLoading = false))
                } else availability
                // Example: if data holds items, the new state carries them with placesState =
                // ErrorResult() and nextPlacesLoading = false. If data is null, state keeps the
                // original availability object and only the message changes.
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), state = updated)
            }
            28 -> {
                val s = state as GalsaLixViewState
                // As in kinds 20 and 22, only the message is set and progressDialogVisible keeps
                // its value.
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)))
            }
            else -> {
                val s = state as GalsaLixViewState
                // Any kind not listed above, including negative values, falls here and is treated
                // as a GalsaLixViewState.
                s.copy(message = OneShotEvent(ErrorEventMessage(title, null)), progressDialogVisible = false)
            }
        }
    }
}
