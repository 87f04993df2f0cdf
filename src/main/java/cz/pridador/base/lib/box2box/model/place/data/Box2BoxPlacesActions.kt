/*
 * Maps the actions response into a SelfEntity that exposes three AppActions. Each response action
 * is converted with toAppAction, and the self descriptor with Descriptor.toData.
 */
package cz.pridador.base.lib.box2box.model.place.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import appaction.toAppAction

class Box2BoxPlacesActions(
  override val self: Descriptor,
  val continueAction: AppAction,
  val usedBranchesAction: AppAction,
  val searchBranchesAction: AppAction
) : SelfEntity {
  /**
   * The response's onDestinationPickedAction is exposed as continueAction. The used-branches and
   * search-branches actions keep their names.
   */
  constructor(response: cz.pridador.base.lib.box2box.model.place.response.Box2BoxPlacesActions) : this(
    self = Descriptor.toData(response.self),
    continueAction = response.onDestinationPickedAction.toAppAction(),
    usedBranchesAction = response.usedBranchesAction.toAppAction(),
    searchBranchesAction = response.searchBranchesAction.toAppAction()
  )
}
