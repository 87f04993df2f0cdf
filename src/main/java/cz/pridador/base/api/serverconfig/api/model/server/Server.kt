/*
 * Describes one selectable server by its country, debug domains, optional address parts, headers
 * and display texts, with its URL parts held in a ServerConfig.
 */
package cz.pridador.base.api.serverconfig.api.model.server

import country.Country
import cz.pridador.base.api.serverconfig.api.model.domain.ApiDebugDomain
import cz.pridador.base.api.serverconfig.api.model.header.HeaderList
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo

/**
 * Generated equality compares every field, so two servers differ if any header, debug domain or
 * config part differs; debug domains compare by their string only.
 */
data class Server(
    val country: Country,
    val debugDomain: ApiDebugDomain? = null,
    val ipAddress: IpAddress? = null,
    val port: Port? = null,
    val userInfo: UserInfo? = null,
    val debugDomains: List<ApiDebugDomain>,
    val headers: HeaderList,
    val serverInfo: ServerInfo? = null,
    val serverConfig: ServerConfig,
    val displayName: String,
    val displayInfo: String,
    val id: String
)
