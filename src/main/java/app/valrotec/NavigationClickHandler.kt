/*
 * Adapts a ValroTecViewModel to the (NavigationReference) -> Unit shape that UI components expect,
 * so that each navigation click is sent as an OnNavigationClicked intent.
 */
package app.valrotec

import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import navigation.reference.NavigationReference

class NavigationClickHandler(
    private val viewModel: ValroTecViewModel,
) : (NavigationReference) -> Unit {
    override fun invoke(navigationReference: NavigationReference) {
        viewModel.dispatch(ValroTecIntent.OnNavigationClicked(navigationReference))
    }
}
