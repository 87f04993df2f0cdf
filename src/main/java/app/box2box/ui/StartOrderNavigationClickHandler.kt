/*
 * Adapts the start-order view model to a (NavigationReference) -> Unit callback: each call wraps
 * the reference in an OnNavigationClicked intent and passes it to onIntent, with nothing stored or
 * filtered in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.ui

import navigation.reference.NavigationReference
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel

class StartOrderNavigationClickHandler(private val viewModel: Box2BoxStartOrderViewModel) :
    (NavigationReference) -> Unit {
    override fun invoke(reference: NavigationReference) {
        viewModel.onIntent(Box2BoxStartOrderIntent.OnNavigationClicked(reference))
    }
}
