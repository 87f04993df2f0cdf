package cz.pridador.base.api.inbox.api.util

/**
 * Kind of an inbox notification, matched by the raw type id the server sends. GENERAL is the
 * only kind the app names; every id it does not know is shown as GENERAL.
 */
enum class NotificationType(val id: Int) {
    GENERAL(0),
}
