package app.cart.factory

import cz.pridador.base.cart.summary.ui.activity.userverification.UserVerificationFinalizeActivity
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends OnAfterViewResumed one second after the task starts. Built as
 * `UserVerificationResumeTask(activity, null)` for lifecycleScope.launch; the second argument is
 * the unused completion.
 */
class UserVerificationResumeTask(
    private val activity: UserVerificationFinalizeActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A cancelled coroutine stops here, so no intent is sent in that case.
        delay(1000)
        activity.viewModel.onIntent(UserVerificationIntent.OnAfterViewResumed)
    }
}
