/*
 * Maps an analytics event response to a model whose report action is converted to a form, or left
 * null when absent.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm
import cz.pridador.base.lib.catalog.model.product.response.AnalyticsActionEvent as AnalyticsActionEventResponse

public data class AnalyticsActionEvent(
    val reportAction: Form?,
) {

    constructor(
        response: AnalyticsActionEventResponse,
    ) : this(
        reportAction = response.reportAction?.toForm(),
    )
}
