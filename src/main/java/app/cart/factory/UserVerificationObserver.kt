package app.cart.factory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow3.OperatorFlow
import app.identity.ui.SideEffectCollector
import cz.pridador.base.cart.summary.ui.activity.userverification.UserVerificationFinalizeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Id 0 collects the mapped view model state, and any other id wraps id 0 in a lifecycle-bound
 * repeat. Built as `UserVerificationObserver(activity, null, id)` for lifecycleScope.launch; the
 * second argument is the unused completion.
 */
class UserVerificationObserver(
    private val activity: UserVerificationFinalizeActivity,
    completion: kotlin.coroutines.Continuation<*>?,
    private val observerId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (observerId) {
            0 -> with(activity) {
                // distinctUntilChanged keeps the collector from receiving the same mapped state
                // twice in a row.
                OperatorFlow(viewModel.state, 14)
                    .distinctUntilChanged()
                    .collect(SideEffectCollector(2, activity))
            }

            // Restarts the state collection each time the activity reaches STARTED
            else -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) { UserVerificationObserver(activity, null, 0).invoke(this) }
        }
    }
}
