/*
 * Records one fragment lifecycle event in the same shape as ActivityLifecycleLog, but with a finer
 * State set that also covers attach, view and detach steps.
 */
package cz.pridador.base.api.analytics.api.model.data

data class FragmentLifecycleLog(val fragment: String, val state: State, val time: String) {
    /**
     * Uses the same "time STATE: name" layout as ActivityLifecycleLog, so both kinds of log read
     * alike.
     */
    override fun toString(): String = "$time $state: $fragment"

    companion object {}

    enum class State {
        PRE_ATTACHED, ATTACHED, ACTIVITY_CREATED, PRE_CREATED, CREATED, VIEW_CREATED,
        STARTED, RESUMED, PAUSED, STOPPED, SAVED_STATE, VIEW_DESTROYED, DESTROYED, DETACHED
    }
}
