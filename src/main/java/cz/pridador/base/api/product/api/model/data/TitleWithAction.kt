/*
 * Pairs a display title with the AppAction it triggers, as one immutable value.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

data class TitleWithAction(
    val title: String,
    val titleAction: AppAction,
)
