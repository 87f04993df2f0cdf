package app.navigation

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta

/**
 * Builds the navigation commands into product lists that a push message can open (an article, a
 * product pack); ProductNotificationHandler returns them for message types 2 and 3.
 */
interface ListNavigationRouter {

    /** The article with the given numeric id; ProductNotificationHandler passes 2 and the source "FCM". */
    fun toArticle(articleId: Int, type: Int, source: String): SideEffect

    /** The product list of the given pack. */
    fun toProductPack(params: ProductListParams.Pack): SideEffect

    /** The product list that [meta] locates; the search suggestion commands open a picked category or producer with it. */
    fun byMeta(meta: Meta): SideEffect

    /** The product list found for [searchTerm]; the search commands open a typed phrase or the "all results" footer with it. */
    fun bySearchTerm(searchTerm: String): SideEffect
}
