/*
 * Holds an optional message and value, built directly or from the response-package class of the
 * same name.
 */
package cz.pridador.base.lib.account.model.studentform.data

data class ValidateIsicResult(
        val msg: String?,
        val value: String?,
) {
    /**
     * Copies msg and value one to one, and nulls pass through because both properties here are
     * nullable.
     */
    constructor(response: cz.pridador.base.lib.account.model.studentform.response.ValidateIsicResult) : this(
            msg = response.msg,
            value = response.value,
    )
}
