package app.badge

import cz.pridador.base.api.user.common.api.model.AuthorizationException
import cz.pridador.base.utils.navigation.model.data.BadgeCountType
import kotlinx.coroutines.flow.FlowCollector

/** Clears the badge when the user is not authorized. */
val resetBadgeOnAuthError: suspend FlowCollector<BadgeCountType>.(AuthorizationException) -> Unit = {
    emit(BadgeCountType.None)
}
