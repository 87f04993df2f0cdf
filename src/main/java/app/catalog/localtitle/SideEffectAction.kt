package app.catalog.localtitle

import app.catalog.flow2.ProductListViewState
import app.emit4.SubscriptionViewState
import app.flow.emit11.MelmeTecProductViewState
import app.flow29.ActivationWaitingViewState
import app.gifts.GiftsViewState
import app.manuals2.ManualsViewState
import calnevik.OblaVelCancellationViewState
import cz.pridador.base.utils.navigation.command.SideEffect
import order.question.OrderQuestionViewState

/**
 * State modifier shared by several view models: puts [effect] into the state's side effect. [kind]
 * names the state type the modifier is applied to (the callers' createReducer of that view model),
 * so a state of another type throws ClassCastException. A null effect keeps the current one.
 */
class SideEffectAction(
    val effect: SideEffect?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? = when (kind) {
        // LocalTitleEffectMapper
        0 -> (state as LocalTitleViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
        // ManualsIntentMapper
        2 -> (state as ManualsViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
        // SubscriptionActionMapper (OblaVelViewModel) kinds 3 to 6; how the four differed is lost.
        3, 4, 5, 6 -> (state as SubscriptionViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
        // ProductActionMapper (MelmeTecProductViewModel)
        9 -> (state as MelmeTecProductViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
        // ActivationWaitingHandler (OblaVelActivationWaitingViewModel)
        15, 16 -> (state as ActivationWaitingViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
        // QuestionActionMapper (OrderQuestionViewModel)
        19, 20 -> (state as OrderQuestionViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
        // GiftsStateMapper
        24 -> (state as GiftsViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
        // CancellationActionMapper (CalneVikViewModel)
        25 -> (state as OblaVelCancellationViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
        // Kinds 10 to 12 (FastCheckoutEffectHandler, checkoutmodel.InitialState) and 17
        // (ParamListIntentHandler, app.flow30.ParamListStateHolder) have no case: those state classes
        // are missing, and the handlers that would create these kinds are not in use.
        // ProductActionHandler (ProductListViewModel) kinds 26 to 29, last case; how the four differed is lost.
        else -> (state as ProductListViewState).let { it.copy(sideEffect = effect ?: it.sideEffect) }
    }
}
