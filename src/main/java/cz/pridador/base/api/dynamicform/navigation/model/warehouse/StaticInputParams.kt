/*
 * Groups two localized texts and a string key as read-only values.
 */
package cz.pridador.base.api.dynamicform.navigation.model.warehouse

import app.resource.LocalizedText

data class StaticInputParams(
    val actionText: LocalizedText,
    val primaryActionText: LocalizedText,
    val dataKey: String
)
