/*
 * Routes a value to the quick order view model, with the id deciding how the value is cast and
 * which wrapper is built from it. Every branch but 7 hands one wrapper to the view model's bririNo
 * and returns its result. The value's type must match the id: 1 expects a QuickOrderSummaryState,
 * 2 and the default a Throwable, 3 and 4 a SideEffect, 5 a PickupPlacePickerEvent and 6 a
 * PaymentResultEvent. A mismatch makes the cast throw before the view model is reached.
 */
package app.quickorder.flow

import app.ui.dispatch.CaseDispatchLambda
import app.buyback3.SideEffectBririNo
import app.callback.Invokable
import app.cart2.BririNo
import app.complaint.IndexedStateMapper
import app.flow5.ErrorBririNo
import app.mvi.bririNo
import app.quickorder.payment.PaymentResultEvent
import app.quickorder.payment.PickupPlacePickerEvent
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class QuickOrderInvoker(
    val viewModel: QuickOrderViewModel,
    val id: Int
) : Invokable {
    /**
     * Every branch except 7 returns the result of bririNo; branch 7 returns noChange without
     * touching state.
     */
    override fun invoke(obj: Any?): Any? {
        return when (this.id) {
            0 -> {
                // obj is not read here, so any value, null included, is accepted.
                val bririNo = IndexedStateMapper(10)
                this.viewModel.bririNo(bririNo)
            }
            1 -> {
                val quickOrderSummaryState = obj as QuickOrderSummaryState
                val mapper = IndexedStateMapper(22, quickOrderSummaryState)
                this.viewModel.bririNo(mapper)
            }
            2 -> {
                val th = obj as Throwable
                val errorModifier = ErrorBririNo(10, th)
                this.viewModel.bririNo(errorModifier)
            }
            3 -> {
                val sideEffect = obj as SideEffect
                val sideEffectModifier = SideEffectBririNo(sideEffect, 4)
                // Ids 3 and 4 differ only in the number passed to SideEffectBririNo.
                this.viewModel.bririNo(sideEffectModifier)
            }
            4 -> {
                val sideEffect2 = obj as SideEffect
                val sideEffectModifier2 = SideEffectBririNo(sideEffect2, 5)
                this.viewModel.bririNo(sideEffectModifier2)
            }
            5 -> {
                val pickupPlacePickerEvent = obj as PickupPlacePickerEvent
                // The view model is both the receiver of bririNo and an argument to the wrapper.
                this.viewModel.bririNo(CaseDispatchLambda(pickupPlacePickerEvent, 13, this.viewModel))
            }
            6 -> {
                val paymentResultEvent = obj as PaymentResultEvent
                val mapper2 = IndexedStateMapper(21, paymentResultEvent)
                this.viewModel.bririNo(mapper2)
            }
            7 -> this.viewModel.noChange
            else -> {
                val th2 = obj as Throwable
                // Unlike id 2, the error is wrapped in CaseDispatchLambda together with the view
                // model.
                this.viewModel.bririNo(CaseDispatchLambda(this.viewModel, 15, th2))
            }
        }
    }
}
