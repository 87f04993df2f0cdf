/*
 * Holds one selectable payment option with its title, icon, warning and order payment method, and
 * uses that method's id as its cache key.
 */
package cz.pridador.base.lib.payment.model.oblavel.data

import app.cache.CacheConfig
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import app.resource.LocalizedText
import app.richtext.TextFormat

data class OblaVelPaymentMethodOption(
    val selected: Boolean,
    val title: LocalizedText,
    val iconUrl: String?,
    val warning: TextFormat?,
    val method: OblaVelOrderPaymentMethod,
) : CacheConfig {

    /**
     * Computed once, on first access, as method.id converted to text.
     */
    override val id: String by lazy { method.id.toString() }
    override val allowCountedDuplicates: Boolean = true
}
