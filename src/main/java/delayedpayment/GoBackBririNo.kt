package delayedpayment

import cz.pridador.base.utils.navigation.command.GoBackCommand

/**
 * Stateless reducer exposed through its companion, so callers can use GoBackBririNo directly
 * as the function.
 */
internal interface GoBackBririNo : (DelayedPaymentViewState) -> DelayedPaymentViewState {

    companion object : GoBackBririNo {

        /**
         * Only sideEffect changes; all other state is kept.
         */
        override fun invoke(viewState: DelayedPaymentViewState): DelayedPaymentViewState = viewState.copy(
            sideEffect = GoBackCommand()
        )
    }
}
