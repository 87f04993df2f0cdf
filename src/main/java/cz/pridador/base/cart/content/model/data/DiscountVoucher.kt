/*
 * Turns a server voucher response into an app-side voucher model that also serves as cache
 * configuration.
 */
package cz.pridador.base.cart.content.model.data

import app.cache.CacheConfig
import cz.pridador.base.cart.content.model.response.Voucher

data class DiscountVoucher(
    override val id: String,
    val code: String?,
    val type: String?,
    val value: String?,
    val percentValue: String?,
    val dateValidTo: String?,
    val isActive: Boolean,
) : CacheConfig {
    /**
     * Always false for every voucher, independent of field values.
     */
    override val allowCountedDuplicates: Boolean
        get() = false

    /**
     * A null response Id becomes an empty string, so id is never null; the other nullable fields
     * and IsActive are copied unchanged.
     */
    constructor(response: Voucher) : this(
        id = response.Id.orEmpty(),
        code = response.Code,
        type = response.Type,
        value = response.Value,
        percentValue = response.PercentValue,
        dateValidTo = response.DateValidTo,
        isActive = response.IsActive,
    )

}
