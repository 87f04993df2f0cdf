/*
 * Optional delivery discount text and image URL; either may be null.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import androidx.compose.runtime.Immutable

@Immutable
data class DiscountPrice(val deliveryDiscountText: String?, val deliveryDiscountImgUrl: String?)
