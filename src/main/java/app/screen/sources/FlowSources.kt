package app.screen.sources

import kotlinx.coroutines.flow.Flow

/**
 * The announcement popup delegate the activity gets from Koin ("announcementPopupDelegate"):
 * SuspendBlock case 22 combines [primary] and [secondary]; what consumed the pair is unknown.
 */
interface FlowSources {
    val primary: Flow<Any?>

    val secondary: Flow<Any?>
}
