/*
 * Holds loaded buyback user-info items as state; toString labels it Success.
 */
package app.buyback.phone

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems

data class SuccessState(
    val userInfo: BuybackUserInfoItems
) : NoneBase() {
    override fun toString(): String = "Success(userInfo=$userInfo)"
}
