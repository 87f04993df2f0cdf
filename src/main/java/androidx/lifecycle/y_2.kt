@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

class y_2 : EmptyActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs for every activity created, before ReportFragment gets the activity.
        ReportFragment.Companion
            .injectIfNeededIn(activity)
    }
}
