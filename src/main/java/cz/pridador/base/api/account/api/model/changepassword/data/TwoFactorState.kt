/*
 * Sealed hierarchy with exactly two singleton states, so `when` over it can be exhaustive.
 */
package cz.pridador.base.api.account.api.model.changepassword.data

sealed class TwoFactorState {
    object Error : TwoFactorState()
    object SmsCodeIsCorrect : TwoFactorState()
}
