/*
 * Groups the orders awaiting confirmation with the confirm step's action texts, its optional name
 * and position values and its enabled flag.
 */
package cz.pridador.base.lib.b2b.model.confirm.data

import cz.pridador.base.utils.form.model.data.Value
import app.resource.LocalizedText

data class ConfirmOrderItems(
    val orders: ConfirmOrders,
    val confirmActionText: String?,
    val nameValue: Value.TextValue?,
    val positionValue: Value.TextValue?,
    val selectActionText: LocalizedText,
    val cancelActionText: LocalizedText,
    val confirmEnabled: Boolean
)
