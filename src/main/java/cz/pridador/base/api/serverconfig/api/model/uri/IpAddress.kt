package cz.pridador.base.api.serverconfig.api.model.uri

/**
 * An IP address value.
 *
 * @property ipAddress A value of the address.
 * @constructor Simple constructor.
 */
data class IpAddress(val ipAddress: String)
