/*
 * Stateless reducer that returns the order-question state unchanged except for a fresh go-back
 * side effect.
 */
package order.question

import cz.pridador.base.utils.navigation.command.GoBackCommand

internal object GoBackBririNo : Function1<OrderQuestionViewState, OrderQuestionViewState> {

    override fun invoke(receiver: OrderQuestionViewState): OrderQuestionViewState {
        return receiver.copy(
            sideEffect = GoBackCommand()
        )
    }
}
