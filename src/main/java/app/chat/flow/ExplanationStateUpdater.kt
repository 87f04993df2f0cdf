/*
 * Runs one of many small lambdas, picked by the index given at construction. Most take a screen
 * state and return a copy with one or two fields changed. Others act on a semantics receiver or
 * another receiver and return Unit, or return true or their input. A wrong argument type for the
 * chosen index fails with a ClassCastException.
 */
package app.chat.flow

import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.LoadedState2
import app.scroll.ScrollValueProvider
import app.flow24.DetailWriteReviewViewState
import app.viewmodel.effects2.OrderProductDetailState
import cz.pridador.base.utils.navigation.command.GoBackCommand
import flow.emit.VerifiedUserPaymentInfoViewState

// Runs one of several small state and semantics lambdas, chosen by index.
class ExplanationStateUpdater(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Index 0 replaces the content with an error result.
            0 -> (p1 as ExplanationPriceViewState).copy(content = ErrorResult())
            // Indices 1 and 2 give the same result: the progress dialog is shown.
            1 -> (p1 as ExplanationPriceViewState).copy(progressDialogVisible = true)
            2 -> (p1 as ExplanationPriceViewState).copy(progressDialogVisible = true)
            3 -> run { val s = p1 as tg1.j_2; qe.x_2.e(s.a) }
            4 -> (p1 as VerifiedUserPaymentInfoViewState).copy(progressDialogVisible = true)
            5 -> (p1 as VerifiedUserPaymentInfoViewState).copy(contentState = PrilaNorEmpty)
            6 -> (p1 as DetailWriteReviewViewState).copy(contentState = PrilaNorEmpty)
            // Indices 7 and 8 both reset the confirmation state to a loaded state holding null.
            7 -> (p1 as DetailWriteReviewViewState).copy(confirmationState = LoadedState2(null))
            8 -> (p1 as DetailWriteReviewViewState).copy(confirmationState = LoadedState2(null))
            9 -> (p1 as app.dynamicform6.DynamicFormPickImageViewState).copy(sideEffect = GoBackCommand(), progressDialogVisible = false)
            10 -> (p1 as app.dynamicform6.DynamicFormPickImageViewState).copy(progressDialogVisible = true)
            11 -> (p1 as app.dynamicform6.DynamicFormPickImageViewState).copy(sideEffect = GoBackCommand())
            // Indices 12 and 13 ignore their argument and return Unit.
            13, 12 -> Unit as Any
            14 -> (p1 as OrderProductDetailState).copy(submitting = false)
            15 -> (p1 as OrderProductDetailState).copy(contentState = PrilaNorEmpty)
            // Indices 16 and 17 both mark the state as submitting.
            16 -> (p1 as OrderProductDetailState).copy(submitting = true)
            17 -> (p1 as OrderProductDetailState).copy(submitting = true)
            18 -> (p1 as OrderProductDetailState).copy(deliveryState = PrilaNorEmpty)
            // The first value set is the high 32 bits of the Long from m.a().k(), converted to
            // Float; for example 0x0000006400000000 gives 100f.
            19 -> { val m = p1 as n4.m0_2; m.b(u2.z_2.b, (m.a().k() shr 32).toInt().toFloat()); m.b(u2.z_2.a, 0f); Unit as Any }
            // Index 20 and any index not listed, including negatives and values above 28, return
            // true.
            20 -> true
            21 -> { u4.x_2.j(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver, 1); Unit as Any }
            22 -> { u4.x_2.j(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver, 0); Unit as Any }
            23, 24 -> { u4.x_2.d(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver); Unit as Any }
            // Index 25 returns its argument unchanged, which must be an Int.
            25 -> p1 as Int
            26 -> { (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).b(u4.v_2.u, u4.k_2(ScrollValueProvider(26), ScrollValueProvider(26), false)); Unit as Any }
            27 -> { u4.x_2.o(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver); Unit as Any }
            28 -> { u4.x_2.j(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver, 0); Unit as Any }
            else -> true
        }
    }
}
