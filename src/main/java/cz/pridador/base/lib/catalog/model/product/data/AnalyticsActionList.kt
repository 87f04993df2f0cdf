/*
 * Maps the response's view and click events to domain events independently, so either may be null
 * while the other is set.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.lib.catalog.model.product.response.AnalyticsActionList as AnalyticsActionListResponse

public data class AnalyticsActionList(
    val onView: AnalyticsActionEvent?,
    val onClick: AnalyticsActionEvent?,
) {

    constructor(
        response: AnalyticsActionListResponse,
    ) : this(
        onView = response.onView?.let(::AnalyticsActionEvent),
        onClick = response.onClick?.let(::AnalyticsActionEvent),
    )
}
