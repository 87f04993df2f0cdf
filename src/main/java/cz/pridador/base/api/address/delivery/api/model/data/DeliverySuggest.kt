/*
 * Holds one delivery suggestion for use outside the network layer, built from the serialized
 * response type of the same name.
 */
package cz.pridador.base.api.address.delivery.api.model.data

data class DeliverySuggest(
    val id: Int,
    val zip: String,
    val city: String?
) {
    /**
     * Copies id, zip and city unchanged from the response model; a null city stays null.
     */
    constructor(deliverySuggest: cz.pridador.base.api.address.delivery.api.model.response.DeliverySuggest) : this(
        deliverySuggest.id,
        deliverySuggest.zip,
        deliverySuggest.city
    )
}
