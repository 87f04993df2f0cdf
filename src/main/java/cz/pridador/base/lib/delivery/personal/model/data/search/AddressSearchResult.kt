/*
 * Wraps one address suggestion in the app's model: an Address with an optional image link and
 * title.
 */
package cz.pridador.base.lib.delivery.personal.model.data.search

import cz.pridador.base.lib.delivery.personal.model.data.sections.Address
import cz.pridador.base.lib.delivery.personal.model.response.Suggest

data class AddressSearchResult(
    val address: Address,
    val imgUrl: String?,
    val title: String?
) {

    /**
     * Maps a Suggest field by field, wrapping its address in Address.
     */
    constructor(suggest: Suggest) : this(
        Address(suggest.address),
        suggest.image,
        suggest.title
    )
}
