/*
 * Turns each incoming action into a loading action followed by a success or error action,
 * submitting the form for authorized users and then storing the authorization as age-verified.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.ageverification.usecase

import ageverification.AgeVerificationRepository
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.action.model.data.AppAction
import app.resourcestate.ResourceStateBase
import errors.asError
import errors.toError
import flowutils.catchError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import usecase.FlowUseCase
import user.UserRepository
import verification.VerificationSuccess

class SubmitAgeVerificationUseCase(
    private val repository: AgeVerificationRepository,
    private val userRepository: UserRepository,
    private val onLoading: () -> AppAction,
    private val onSuccess: (VerificationSuccess) -> AppAction,
    private val onError: (ResourceStateBase) -> AppAction
) : FlowUseCase {

    /**
     * transformLatest cancels a still-running submission when a newer action arrives, so only the
     * latest action's outcome is emitted.
     */
    override fun Flow<AppAction>.execute(): Flow<AppAction> = this
        .transformLatest { action ->
            emitAll(
                flow<AppAction> {
                    // Only the current authorization is read; first() stops observing after one
                    // value.
                    val user = userRepository.observeAuthorization().first()
                    // An authorized user's form is submitted first; a rejection ends with an error
                    if (user.isAuthorized) repository.submit(action.form)
                        .first().also { valid ->
                            if (!valid) {
                                emit(onError(AgeVerificationException().asError()))
                                // Returning here skips both the authorization update and the
                                // success action.
                                return@flow
                            }
                        }

                    // Both branches set ageVerified to true, so an unauthorized user, whose form
                    // is never submitted, is still stored as verified.
                    when (user) {
                        is Authorization.Authorized ->
                            user.copy(user.data.copy(ageVerified = true))

                        is Authorization.Unauthorized ->
                            user.copy(user.data.copy(ageVerified = true))
                    }.let { userRepository.updateAuthorization(it) }

                    // Success follows the stored update; onStart puts the loading action first,
                    // and catchError turns thrown exceptions into an error action.
                    emit(onSuccess(VerificationSuccess.create()))
                }
                    .onStart { emit(onLoading()) }
                    .catchError { e -> emit(onError(e.toError())) }
            )
        }

    /**
     * Marks a rejected submission; asError wraps it into the state handed to onError.
     */
    class AgeVerificationException : Exception()
}
