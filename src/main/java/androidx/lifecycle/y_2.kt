package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

class y_2 : j_2() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs for every activity created, before u0_2.b gets the activity.
        w0_2.b
        u0_2.b(activity)
    }
}
