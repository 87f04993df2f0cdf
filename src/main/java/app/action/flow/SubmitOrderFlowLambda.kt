/*
 * Turns a failed or empty flow into one fallback value: the variant and captured object are fixed
 * at construction, and each call casts the captured object to the type its variant expects, builds
 * a state from a factory on it (often fed a generic error message), and emits that state into the
 * receiver collector. Only variant 13 reads the cause, and variant 15 calls the captured suspend
 * function instead of emitting. A variant paired with a capture of the wrong type fails with a
 * cast exception when invoked, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.action.flow

import app.payment.afterorder.ScopeHolder
import auth.AuthSource
import app.comparison.ComparisonActionHandler
import app.flow.emit8.ComplaintOrderActions
import app.util3.ConfigUpdateStreamHandler
import cz.pridador.base.lib.cart.summary.viewmodel.summary.usecase.SubmitOrderUseCase
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants
import delayedpayment.DelayedPaymentAction
import app.delivery.payment.QuaviDexHandler
import app.delivery.ui.DeliveryTimeActions
import app.delivery.ui.MultiLambda
import app.drawing.ActionModelHolder
import app.common.util.ErrorHandler
import app.errors.ErrorMessages
import features.FeatureFlags
import features.HashHelper
import app.feedback.ui.FeedbackFormInteractor
import app.feedback.ui.FeedbackInteractor
import holder.ActionHolder
import kotlinx.coroutines.flow.FlowCollector
import app.coroutine.ViewModelLoaderFactory
import app.commodity.manuals.OrderProductsRepository
import app.commodity.manuals.OrdersViewModel
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.navigation16.NavCommand2
import app.coroutines3.NetworkClient
import orderdata.OrderRepository
import app.intent.emit.PickerUnaryFunction
import app.productdetail.flow.IntentDispatcher
import app.productdetail.flow.ProductDetailReducer
import app.ui2.ProductFlowTransformer
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import app.flow26.SearchUseCase
import setup.WizardNavigationHolder
import app.cart.summary.ErrorState
import app.support.MultiTaskHandler
import app.setup.wizard.WizardFlowEmitter
import app.wizard2.WizardNavigationAction
import app.ui.wrapper.MultiTypeWrapper

/**
 * Flow error fallbacks: [variant] selects which value is emitted into the collector,
 * [captured] holds the state factories that value is built from.
 */
