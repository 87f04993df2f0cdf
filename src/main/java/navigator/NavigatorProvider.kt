package navigator

import app.ui.message.Router

/**
 * An activity that holds the navigation router of its screens (SingleFragmentActivity builds it
 * lazily from itself).
 */
interface NavigatorProvider {
    val navigator: Router
}
