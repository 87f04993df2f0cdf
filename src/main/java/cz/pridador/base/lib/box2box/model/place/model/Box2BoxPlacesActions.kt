/*
 * Holds three actions for choosing a place and a self descriptor, all converted from the actions
 * response.
 */
package cz.pridador.base.lib.box2box.model.place.model

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import appaction.toAppAction
import cz.pridador.base.lib.box2box.model.place.response.Box2BoxPlacesActions as Box2BoxPlacesActionsResponse

class Box2BoxPlacesActions(
    override val self: Descriptor,
    val continueAction: AppAction,
    val usedBranchesAction: AppAction,
    val searchBranchesAction: AppAction,
) : SelfEntity {

    /**
     * onDestinationPickedAction is renamed to continueAction, while the used and search branch
     * actions keep their names; each is converted with toAppAction.
     */
    constructor(response: Box2BoxPlacesActionsResponse) : this(
        self = Descriptor.toData(response.self),
        continueAction = response.onDestinationPickedAction.toAppAction(),
        usedBranchesAction = response.usedBranchesAction.toAppAction(),
        searchBranchesAction = response.searchBranchesAction.toAppAction(),
    )
}
