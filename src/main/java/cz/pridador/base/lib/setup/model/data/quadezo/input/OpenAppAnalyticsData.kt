/*
 * Records an opened URL as text, with a referrer that may be null.
 */
package cz.pridador.base.lib.setup.model.data.quadezo.input

data class OpenAppAnalyticsData(
    val openUrl: String,
    val referrer: String?
)
