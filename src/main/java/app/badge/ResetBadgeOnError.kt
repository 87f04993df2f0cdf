package app.badge

import cz.pridador.base.utils.navigation.model.data.BadgeCountType
import kotlinx.coroutines.flow.FlowCollector

/** Clears the badge when loading it fails. */
val resetBadgeOnError: suspend FlowCollector<BadgeCountType>.(Throwable) -> Unit = {
    emit(BadgeCountType.None)
}
