/*
 * Drives LoginActivity from its view model's shared state. The state flow is wrapped, consecutive
 * equal values are dropped, and each remaining value runs as a side effect on the activity.
 * repeatCollectLoginState restarts this collection each time the activity reaches STARTED and
 * cancels it when the activity drops below that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.identity.ui

import app.flow3.OperatorFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cz.pridador.base.android.identity.ui.activity.LoginActivity
import cz.pridador.base.lib.identity.viewmodel.login.LoginViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

// Executes the view model's side effects on the activity
suspend fun collectLoginState(activity: LoginActivity) {
    // The cast requires the lazy to hold a LoginViewModel; any other type throws
    // ClassCastException.
    val state = (activity.loginViewModelLazy.value as LoginViewModel).sharedState
    // distinctUntilChanged keeps an effect equal to the previous one from running twice in a row.
    // Kind 0 makes the collector run each effect against a LoginActivity.
    OperatorFlow(state, 10).distinctUntilChanged().collect(SideEffectCollector(0, activity))
}

/**
 * repeatOnLifecycle suspends until the activity is destroyed, so the caller's coroutine stays busy
 * for the whole activity lifetime.
 */
suspend fun repeatCollectLoginState(activity: LoginActivity) {
    return activity.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        block = { collectLoginState(activity) }
    )
}
