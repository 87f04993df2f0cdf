/*
 * Holds the delayed-payment flow's inputs: the product's delayed-payment info and the meta-based
 * detail params used to reopen the detail.
 */
package app.productdetail.continuation

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.product.detail.model.general.data.ProductDelayedPaymentInfo

/**
 * Only the WithMeta variant of detail params is accepted here.
 */
internal data class ShowDelayedPaymentData(
    val delayedPaymentInfo: ProductDelayedPaymentInfo,
    val detailParams: ProductDetailParams.WithMeta,
)
