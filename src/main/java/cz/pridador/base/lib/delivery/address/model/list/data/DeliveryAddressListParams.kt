/*
 * Serializable parameters for the delivery address list, pairing a form with an Int-typed
 * CollectorScope result receiver.
 */
package cz.pridador.base.lib.delivery.address.model.list.data

import app.marker3.CollectorScope
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires Form and CollectorScope<Int> to be serializable for this to
 * compile.
 */
@Serializable
data class DeliveryAddressListParams(
    val form: Form,
    val resultReceiver: CollectorScope<Int>,
)
