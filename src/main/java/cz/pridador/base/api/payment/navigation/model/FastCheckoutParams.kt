/*
 * Wraps the fast checkout dialog's AppAction in a kotlinx-serializable value, so AppAction must
 * itself be serializable.
 */
package cz.pridador.base.api.payment.navigation.model

import cz.pridador.base.utils.action.model.data.AppAction

import kotlinx.serialization.Serializable

@Serializable
data class FastCheckoutParams(
    val fastCheckoutDialogAction: AppAction
)
