/*
 * Pairs a news content state with an authenticated web user as one value.
 */
package cz.pridador.base.lib.account.model.news.data

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb

data class NewsData(
    val newsDataContentState: NewsDataContentState,
    val user: AuthUserWeb,
)
