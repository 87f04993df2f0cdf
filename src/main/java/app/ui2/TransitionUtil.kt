/*
 * Finishes an activity without animation and manages the view tag that holds the current
 * transition scene.
 */
package app.ui2

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cz.pridador.eshop.R

object TransitionUtil {
    fun finishWithoutTransition(activity: FragmentActivity) {
        activity.finish()
        // Passing zero for both animations, right after finish, suppresses the exit animation.
        activity.overridePendingTransition(0, 0)
    }

    fun checkNoCurrentScene(group: ViewGroup) {
        if (group.getTag(R.id.transition_current_scene) != null) {
            // Throws as soon as any scene tag is present.
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun clearCurrentScene(group: ViewGroup) {
        group.setTag(R.id.transition_current_scene, null)
    }
}
