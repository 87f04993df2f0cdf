/*
 * Data-layer form of credit payment info: whether credit can be used to pay, plus optional
 * details.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

data class CreditInfo(
    val canPayWithCredit: Boolean,
    val description: String?,
    val credit: Credit?,
) {
    /**
     * The response type is written by its full name because it shares this class's simple name; a
     * null response credit stays null, otherwise Credit wraps it.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.group.CreditInfo) : this(
        canPayWithCredit = response.canPayWithCredit,
        description = response.description,
        credit = response.credit?.let(::Credit),
    )
}
