/*
 * Serializable request body carrying the invoice and payment identifiers, an optional card ID and
 * a device fingerprint.
 */
package cz.pridador.base.lib.payment.model.afterorder.request

import kotlinx.serialization.Serializable

/**
 * Private constructor properties are still encoded by the serializer.
 */
@Serializable
data class AfterOrderRequestBody(
    private val id: String,
    private val invoiceNumber: String,
    private val paymentId: Int,
    private val cardId: Int?,
    private val deviceFingerprint: String,
)
