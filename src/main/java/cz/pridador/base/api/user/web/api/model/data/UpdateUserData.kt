/*
 * Data form of a user update result, copied from the response, whose err field becomes errorCode.
 */
package cz.pridador.base.api.user.web.api.model.data

data class UpdateUserData(
    val validationSmsId: Int,
    val errorCode: Int,
    val msg: String?
) {

    constructor(response: cz.pridador.base.api.user.web.api.model.response.UpdateUserData) : this(
        validationSmsId = response.validationSmsId,
        errorCode = response.err,
        msg = response.msg
    )

}
