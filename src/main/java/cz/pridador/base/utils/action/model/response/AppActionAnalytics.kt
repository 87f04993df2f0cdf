/*
 * Models a serializable nested response whose single payload is one optional string reached
 * through actions, onView and data, each level nullable.
 */
package cz.pridador.base.utils.action.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AppActionAnalytics(
    val actions: Actions?,
) {
    @Serializable
    data class Actions(
        val onView: ViewAction?,
    ) {
        @Serializable
        data class ViewAction(
            val data: ActionData?,
        ) {
            @Serializable
            data class ActionData(
                val custom_event_p2: String?,
            )
        }
    }
}
