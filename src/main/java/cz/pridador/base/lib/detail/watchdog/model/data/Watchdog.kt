/*
 * A serializable watchdog model, built either directly or from the response class of the same
 * name. That class uses different field names and nullability.
 */
package cz.pridador.base.lib.detail.watchdog.model.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm
import kotlinx.serialization.Serializable

@Serializable
internal class Watchdog(
    val title: String,
    val label: String?,
    val isTrackingPriceReduction: Boolean,
    val form: Form
) {
    /**
     * Converts the response: informationLabel becomes label, a null tracking flag becomes false,
     * and the response form is converted through toForm.
     */
    constructor(response: cz.pridador.base.lib.detail.watchdog.model.response.Watchdog) : this(
        title = response.title,
        label = response.informationLabel,
        isTrackingPriceReduction = response.isTrackingPriceReduction ?: false,
        form = response.form.toForm()
    )
}
