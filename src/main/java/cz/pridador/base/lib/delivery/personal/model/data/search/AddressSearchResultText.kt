/*
 * An address suggestion with an image link and title, plus a non-null display text.
 */
package cz.pridador.base.lib.delivery.personal.model.data.search

import cz.pridador.base.lib.delivery.personal.model.data.sections.Address

data class AddressSearchResultText(
    val address: Address,
    val imgUrl: String?,
    val title: String?,
    val addressText: String
)
