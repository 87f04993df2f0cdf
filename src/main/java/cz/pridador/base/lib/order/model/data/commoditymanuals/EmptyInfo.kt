/*
 * Holds an optional title and subtitle for the empty state, copied field by field from the
 * response.
 */
package cz.pridador.base.lib.order.model.data.commoditymanuals

class EmptyInfo(
    val title: String?,
    val subtitle: String?
) {
    constructor(response: cz.pridador.base.lib.order.model.response.commoditymanuals.EmptyInfo) : this(
        title = response.title,
        subtitle = response.subtitle
    )
}
