/*
 * Pairs the art string with an optional AppAction link.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.utils.action.model.data.AppAction

data class FilterDescription(
    val art: String,
    val link: AppAction?
)
