/*
 * Routes a single callback to UsedProductViewModel, with the kind fixed at construction. Kinds 0
 * and 1 pass a state-copy lambda to viewModel.bririNo and return its result; they set the side
 * effect or wrap a text in a OneShotEvent as the message. Kind 2 and every other kind dispatch a
 * UsedProductIntent and return Unit.
 */
package app.intent.mapping

import app.mvi.OneShotEvent
import app.mvi.bririNo
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductIntent
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductViewModel
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect

class UsedProductEventHandler(
    val viewModel: UsedProductViewModel,
    val kind: Int
) : (Any?) -> Any?
{

    override operator fun invoke(p1: Any?): Any?
    {
        when (kind)
        {
            0 -> {
                val effect = p1 as SideEffect
                return viewModel.bririNo { copy(sideEffect = effect) }
            }
            1 -> {
                val text = p1 as LocalizedText
                return viewModel.bririNo { copy(message = OneShotEvent(text)) }
            }
            2 -> {
                viewModel.dispatch(UsedProductIntent.OnFormClicked(p1 as Form))
                return Unit
            }
            else -> {
                viewModel.dispatch(UsedProductIntent.OnNavigationClicked(p1 as NavigationReference))
                return Unit
            }
        }
    }
}