class SubmitOrderFlowLambda(private val variant: Int, private val captured: Any?) {
    /**
     * The receiver cast checks only that it is a FlowCollector; its element type is not checked at
     * runtime, hence the suppression. Cause is ignored by every branch except 13.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?, cause: Any?) {
        // Variant 15 receives no collector, so the cast is only done when a branch needs it.
        val collector by lazy { receiver as FlowCollector<Any?> }
        // The else branch takes every variant above 28 and any negative one, routing them to the
        // search error state.
        when (variant) {
            0 -> collector.emit((captured as AuthSource).stateFactory.invoke(null))
            // Variants 1, 6 to 11, 19, 27, 28 and else pass the same three-part message: a generic
            // title, a try-again-later text and a try-again action.
            1 -> collector.emit((captured as ViewModelLoaderFactory).errorState.invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))))
            // Unlike its neighbours, this message is built with only two parts and no
            // ActionExceptionData.
            2 -> collector.emit((captured as AuthSource).errorStateFactory.invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater)))
            3 -> collector.emit((captured as ScopeHolder).fallbackState.invoke())
            4 -> collector.emit((captured as ViewModelLoaderFactory).fallbackState.invoke())
            5 -> collector.emit((captured as QuaviDexHandler).fallbackState.invoke())
            6 -> collector.emit((captured as FeedbackInteractor).errorState.invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))))
            7 -> collector.emit((captured as FeedbackFormInteractor).errorState.invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))))
            // errorState is re-cast to a concrete handler type before it is invoked; variants 9 to
            // 12, 14, 18, 19, 23, 26, 27 and 28 follow the same pattern, each throwing a cast
            // exception if the held object is of another type.
            8 -> collector.emit((captured as ActionModelHolder).errorState.let { (it as DeliveryTimeActions).invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))) })
            9 -> collector.emit((captured as ProductFlowTransformer).errorState.let { (it as (Any?) -> Any?).invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))) })
            10 -> collector.emit((captured as ViewModelLoaderFactory).errorState.let { (it as ComparisonActionHandler).invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))) })
            11 -> collector.emit((captured as ActionHolder).errorState.let { (it as ErrorHandler).invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))) })
            12 -> collector.emit((captured as ActionHolder).errorState.let { (it as DelayedPaymentAction).invoke() })
            // The only branch that uses cause: it must be the use case's ExceptionWithMessage,
            // which is wrapped directly in ErrorState rather than built by a factory.
            13 -> collector.emit(ErrorState(cause as SubmitOrderUseCase.ExceptionWithMessage))
            14 -> collector.emit((captured as ConfigUpdateStreamHandler).stateFactory.let { (it as ProductDetailReducer).invoke(null, null) })
            // No collector is touched, so the lazy cast never runs. The receiver must instead be a
            // pc1.e_2, whose a property and d() result are passed with a new pb1.f_2 to the
            // captured suspend function; its return value is dropped.
            15 -> {
                val context = receiver as pc1.e_2
                (captured as suspend (pb1.f_2, Any?, Any?) -> Any?).invoke(pb1.f_2(), context.a, context.d())
            }
            // Variants 16 and 17 emit fixed values, an empty list and ProductVariants.NONE, and
            // never read captured.
            16 -> collector.emit(emptyList<Nothing>())
            17 -> collector.emit(ProductVariants.NONE)
            18 -> collector.emit((captured as MultiTaskHandler).delegate.let { (it as IntentDispatcher).invoke() })
            19 -> collector.emit((captured as ViewModelLoaderFactory).pickerErrorState.let { (it as PickerUnaryFunction).invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))) })
            // Orders are reloaded first, then the pager reloads its first page, and ConfirmIntent
            // is emitted only after both succeed.
            20 -> {
                val handler = captured as MultiTaskHandler
                try {
                    ((handler.ordersLoader as OrderRepository) as OrdersViewModel).loadOrders()
                    ((handler.delegate as OrderProductsRepository).pager).reloadFirstPage(MultiLambda(25))
                    collector.emit(ConfirmIntent(Unit))
                } catch (e: Exception) {
                    // Cancellation must be rethrown so the coroutine can stop; catching it would
                    // emit an error state for a cancelled job.
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    // An exception from either reload step, or from the confirm emit, becomes an
                    // ErrorState2 carrying that exception instead of failing the flow.
                    collector.emit(ErrorState2(e))
                }
            }
            // The destination is computed by HashHelper from the wrapper's flags, which must be a
            // FeatureFlags instance.
            21 -> collector.emit(NavCommand2(HashHelper.resolveDestination((captured as MultiTypeWrapper).flags as FeatureFlags)))
            22 -> collector.emit((captured as WizardFlowEmitter).fallbackState.invoke())
            23 -> collector.emit((captured as WizardNavigationHolder).navigationAction.let { (it as WizardNavigationAction).invoke() })
            // Variants 24 and 25 both emit null, so their collectors must accept a null element.
            24 -> collector.emit(null)
            25 -> collector.emit(null)
            // Here stateFactory is called with no arguments, while variant 27 casts the same
            // property to ComplaintOrderActions and passes an error message, so a given
            // NetworkClient works only with the variant whose cast matches its factory.
            26 -> collector.emit(((captured as NetworkClient).stateFactory as () -> Any?).invoke())
            27 -> collector.emit((captured as NetworkClient).stateFactory.let { (it as ComplaintOrderActions).invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))) })
            28 -> collector.emit((captured as MultiTaskHandler).delegate.let { (it as ComplaintOrderActions).invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))) })
            else -> collector.emit((captured as SearchUseCase).errorState.invoke(GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))))
        }
    }
}
