/*
 * Serializable two-factor start model built from the matching network response, keeping its
 * message and its form.
 */
package cz.pridador.base.api.net.api.model.data.twofactor

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import cz.pridador.base.api.net.api.model.response.twofactor.InitTwoFactorData as InitTwoFactorResponse
import formmapper.toForm

@Serializable
data class InitTwoFactorData(val msg: String, val form: Form) {

    /**
     * Copies the response message into msg and maps the response form to Form through toForm.
     */
    constructor(initTwoFactorData: InitTwoFactorResponse) : this(
        initTwoFactorData.message,
        initTwoFactorData.form.toForm()
    )

    companion object {
        const val TAG = "InitTwoFactorData"
    }
}
