package cz.pridador.base.api.user.common.api.model

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor

/**
 * The navigation actions that a signed-in user and a visitor both get: [AuthorizedUserNavigation]
 * adds the account's own actions, [UnauthorizedUserNavigation] has only these. [buyouts] and
 * [infoMessages] may be absent.
 */
interface UserNavigation {
    val self: Descriptor
    val parcelLockers: AppAction
    val productComparison: AppAction
    val buyouts: AppAction?
    val infoMessages: AppAction?
}
