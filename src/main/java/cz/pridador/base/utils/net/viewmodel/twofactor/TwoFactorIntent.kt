/*
 * Defines the requests TwoFactorViewModel handles: a start request with the form data, the init
 * data and a Unit result receiver; edits and focus moves that carry an index; and three
 * argument-free submit, cancel and resend requests.
 */
package cz.pridador.base.utils.net.viewmodel.twofactor

import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import app.mvi.Request
import app.marker3.CollectorScope
import kotlin.Unit

sealed class TwoFactorIntent : Request {
    data class OnViewInitialized(
        val dataForm: TwoFactorData,
        val initData: InitTwoFactorData,
        val resultReceiver: CollectorScope<Unit>
    ) : TwoFactorIntent()

    data class OnValueChanged(val index: Int, val newValue: String) : TwoFactorIntent()
    data class OnFocusChanged(val index: Int) : TwoFactorIntent()
    object OnSubmitClicked : TwoFactorIntent()
    object OnCancelClicked : TwoFactorIntent()
    object OnResendClicked : TwoFactorIntent()
}
