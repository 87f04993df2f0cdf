package cz.pridador.base.api.account.menu.api.model.data

/**
 * Account menu buttons that have no navigation reference of their own; the menu builder tags the
 * button with [type] and the account flow matches a clicked button's tag against it to run the action.
 */
enum class AccountMenuType(val type: String) {
    LOGOUT("logout"),
    LOGOUT_AND_SWITCH("logoutAndSwitch"),
    CALL_US("callUs"),
}
