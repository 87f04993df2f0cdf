package app.cart.factory

import cz.pridador.base.cart.summary.ui.activity.userverification.UserVerificationFinalizeActivity
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationIntent
import kotlinx.coroutines.delay

/**
 * Sends OnAfterViewResumed one second after the task starts.
 */
class UserVerificationResumeTask(private val activity: UserVerificationFinalizeActivity) {
    suspend fun invoke() {
        // A cancelled coroutine stops here, so no intent is sent in that case.
        delay(1000)
        activity.viewModel.onIntent(UserVerificationIntent.OnAfterViewResumed)
    }
}
