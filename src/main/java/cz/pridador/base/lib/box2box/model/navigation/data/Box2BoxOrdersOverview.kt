/*
 * Holds the four order-related actions for navigation, built from the matching response type and
 * marked serializable so it can be encoded as a whole.
 */
package cz.pridador.base.lib.box2box.model.navigation.data

import cz.pridador.base.lib.box2box.model.navigation.response.Box2BoxOrdersOverview as Box2BoxOrdersOverviewResponse
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import app.inappmessaging.CoreUtils

@Serializable
data class Box2BoxOrdersOverview(
    val startOrderAction: AppAction,
    val searchOrdersAction: AppAction,
    val activeOrdersAction: AppAction,
    val archiveOrdersAction: AppAction,
) {

    /**
     * Each of the four actions is converted with no null fallback, so all four fields must be
     * present. The response's onStartOrderClick becomes startOrderAction.
     */
    constructor(response: Box2BoxOrdersOverviewResponse) : this(
        startOrderAction = CoreUtils.toAppAction(response.onStartOrderClick),
        searchOrdersAction = CoreUtils.toAppAction(response.searchOrdersAction),
        activeOrdersAction = CoreUtils.toAppAction(response.activeOrdersAction),
        archiveOrdersAction = CoreUtils.toAppAction(response.archiveOrdersAction),
    )

    companion object {

        // A constant label named after the class.
        const val TAG = "Box2BoxOrdersOverview"
    }
}
