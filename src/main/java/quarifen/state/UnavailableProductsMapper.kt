/*
 * Wraps a QuariFenProductsViewModel as one of two single-argument functions. One turns a
 * LocalizedText into a reducer through createReducer and an ActionEvent. The other wraps a Flow in
 * a ViewModelScopeAction.
 */
package quarifen.state

import additionalservices.view.ActionEvent
import app.actions.ViewModelScopeAction
import app.mvi.createReducer
import app.resource.LocalizedText
import kotlinx.coroutines.flow.Flow
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel

// kind selects the function: 0 maps a message, any other value builds the use case state action
internal class UnavailableProductsMapper(
    private val viewModel: QuariFenProductsViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // This cast throws when arg is not a LocalizedText; the Flow cast below checks
                // only the Flow type, not its element type.
                val message = arg as LocalizedText
                createReducer(
                    viewModel,
                    ActionEvent(message, 4)
                )
            }
            else -> {
                val scope = arg as Flow<Any?>
                ViewModelScopeAction(scope, viewModel, 7)
            }
        }
    }
}
