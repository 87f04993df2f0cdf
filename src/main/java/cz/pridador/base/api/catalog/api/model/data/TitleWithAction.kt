/*
 * Pairs a title with a non-null action to run for it.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

data class TitleWithAction(
    val title: String,
    val titleAction: AppAction
)
