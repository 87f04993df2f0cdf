/*
 * Holds a confirmation title and description, built directly from its response-model counterpart.
 */
package cz.pridador.base.lib.price.guarantee.model.data

data class Confirmation(val title: String, val description: String) {
    constructor(response: cz.pridador.base.lib.price.guarantee.model.response.Confirmation): this(response.title, response.description)
}
