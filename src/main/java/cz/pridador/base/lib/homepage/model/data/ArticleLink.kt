/*
 * Pairs an app action with an image URL for one article link.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.utils.action.model.data.AppAction

data class ArticleLink(
    val appAction: AppAction,
    val imgUrl: String
)
