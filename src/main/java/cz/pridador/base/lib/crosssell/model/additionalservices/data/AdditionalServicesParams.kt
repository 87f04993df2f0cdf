/*
 * Bundles a form with an optional collector scope into one serializable parameter object that has
 * a fixed tag constant.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.data

import app.marker3.CollectorScope
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalServicesParams(
    val form: Form,
    val resultReceiver: CollectorScope<Unit>?
) {
    companion object {
        const val TAG = "AdditionalServicesParams"
    }
}
