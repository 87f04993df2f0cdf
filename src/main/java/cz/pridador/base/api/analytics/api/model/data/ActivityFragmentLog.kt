package cz.pridador.base.api.analytics.api.model.data

import px.FragmentList

/**
 * Pairs an activity name with its fragments; equality compares both fields.
 */
data class ActivityFragmentLog(val activity: String, val fragments: FragmentList) {
    companion object
}
