/*
 * Each menu entry wraps either a country or a server; sealing keeps `when` branches exhaustive.
 */
package cz.pridador.base.lib.debug.model

import cz.pridador.base.api.serverconfig.api.model.server.Server
import country.Country

sealed class ServerMenuItem {
    data class CountryItem(val country: Country) : ServerMenuItem()
    data class ServerItem(val server: Server) : ServerMenuItem()
}
