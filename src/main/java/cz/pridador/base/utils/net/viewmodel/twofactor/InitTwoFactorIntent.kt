/*
 * Defines three request types: a start request carrying the input data and a receiver for a
 * TwoFactorData result, plus two argument-free cancel and submit requests.
 */
package cz.pridador.base.utils.net.viewmodel.twofactor

import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import app.mvi.Request
import app.marker3.CollectorScope

sealed class InitTwoFactorIntent : Request {
    data class OnViewInitialized(
        val data: InitTwoFactorData,
        val receiver: CollectorScope<TwoFactorData>
    ) : InitTwoFactorIntent()

    object OnCancelClicked : InitTwoFactorIntent()
    object OnSubmitClicked : InitTwoFactorIntent()
}
