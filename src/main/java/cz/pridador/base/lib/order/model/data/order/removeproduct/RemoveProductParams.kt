/*
 * Serializable parameters for removing a product: the form to submit and an optional receiver for
 * the Unit result.
 */
package cz.pridador.base.lib.order.model.data.order.removeproduct

import app.marker3.CollectorScope
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
public data class RemoveProductParams(
    val form: Form,
    val resultReceiver: CollectorScope<Unit>?
) {

    companion object {
        const val TAG = "RemoveProductParams"
    }
}
