/*
 * Mirrors one serialized tooltip bar; every field, priority included, may be null.
 */
package cz.pridador.base.lib.homepage.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TooltipBar(
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val actionButton: String?,
    val priority: Int?
)
