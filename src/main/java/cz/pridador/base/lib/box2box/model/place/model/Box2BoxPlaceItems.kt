/*
 * Bundles recent places, a paged list of all places, and an optional search form and continue
 * action.
 */
package cz.pridador.base.lib.box2box.model.place.model

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

data class Box2BoxPlaceItems(
    val lastPlaces: List<Box2BoxPlace>,
    val allPlaces: Box2BoxPlacesPagination,
    val searchForm: Form?,
    val continueAction: AppAction?,
)
