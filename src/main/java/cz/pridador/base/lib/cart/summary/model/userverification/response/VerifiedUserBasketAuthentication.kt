/*
 * Serializable shape of the basket verification response; the data-layer class with the same name
 * is built from it.
 */
package cz.pridador.base.lib.cart.summary.model.userverification.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class VerifiedUserBasketAuthentication(
    val basketAuthenticationItemCreateActions: List<AppAction>,
    val errorAction: AppAction?,
)
