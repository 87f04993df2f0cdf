/*
 * Maps one run of the savings check to a WorkerResult. Under three attempts it loads the
 * authorized user and fetches either potential savings for the session's form (Auth) or the trial
 * (Client). If that result is worth showing, it saves the user id through the
 * OnboardingReminderScheduler stored under the same ErrorKind. A thrown error gives RETRY and a
 * completed run gives SUCCESS.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.subscription.worker

import app.error.ErrorKind
import session.UserSession
import app.router.auth.UserRepository
import app.subscription2.OnboardingReminderScheduler
import app.subscription2.RemoteConfigHolder
import app.subscription2.SubscriptionRepository
import app.worker.result.WorkerResult
import cz.pridador.base.api.user.common.api.model.authorizedOrNulls
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import kotlinx.coroutines.flow.first

class SubscriptionSavingsChecker(
    private val oblaVelRepository: SubscriptionRepository,
    private val oblaVelBaseProvider: RemoteConfigHolder,
    private val userCommonRepository: UserRepository,
    private val userWebRepository: UserSession,
) {

    suspend fun checkSavingsAndTrial(
        attempts: Int,
        type: ErrorKind
    ): WorkerResult = when {
        // For example, attempts = 2 still runs the check, while attempts = 3 returns FAIL without
        // making any call.
        attempts < 3 -> runCatching {
                // first() takes only the current value. If it is null, the block is skipped and
                // the run still ends in SUCCESS with nothing saved.
                userCommonRepository.authorizationState.authorizedOrNulls().first()?.let { authorizedUser ->
                    when (type) {
                        ErrorKind.Auth -> {
                            // Any exception from this lookup is caught by runCatching and becomes
                            // RETRY.
                            val navigation =
                                userWebRepository.observeAuthorization().authorizedOrThrow()
                                    .first()
                            val form = navigation.oblaVelPotentialSaving.form
                            val potentialSavings =
                                oblaVelRepository.getPotentialSavings(form)
                            // A null result counts as not worth showing. The cast is to a nullable
                            // type, so a missing entry skips the save, while an entry of another
                            // type throws and leads to RETRY.
                            if (potentialSavings?.isWorthShowing() == true) {
                                (oblaVelBaseProvider.values[type] as OnboardingReminderScheduler?)
                                    ?.stateStore?.save(authorizedUser.userId)
                            }
                        }

                        ErrorKind.Client -> {
                            val savings = oblaVelRepository.getTrial()
                            if (savings?.isWorthShowing() == true) {
                                (oblaVelBaseProvider.values[type] as OnboardingReminderScheduler?)
                                    ?.stateStore?.save(authorizedUser.userId)
                            }
                        }
                    }
                }
            }.fold(
                onSuccess = { WorkerResult.SUCCESS },
                onFailure = {
                    @Suppress("LeftBlankLines")
                    when (it) {
                        else -> {
                            // Every failure maps to RETRY, cancellation included, because
                            // runCatching catches all Throwables.
                            WorkerResult.RETRY
                        }
                    }
                }
            )

        else -> WorkerResult.FAIL
    }
}
