/*
 * Holds a firm name and a postal address, each field nullable.
 */
package cz.pridador.base.lib.account.model.user.data

data class UserARESData(
    val firmName: String?,
    val street: String?,
    val city: String?,
    val postalCode: String?,
) {
    /**
     * Builds from the response model of the same name, copying the four fields in order.
     */
    constructor(response: cz.pridador.base.lib.account.model.user.response.UserARESData) : this(
        response.firmName,
        response.street,
        response.city,
        response.postalCode
    )
}
