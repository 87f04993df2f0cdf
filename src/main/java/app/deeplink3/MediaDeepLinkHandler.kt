/*
 * Turns a deep link URI and its path segments into a navigation side effect for ebooks and
 * audiobooks, or returns null when nothing matches. Links with an http or https scheme are matched
 * by segment against the companion path lists and open a library screen with no login check. Any
 * other scheme is routed on the first segment. There, the user's authorization state decides
 * between a library, the login flow, an app-to-app intent or product detail.
 */
package app.deeplink3

import android.content.Intent
import app.collections.Lists
import app.deeplink.DeepLinkHandler
import app.dispatch.AuthUri
import app.animation.transition.AppNavigator
import app.router.auth.UserRepository
import app.routing.ProductDetailLinks
import app.text.StringMatching
import app.ui2.UrlUtils
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.lib.product.detail.navigation.command.ProductDetailCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import productdetail.navigation.ProductDetailNavigator

/**
 * Holds the navigators that build the returned side effects, and the repository whose
 * authorization state is read on each call.
 */
class MediaDeepLinkHandler(
    @JvmField val detailRouter: ProductDetailNavigator,
    @JvmField val mediaNavigationRouter: ProductDetailLinks,
    @JvmField val userRepository: UserRepository,
) : DeepLinkHandler {

    /**
     * In the custom-scheme branch, list[0] is read before any size check, so callers must pass at
     * least one segment there. list[1] is read once a second segment exists.
     */
    override fun handle(uri: AuthUri, list: ArrayList<String>): SideEffect? {
        val scheme = UrlUtils.scheme(uri)
        val isHttps = scheme == "https"
        val router = mediaNavigationRouter
        // Any scheme other than http or https takes this app-link branch, and that includes an
        // unrecognized scheme. Web links take the else branch.
        if (!isHttps && scheme != "http") {
            // Authorization is read once per call from the repository's current state, and it
            // drives every choice in this branch.
            val authorized = (userRepository as UserRepository).authorizationState.value.isAuthorized()
            val isBooks = list[0].contentEquals("books")
            if (isBooks || list[0].contentEquals("ebooks")) {
                // A bare section segment such as ["ebooks"] opens the library for signed-in users
                // and the login flow for everyone else.
                if (list.size == 1) {
                    if (authorized) {
                        return router.openEbookLibrary()
                    }
                    return router.requireLogin()
                }
                // Authorized users get an intent carrying the raw id string; others get product
                // detail when the segment parses as an Int, and null otherwise.
                if (authorized) {
                    val intId = list[1]
                    val intent = Intent(
                        (router.appNavigator as AppNavigator).packageInfo()
                            .getActionWithPackage(".intent.action.OPEN_BOOK_DETAIL", "com.example.media")
                    ).putExtra("intId", intId)
                    return router.openIntent(intent)
                }
                // For example, "123" yields product detail for id 123. For "abc", toIntOrNull
                // gives null and the whole handler returns null.
                val id = ProductDetailParams.WithId(list[1].toIntOrNull() ?: return null)
                return ProductDetailCommand(id)
            }
            // Audiobooks follow the same shape as books/ebooks, but use the audiobook library and
            // an album-detail intent.
            if (list[0].contentEquals("audiobooks")) {
                if (list.size == 1) {
                    if (authorized) {
                        return router.openAudiobookLibrary()
                    }
                    return router.requireLogin()
                }
                if (authorized) {
                    val intId = list[1]
                    // The id goes in as the "parent" extra together with a fixed "groupId" of 2.
                    // The ebook intent uses an "intId" extra instead.
                    val intent = Intent(
                        (router.appNavigator as AppNavigator).packageInfo()
                            .getActionWithPackage(".intent.action.OPEN_ALBUM_DETAIL", "com.example.music")
                    ).putExtra("parent", intId).putExtra("groupId", 2)
                    return router.openIntent(intent)
                }
                val id = ProductDetailParams.WithId(list[1].toIntOrNull() ?: return null)
                return ProductDetailCommand(id)
            }
        } else {
            // Every segment is checked against the ebook paths before any audiobook path is tried.
            // So an ebook match anywhere in the list wins, even over an earlier segment that would
            // match an audiobook path.
            if (!list.isEmpty()) {
                for (segment in list) {
                    for (path in ebookPaths) {
                        if (StringMatching.matches(segment, path, false)) {
                            return router.openEbookLibrary()
                        }
                    }
                }
            }
            if (!list.isEmpty()) {
                for (segment in list) {
                    for (path in audiobookPaths) {
                        if (StringMatching.matches(segment, path, false)) {
                            return router.openAudiobookLibrary()
                        }
                    }
                }
            }
        }
        // Reached for custom-scheme links whose first segment is not books, ebooks or audiobooks,
        // and for web links where no segment matched.
        return null
    }

    /**
     * Always reports the handler as enabled.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val ebookPaths: List<String> = Lists.listOf("moje-knihovna", "ebooks", "moja-kniznica")

        @JvmField
        val audiobookPaths: List<String> = Lists.listOf("audiobooks", "audiobooks")
    }
}
