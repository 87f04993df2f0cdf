/*
 * Wraps the serialized list of tooltip bars under an items field.
 */
package cz.pridador.base.lib.homepage.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TooltipBars(
    val items: List<TooltipBar>
)
