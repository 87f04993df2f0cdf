/*
 * Bundles a localized title and message into one serializable value.
 */
package cz.pridador.base.api.order.navigation.model

import kotlinx.serialization.Serializable
import app.resource.LocalizedText

/**
 * Both fields are required, and LocalizedText must itself be serializable.
 */
@Serializable
data class PaymentFailedParams(
    val title: LocalizedText,
    val message: LocalizedText,
)
