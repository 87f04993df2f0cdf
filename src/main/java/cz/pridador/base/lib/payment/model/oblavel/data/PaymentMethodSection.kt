/*
 * Groups payment methods under a localized name and gives the group a cache id.
 */
package cz.pridador.base.lib.payment.model.oblavel.data

import app.cache.CacheConfig

import app.resource.LocalizedText

data class PaymentMethodSection(
    val name: LocalizedText,
    val items: List<PaymentMethod>,
): CacheConfig {
    /**
     * Equal names and action lists give the same id, e.g. name hash 7 with action hashes 3 and 5
     * gives section-7-[3, 5].
     */
    override val id: String = "section-${name.hashCode()}-${items.map { it.action.hashCode() }}"

    override val allowCountedDuplicates: Boolean
        get() = false
}
