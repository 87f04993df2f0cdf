/*
 * Pairs the dialog data with a CollectorScope of Form results, serialized together as one
 * parameter object.
 */
package cz.pridador.base.api.cart.content.api.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class UsedProductParams(
    val data: UsedProductDialogInfo,
    val resultReceiver: CollectorScope<Form>,
) {
    companion object {
        const val TAG = "UsedProductPrams"
    }
}
