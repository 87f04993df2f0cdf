/*
 * Carries one order's confirmation details for kotlinx.serialization, keeping the date and amount
 * as plain strings.
 */
package cz.pridador.base.lib.b2b.model.confirm.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * productImages may be null, unlike the other fields.
 */
@Serializable
public data class ConfirmOrder(
    val documentId: Long,
    val orderNumber: String,
    val invoiceNumber: String,
    val orderDate: String,
    val amount: String,
    val productImages: List<String>?,
    val contactUs: TextToBeFormatted,
)
