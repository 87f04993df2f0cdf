package cz.pridador.base.lib.account.viewmodel.twofactor

import app.mvi.Request

/**
 * Every user action on the two-factor screen is one of these intents.
 */
sealed class TwoFactorAccountIntent : Request {

    /**
     * Sent when user focus changed to other item.
     */
    data class OnFocusChanged(val index: Int) : TwoFactorAccountIntent()

    /**
     * Sent when value is changed by user.
     */
    data class OnValueChanged(
        val index: Int,
        val newValue: String
    ) : TwoFactorAccountIntent()

    /**
     * Sent when the view is initialized with the given [smsId].
     */
    data class OnViewInitialized(val smsId: Int) : TwoFactorAccountIntent()

    /**
     * Object intents carry no data, so the equality of every instance is the same.
     */
    object OnSendCode : TwoFactorAccountIntent()

    object OnResendClicked : TwoFactorAccountIntent()

    object OnDismissDialog : TwoFactorAccountIntent()
}
