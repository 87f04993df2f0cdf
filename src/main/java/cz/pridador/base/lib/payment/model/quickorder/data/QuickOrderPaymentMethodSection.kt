package cz.pridador.base.lib.payment.model.quickorder.data

import app.cache.CacheConfig
import app.cache.KeyedItemList
import app.resource.LocalizedText

data class QuickOrderPaymentMethodSection(
    val name: LocalizedText,
    val items: KeyedItemList<QuickOrderPaymentMethodOption>,
) : CacheConfig {
    // Joins one empty entry per item, so the id depends only on the item count.
    override val id: String by lazy {
        val blank = { _: QuickOrderPaymentMethodOption -> "" }
        // With the default ", " separator, three items give ", , " and an empty list gives "", so
        // sections with equal item counts share an id.
        items.joinToString(transform = blank)
    }

    override val allowCountedDuplicates: Boolean = true
}
