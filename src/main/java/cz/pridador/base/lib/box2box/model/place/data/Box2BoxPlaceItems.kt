/*
 * Combines the recent and full place lists with an optional search form, continue action and map
 * items.
 */
package cz.pridador.base.lib.box2box.model.place.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

data class Box2BoxPlaceItems(
  val lastPlaces: List<Box2BoxPlace>,
  val allPlaces: List<Box2BoxPlace>,
  val searchForm: Form?,
  val continueAction: AppAction?,
  val mapItems: Box2BoxMapItems?
)
