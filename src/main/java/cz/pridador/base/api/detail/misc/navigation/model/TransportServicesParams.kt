/*
 * Serializable navigation arguments that pair a Form with an order item id, plus an optional
 * CollectorScope of Unit that defaults to null.
 */
package cz.pridador.base.api.detail.misc.navigation.model

import app.marker3.CollectorScope
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
data class TransportServicesParams(
    val form: Form,
    val orderItemId: Int,
    val resultReceiver: CollectorScope<Unit>? = null,
)
