/*
 * Combines the associations and optional cart add-info items from one response into a single data
 * value.
 */
package cz.pridador.base.lib.deliverypayment.model.data.association

import app.cache.KeyedItemList
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.lib.deliverypayment.model.response.association.DeliveryPaymentAssociation

data class DeliveryPaymentAssociations(
    val associationList: List<Association>,
    val addInfoList: KeyedItemList<CartAddInfo>?
) {
    /**
     * Wraps each response entry in Association; a null types list becomes an empty KeyedItemList,
     * so this constructor never leaves addInfoList null.
     */
    constructor(response: DeliveryPaymentAssociation) : this(
        associationList = response.data.map { Association(it) },
        addInfoList = KeyedItemList(response.types?.map { CartAddInfo(it) } ?: emptyList()) { item -> item }
    )
}
