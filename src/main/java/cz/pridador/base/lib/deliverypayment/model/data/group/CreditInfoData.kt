/*
 * Data-layer credit info extended with a nullable due value, built from an existing CreditInfo.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

/** [CreditInfo] together with the due value. */
data class CreditInfoData(
    val dueValue: String?,
    val canPayWithCredit: Boolean,
    val description: String? = null,
    val credit: Credit? = null,
) {
    /**
     * Copies every CreditInfo field as is and adds dueValue, which may itself be null.
     */
    constructor(creditInfo: CreditInfo, dueValue: String?) : this(
        dueValue = dueValue,
        canPayWithCredit = creditInfo.canPayWithCredit,
        description = creditInfo.description,
        credit = creditInfo.credit,
    )
}
