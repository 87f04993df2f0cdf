/*
 * Turns one account-menu view model into a single-argument callback whose behaviour is fixed by
 * the kind given at construction. Each call casts its argument to the type that kind expects and
 * forwards it to the view model.
 */
package account.menu.ui

import account.AccountMenuViewModel
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.utils.navigation.command.SideEffect
import mvi.collectAll
import navcommand.DefaultNavCommand
import app.navigation16.NavCommand2
import app.navigation16.NavigationCommand
import navigation.reference.NavigationReference
import productid.ProductIdMapper
import productmapping.map
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater
import app.resource.LocalizedText

class AccountMenuDispatcher(
    private val viewModel: AccountMenuViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 0 and 1 behave the same, and any kind outside 0 to 4 takes the last branch. An
     * argument of the wrong type fails its cast with ClassCastException. Navigation kinds return
     * Unit; the others return the view model call's result.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                viewModel.dispatch(AccountIntent.OnNavClicked(p1 as NavigationReference))
                Unit
            }
            1 -> {
                viewModel.dispatch(AccountIntent.OnNavClicked(p1 as NavigationReference))
                Unit
            }
            2 -> when (val command = p1 as NavigationCommand) {
                is DefaultNavCommand -> viewModel.analytics()
                is NavCommand2 -> viewModel.menuStore(command.sideEffect)
            }
            3 -> viewModel.employeeStore((p1 as ProductIdMapper).map())
            4 -> viewModel.collectAll(SideEffectUpdater(p1 as SideEffect, 24))
            else -> viewModel.collectAll(ProductBririNo(p1 as LocalizedText, 29))
        }
}
