package app.messaging.internal

import android.app.Activity

/**
 * Launch screen handling of an activity for API levels below 31. It must be installed before the
 * activity's super.onCreate.
 */
open class EdgeToEdgeBase(val activity: Activity) {

    /**
     * The condition set by [setKeepCondition]; it is called with the status and navigation bar
     * styles.
     */
    var condition: ((Any?, Any?) -> Unit)? = null

    open fun install() {}

    open fun setKeepCondition(condition: (Any?, Any?) -> Unit) {
        this.condition = condition
    }
}
