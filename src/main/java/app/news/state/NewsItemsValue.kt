/*
 * Pairs the current news items with a changed form value, which are both passed to
 * saveUserNewsValue; toString labels it Input.
 */
package app.news.state

import cz.pridador.base.lib.account.model.news.data.UserNewsItems
import cz.pridador.base.utils.form.model.data.Value

data class NewsItemsValue(
    val data: UserNewsItems,
    val changedValue: Value
) {
    override fun toString(): String = "Input(data=$data, changedValue=$changedValue)"
}
