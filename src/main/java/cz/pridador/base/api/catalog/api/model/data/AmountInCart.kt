/*
 * Holds one cart quantity record; when verifiedAmount is absent, it takes the value of amount.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that lacks any key.
 */
@Serializable
data class AmountInCart(
        val amount: Int = 0,
        val orderItemId: Int = 0,
        val commodityForm: Form? = null,
        val commodityId: Int? = null,
        val verifiedAmount: Int = amount,
        val timeStamp: Long = 0L
)
