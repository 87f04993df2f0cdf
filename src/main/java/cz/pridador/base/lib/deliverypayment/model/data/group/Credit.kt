/*
 * Holds a credit label and the current and total credit, all as strings, for the data layer.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import cz.pridador.base.lib.deliverypayment.model.response.group.CreditInfo

data class Credit(
    val creditLabel: String,
    val currentCredit: String,
    val totalCredit: String,
) {
    /**
     * Copies each field unchanged from the response credit model.
     */
    constructor(response: CreditInfo.Credit) : this(
        creditLabel = response.creditLabel,
        currentCredit = response.currentCredit,
        totalCredit = response.totalCredit,
    )
}
