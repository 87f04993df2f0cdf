package complaintnavigation

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Navigation commands of the order complaint screens; the caller sends the returned command.
 */
interface ComplaintNavigationRouter {

    /** Opens the list of the customer's order complaints (complaint notification, type 1020). */
    fun orderComplaintsCommand(): SideEffect
}
