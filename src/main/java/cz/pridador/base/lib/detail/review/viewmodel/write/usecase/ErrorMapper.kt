/*
 * Acts as a suspend function of a flow collector and a failure, emitting one state from the use
 * case for each failure it receives.
 */
package cz.pridador.base.lib.detail.review.viewmodel.write.usecase

import cz.pridador.base.utils.repository.LoginRequiredException
import errors.toErrorState
import kotlinx.coroutines.flow.FlowCollector
import onboarding.OnboardingSection

/** Turns a failure into a login-required state or a general error state. */
class ErrorMapper(private val useCase: LoadWriteReviewFormUseCase) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // Only LoginRequiredException leads to onboarding; every other failure falls through to
        // the general error state.
        if (error is LoginRequiredException) {
            collector.emit(
                useCase.onLoginRequired(
                    OnboardingSection.create()
                )
            )
        } else {
            collector.emit(
                useCase.onError(error.toErrorState())
            )
        }
    }
}
