/*
 * Maps an analytics response to a domain model, wrapping its action list; a missing list stays
 * null.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.lib.catalog.model.product.response.AnalyticsAction as AnalyticsActionResponse

public data class AnalyticsAction(
    val actions: AnalyticsActionList?,
) {

    constructor(
        response: AnalyticsActionResponse,
    ) : this(
        actions = response.actions?.let(::AnalyticsActionList),
    )
}
