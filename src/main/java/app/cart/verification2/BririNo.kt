/*
 * Builds the next UserVerificationViewState from a CartResult for use as a reducer. Each branch
 * copies every field from the current state except the ones it replaces. The arity value picks the
 * branch and must match the result's concrete type.
 */
package app.cart.verification2

import app.flow19.CartResult
import app.flow19.ErrorResult
import app.flow19.SideEffectResult
import app.mvi.ErrorState
import app.ui2.ErrorMessageMapper
import app.common.util.ErrorHandler

internal class BririNo(
    private val state: CartResult,
    private val arity: Int
) : Function1<UserVerificationViewState, UserVerificationViewState> {
    /**
     * A mismatch, such as arity 0 with an ErrorResult, fails the cast with ClassCastException.
     */
    override fun invoke(current: UserVerificationViewState): UserVerificationViewState = when (arity) {
        // Arity 0 replaces only sideEffect. Any other arity marks the animation finished and shows
        // an ErrorState whose title is mapped from the throwable.
        0 -> UserVerificationViewState(
            sideEffect = (state as SideEffectResult).sideEffect,
            pendingSideEffect = current.pendingSideEffect,
            isAnimationFinished = current.isAnimationFinished,
            bankIdRedirectSuccess = current.bankIdRedirectSuccess,
            message = current.message,
            confirmationState = current.confirmationState
        )
        else -> UserVerificationViewState(
            sideEffect = current.sideEffect,
            pendingSideEffect = current.pendingSideEffect,
            isAnimationFinished = true,
            bankIdRedirectSuccess = current.bankIdRedirectSuccess,
            message = current.message,
            confirmationState = ErrorState(
                title = ErrorMessageMapper.getErrorMessage(ErrorHandler.toErrorModel((state as ErrorResult).throwable))
            )
        )
    }
}
