package cz.pridador.base.lib.catalog.model.product.response

import kotlinx.serialization.Serializable

/**
 * The analytics events of a product as served; each trigger may be missing on its own.
 */
@Serializable
class AnalyticsActionList(val onView: AnalyticsActionEvent?, val onClick: AnalyticsActionEvent?)
