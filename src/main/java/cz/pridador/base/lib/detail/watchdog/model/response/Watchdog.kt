/*
 * Serializable response model for a watchdog: a title, an optional information label, an optional
 * price-reduction tracking flag and its form.
 */
package cz.pridador.base.lib.detail.watchdog.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
public class Watchdog(
    public val title: String,
    public val informationLabel: String?,
    public val isTrackingPriceReduction: Boolean?,
    public val form: Form,
)
