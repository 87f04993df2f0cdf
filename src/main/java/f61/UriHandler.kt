package f61

import app.dispatch.AuthUri
import cz.pridador.base.utils.navigation.command.SideEffect
import java.util.ArrayList

/**
 * One handler of incoming app links (IdentityOrderUriHandler): gives the command that opens the
 * link, from its path segments, or null to leave the link to other handlers.
 */
interface UriHandler {
    fun handleUri(uri: AuthUri, list: ArrayList<String>): SideEffect?

    /** Whether the handler is dropped once it has handled a link. */
    fun isSingleUse(): Boolean
}
