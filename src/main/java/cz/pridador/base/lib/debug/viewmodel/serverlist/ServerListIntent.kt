/*
 * Sealed UiIntent hierarchy, so an exhaustive when can be written over it. The objects are
 * payload-free singletons, while the data classes carry the Server, header, country id or domain
 * text that the intent concerns. Some actions come as clicked, cancelled and changed groups, such
 * as the three domain intents.
 */
package cz.pridador.base.lib.debug.viewmodel.serverlist

import mvi.UiIntent
import cz.pridador.base.api.serverconfig.api.model.header.ServerConfigHeader
import cz.pridador.base.api.serverconfig.api.model.server.Server

sealed class ServerListIntent : UiIntent {
    /**
     * The parameter string is nullable, so initialization can arrive without one.
     */
    data class OnViewInitialized (val serverConfigParams: String?) : ServerListIntent()
    object OnToolbarArrowClicked : ServerListIntent()

    object OnReloadClicked : ServerListIntent()
    object OnChangeCountryClicked : ServerListIntent()
    object OnChangeCountryCancelled : ServerListIntent()
    data class OnCountryChanged (
        val countryId: Int
    ) : ServerListIntent()
    data class OnServerDetailClicked (val server : Server) : ServerListIntent()
    data class OnBranchClicked (val server : Server) : ServerListIntent()
    object OnResetServersClicked : ServerListIntent()
    object OnSaveServersClicked : ServerListIntent()

    data class OnChangePortClicked (val server : Server) : ServerListIntent()

    data class OnChangeIpAddressClicked (val server : Server) : ServerListIntent()

    data class OnChangeDomainClicked (val server : Server) : ServerListIntent()
    object OnChangeDomainCancelled : ServerListIntent()
    /**
     * Unlike OnChangeDomainClicked, this names its target by display-name text, not by a Server
     * object.
     */
    data class OnDomainChanged (
        val serverDisplayName: String,
        val domain: String
    ) : ServerListIntent()

    object OnChangeDomainForAllServerClicked : ServerListIntent()
    /**
     * Holds no Server, only the domain string.
     */
    data class OnDomainForAllServersChanged (
        val domain: String
    ) : ServerListIntent()

    data class OnChangeHeaderClicked (
        val server : Server,
        val header: ServerConfigHeader
    ) : ServerListIntent()
}
