/*
 * Groups two AppAction values, one for each filter, as one immutable value.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.utils.action.model.response.AppAction

data class Sections(
	val filterPointsAction: AppAction,
	val filterPlacesAction: AppAction,
)
