/*
 * Records one activity lifecycle event: the activity's name, the State it entered, and the time as
 * a string.
 */
package cz.pridador.base.api.analytics.api.model.data

data class ActivityLifecycleLog(val activity: String, val state: State, val time: String) {
    /**
     * Prints as time, then state, then activity name, separated as "time STATE: activity".
     */
    override fun toString(): String = "$time $state: $activity"

    companion object {}

    enum class State {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, SAVED_STATE, DESTROYED
    }
}
