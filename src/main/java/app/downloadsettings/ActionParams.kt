/*
 * Holds the action whose href is opened and an optional title.
 */
package app.downloadsettings

import cz.pridador.base.utils.action.model.data.AppAction

data class Params(
	val action: AppAction,
	val title: String? = null
)
