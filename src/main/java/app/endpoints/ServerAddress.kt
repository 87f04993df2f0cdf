package app.endpoints

import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo

/**
 * A host given by name: the labels in order, then the top-level domain, e.g. labels ["www",
 * "examplestore"] under "cz" give "www.examplestore.cz".
 */
class TldTask(val tld: String, val labels: Array<String>) {
    override fun toString(): String = (labels.toList() + tld).joinToString(".")
}

/**
 * The host part of an address: a fixed [ipAddress], or, when that is null, the name in [tldTask].
 */
class IpHolder(val ipAddress: IpAddress?) {
    var tldTask: TldTask? = null

    override fun toString(): String = ipAddress?.ipAddress ?: tldTask?.toString().orEmpty()
}

/**
 * The authority of an address: optional user info, the host and an optional port, written as
 * `user:password@host:port`.
 */
class AddressPair(val userInfo: UserInfo?, val host: IpHolder, val port: Port?) {
    override fun toString(): String {
        val user = userInfo?.let { "${it.userName}:${it.password}@" }.orEmpty()
        val portPart = port?.let { ":${it.port}" }.orEmpty()
        return "$user$host$portPart"
    }
}

/**
 * A server address: the scheme ("http" or "https") and the authority, written as
 * `scheme://authority`.
 */
class ResolvedAddress(val scheme: String, val authority: AddressPair) {
    override fun toString(): String = "$scheme://$authority"

    companion object {
        /** A plain http address of a fixed IP address and port, with no user info. */
        fun createAddress(host: String, port: Int): ResolvedAddress =
            ResolvedAddress("http", AddressPair(null, IpHolder(IpAddress(host)), Port(port)))
    }
}

/**
 * The address a server configuration resolves to, with the country it was built for.
 */
class ServerAddress(val value: ResolvedAddress, val country: Country)
