/*
 * Serializable response model that holds a non-null list of basketAuthenticationItemCreateActions
 * and a nullable errorAction, both typed as AppAction.
 */
package cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class VerifiedUserBasketAuthentication(
    val basketAuthenticationItemCreateActions: List<AppAction>,
    val errorAction: AppAction?
)
