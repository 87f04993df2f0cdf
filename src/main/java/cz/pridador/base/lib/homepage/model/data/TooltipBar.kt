/*
 * Holds a tooltip bar's texts and priority, converted from the serialized response model of the
 * same name.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.lib.homepage.model.response.TooltipBar as TooltipBarResponse

data class TooltipBar(
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val actionButton: String?,
    val priority: Int = 0
) {
    /**
     * A null priority in the response becomes 0, matching the default.
     */
    constructor(tooltipBar: TooltipBarResponse) : this(
        title = tooltipBar.title,
        description = tooltipBar.description,
        buttonText = tooltipBar.buttonText,
        actionButton = tooltipBar.actionButton,
        priority = tooltipBar.priority ?: 0
    )
}
