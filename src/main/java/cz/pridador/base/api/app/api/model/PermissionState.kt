package cz.pridador.base.api.app.api.model

/**
 * The state of one runtime permission: granted, not granted but not denied (so it can still be
 * asked for), or denied.
 */
enum class PermissionState {

    Granted,

    NotDenied,

    Denied,
}
