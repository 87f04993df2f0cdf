/*
 * Data-layer copy of a zip-code suggestion, built from its response counterpart.
 */
package cz.pridador.eshop.delivery.time.model.deliveryvariants.data

data class DeliverySuggest(
    val id: Int,
    val zip: String,
    val city: String,
) {

    /**
     * The response class shares this name, so it is written fully qualified.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.deliveryvariants.response.DeliverySuggest) : this(
        response.id,
        response.zip,
        response.city
    )
}
