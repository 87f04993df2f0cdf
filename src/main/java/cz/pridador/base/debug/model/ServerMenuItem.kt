/*
 * Menu entry that is either a server or a country; a when over it covers both cases.
 */
package cz.pridador.base.debug.model

import country.Country
import cz.pridador.base.api.serverconfig.api.model.server.Server

sealed interface ServerMenuItem {
    data class ServerItem(val server: Server) : ServerMenuItem
    data class CountryItem(val country: Country) : ServerMenuItem
}
