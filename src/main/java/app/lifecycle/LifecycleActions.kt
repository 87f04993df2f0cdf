package app.lifecycle

/**
 * The three lifecycle callbacks that LifecycleCallbacks forwards: resume, pause and destroy.
 * A data class, so two holders of the same callbacks are equal (app/action/flow/AppStartupTask.kt
 * keys its subscriptions by such a holder and refuses a second subscription of the same key).
 */
data class LifecycleActions(
    val onResume: () -> Unit,
    val onPause: () -> Unit,
    val onDestroy: () -> Unit,
)
