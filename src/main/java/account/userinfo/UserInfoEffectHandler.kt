/*
 * Turns a side effect or a localized message into a reducer on the user-info view model. Branch
 * picks the wrapper and the Int it is built with, and invoke returns whatever
 * viewModel.createReducer gives back.
 */
package account.userinfo

import order.cancel.CancelBririNo
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.createReducer
import app.personaldata.SideEffectModifier
import app.resource.LocalizedText

class UserInfoEffectHandler(
    @JvmField val viewModel: UserInfoViewModel,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    /**
     * Branches 0 and 2 expect a SideEffect, while 1 and any other value expect a LocalizedText. A
     * wrong payload type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val sideEffect = p1 as SideEffect
            viewModel.createReducer(SideEffectModifier(sideEffect, 19))
        }
        1 -> {
            val message = p1 as LocalizedText
            viewModel.createReducer(CancelBririNo(message, 2))
        }
        2 -> {
            val sideEffect = p1 as SideEffect
            viewModel.createReducer(SideEffectModifier(sideEffect, 20))
        }
        else -> {
            val message = p1 as LocalizedText
            viewModel.createReducer(CancelBririNo(message, 3))
        }
    }
}
