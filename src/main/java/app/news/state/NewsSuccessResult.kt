/*
 * NewsResult carrying loaded user news items; toString prints it as Success.
 */
package app.news.state

import cz.pridador.base.lib.account.model.news.data.UserNewsItems

data class NewsSuccessResult(val userNews: UserNewsItems) : NewsResult {
    override fun toString(): String = "Success(userNews=$userNews)"
}
