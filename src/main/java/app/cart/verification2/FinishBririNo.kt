/*
 * Reducer that sets a FinishCommand with afterTransition true as the side effect and copies every
 * other field from the current state unchanged.
 */
package app.cart.verification2

import cz.pridador.base.utils.navigation.command.FinishCommand

/**
 * Holds no state, so one shared instance serves every call.
 */
internal object FinishBririNo : Function1<UserVerificationViewState, UserVerificationViewState> {
    override fun invoke(current: UserVerificationViewState): UserVerificationViewState = UserVerificationViewState(
        sideEffect = FinishCommand(afterTransition = true),
        pendingSideEffect = current.pendingSideEffect,
        isAnimationFinished = current.isAnimationFinished,
        bankIdRedirectSuccess = current.bankIdRedirectSuccess,
        message = current.message,
        confirmationState = current.confirmationState
    )
}
