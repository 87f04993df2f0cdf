/*
 * Copies the response-layer analytics model into a serializable data-layer model, with each
 * level's secondary constructor building the next level down from the matching response object.
 */
package cz.pridador.base.utils.action.model.data

import kotlinx.serialization.Serializable
import cz.pridador.base.utils.action.model.response.AppActionAnalytics as AppActionAnalyticsResponse

@Serializable
data class AppActionAnalytics(
    val actions: Actions?,
) {

    constructor(response: AppActionAnalyticsResponse) : this(
        actions = Actions(response.actions),
    )

    @Serializable
    data class Actions(
        val onView: ViewAction?,
    ) {

        // A null response level still yields non-null ViewAction and ActionData objects, so only
        // custom_event_p2 ends up null.
        constructor(actions: AppActionAnalyticsResponse.Actions?) : this(
            onView = ViewAction(actions?.onView),
        )

        @Serializable
        data class ViewAction(
            val data: ActionData?,
        ) {

            constructor(action: AppActionAnalyticsResponse.Actions.ViewAction?) : this(
                data = ActionData(action?.data?.custom_event_p2),
            )

            @Serializable
            data class ActionData(val custom_event_p2: String?)
        }
    }
}
