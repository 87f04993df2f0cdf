/*
 * App-side delivery suggestion with an id, zip and city, built from the serialized response model
 * of the same name.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryvariants.data

data class DeliverySuggest(
    val id: Int,
    val zip: String,
    val city: String,
) {

    /**
     * Copies each field unchanged from the response.
     */
    constructor(
        response: cz.pridador.base.lib.delivery.time.model.deliveryvariants.response.DeliverySuggest,
    ) : this(
        id = response.id,
        zip = response.zip,
        city = response.city,
    )
}
