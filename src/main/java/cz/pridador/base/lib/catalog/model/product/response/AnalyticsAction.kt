/*
 * Serializable response holding a nullable list of analytics actions.
 */
package cz.pridador.base.lib.catalog.model.product.response

import kotlinx.serialization.Serializable

@Serializable
class AnalyticsAction (val actions: AnalyticsActionList?)
