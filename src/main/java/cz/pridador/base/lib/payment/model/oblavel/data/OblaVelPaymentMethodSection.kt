/*
 * Groups payment options under a localized section name as a cache-aware entry that allows counted
 * duplicates.
 */
package cz.pridador.base.lib.payment.model.oblavel.data

import app.cache.CacheConfig
import app.cache.KeyedItemList
import app.resource.LocalizedText

data class OblaVelPaymentMethodSection(
    val name: LocalizedText,
    val items: KeyedItemList<OblaVelPaymentMethodOption>,
) : CacheConfig {

    override val id: String by lazy { items.joinToString { "" } }
    override val allowCountedDuplicates: Boolean = true
}
