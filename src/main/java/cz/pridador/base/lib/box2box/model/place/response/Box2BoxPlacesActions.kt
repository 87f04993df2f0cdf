/*
 * Serializable response holding its own descriptor and three app actions: one for a picked
 * destination, one for used branches and one for branch search.
 */
package cz.pridador.base.lib.box2box.model.place.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class Box2BoxPlacesActions(
  override val self: Descriptor,
  val onDestinationPickedAction: AppAction,
  val usedBranchesAction: AppAction,
  val searchBranchesAction: AppAction,
) : SelfEntity
