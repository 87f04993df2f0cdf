/*
 * A single callable whose job is chosen by i. Each case casts its argument to the type it expects,
 * so an argument of the wrong type throws ClassCastException. The cases serve the payment-method
 * view model: state and error modifiers go to bririNo, a state flow is wrapped in a collector, and
 * a selected method becomes an intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.subscription

import app.cache.KeyedItemList
import app.effects.SingleCaptureModifier
import app.errors.ErrorModifier
import app.flow.collect.UseCaseStateCollector
import app.helpers.ResultHelpers
import app.lambdas.IndexedLambda
import app.mvi.bririNo
import app.resource.LocalizedText
import app.ui.message.EventMessage
import kotlinx.coroutines.flow.Flow
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodIntent
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class OblaVelActions(
    val viewModel: OblaVelPaymentMethodViewModel,
    val i: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (i) {
            // Mode 0 of ViewStateMapper turns an empty list into an empty holder and any other
            // list into a success result.
            0 -> {
                val sections = p1 as KeyedItemList
                ResultHelpers.combine(viewModel.bririNo(ViewStateMapper(sections, 0)), viewModel.stateResult)
            }

            1 -> {
                val throwable = p1 as Throwable
                ResultHelpers.combine(viewModel.bririNo(ErrorModifier(5, throwable)), viewModel.stateResult)
            }

            2 -> UseCaseStateCollector(p1 as Flow<Any?>, viewModel, 1)

            3 -> {
                val effect = p1 as SideEffect
                viewModel.bririNo(SingleCaptureModifier(effect, 24))
            }

            // The message is shown first, then a further modifier goes to bririNo, and that call's
            // result is returned.
            4 -> {
                val message = p1 as LocalizedText
                viewModel.eventLogHelper.showMessage(EventMessage(message, null))
                viewModel.bririNo(IndexedLambda(29))
            }

            else -> {
                // This is passed on as OnPaymentMethodSelected through onIntent, and the case
                // returns Unit rather than the call's result.
                val method = p1 as PaymentMethod
                viewModel.onIntent(OblaVelPaymentMethodIntent.OnPaymentMethodSelected(method))
                Unit
            }
        }
    }
}
