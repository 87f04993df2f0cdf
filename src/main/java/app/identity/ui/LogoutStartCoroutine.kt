/*
 * Does for LogoutActivity what the login collector does for LoginActivity. The LogoutViewModel's
 * shared state is wrapped, deduplicated and run as side effects, and collection restarts each time
 * the activity reaches STARTED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.identity.ui

import app.flow3.OperatorFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cz.pridador.base.android.identity.ui.activity.LogoutActivity
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

// Executes the view model's side effects on the activity
suspend fun collectLogoutState(activity: LogoutActivity) {
    val state = (activity.logoutViewModelLazy.value as LogoutViewModel).sharedState
    // Kind 1 makes the collector cast its target to LogoutActivity, which matches the activity
    // passed here.
    OperatorFlow(state, 11).distinctUntilChanged().collect(SideEffectCollector(1, activity))
}

/**
 * This call suspends until the activity is destroyed, cancelling and restarting the inner
 * collection as the activity leaves and re-enters STARTED.
 */
suspend fun repeatCollectLogoutState(activity: LogoutActivity) {
    return activity.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        block = { collectLogoutState(activity) }
    )
}
