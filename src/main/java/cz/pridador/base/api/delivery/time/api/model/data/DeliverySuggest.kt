/*
 * Holds one delivery suggestion outside the response layer; city may be null.
 */
package cz.pridador.base.api.delivery.time.api.model.data

data class DeliverySuggest(
    val id: Int,
    val zip: String,
    val city: String?
) {
    /**
     * Copies each field from the same-named serializable response class.
     */
    constructor(deliverySuggest: cz.pridador.base.api.delivery.time.api.model.response.DeliverySuggest) : this(
        id = deliverySuggest.id,
        zip = deliverySuggest.zip,
        city = deliverySuggest.city
    )
}
