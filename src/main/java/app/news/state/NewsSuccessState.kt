/*
 * NewsState holding loaded user news items, printed by toString as Success.
 */
package app.news.state

import cz.pridador.base.lib.account.model.news.data.UserNewsItems

data class NewsSuccessState(
    val userNews: UserNewsItems
) : NewsState {
    override fun toString(): String = "Success(userNews=$userNews)"
}
