/*
 * Groups an activity name with a BoundedList of the lifecycle entries of its fragments.
 */
package cz.pridador.base.api.analytics.api.model.data

import collection.BoundedList

data class ActivityFragmentLog(val activity: String, val fragments: BoundedList<FragmentLifecycleLog>) {
    companion object
}
