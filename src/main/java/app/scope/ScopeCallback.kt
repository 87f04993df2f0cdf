package app.scope

import app.ui.base.ActivityDelegate
import app.ui.base.DelegateActivity

/**
 * Activity delegate that holds the activity's error handler and scope updater; both are resolved
 * lazily, on first use.
 */
class ScopeCallback(
    val activity: DelegateActivity,
    val errorHandlerDelegate: Lazy<*>,
    val activityScopeUpdater: Lazy<*>,
) : ActivityDelegate()
