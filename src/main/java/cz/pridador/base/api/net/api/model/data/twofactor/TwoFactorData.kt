/*
 * Serializable two-factor model built from the network response, keeping the expected code length
 * and the form.
 */
package cz.pridador.base.api.net.api.model.data.twofactor

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import cz.pridador.base.api.net.api.model.response.twofactor.TwoFactorData as TwoFactorResponse
import formmapper.toForm

@Serializable
data class TwoFactorData(val codeLength: Int, val form: Form) {
    /**
     * Copies codeLength unchanged and maps the response form to Form through toForm.
     */
    constructor(twoFactorData: TwoFactorResponse) : this(
        twoFactorData.codeLength,
        twoFactorData.form.toForm()
    )

    companion object {
        const val TAG = "TwoFactorData"
        const val CODE = "code"
    }
}
