/*
 * Describes one payment choice shown to the user, keyed for the cache by its payment id and stored
 * token.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import app.cache.CacheConfig
import app.resource.LocalizedText
import app.richtext.TextFormat

data class QuickOrderPaymentMethodOption(
    val title: LocalizedText,
    val iconUrl: String?,
    val price: String,
    val warning: TextFormat?,
    val paymentId: Int,
    val storedTokenId: String?,
) : CacheConfig {
    /**
     * A null storedTokenId is written as "null", for example "payment-3-null".
     */
    override val id: String by lazy { "payment-$paymentId-$storedTokenId" }

    override val allowCountedDuplicates: Boolean = true
}
