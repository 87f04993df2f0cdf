/*
 * Pairs descriptive text with an optional action that may be null.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.utils.action.model.data.AppAction

data class FilterDescription(val art: String, val link: AppAction?)
