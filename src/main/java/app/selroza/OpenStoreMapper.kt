/*
 * Turns its input into a value chosen by the type code fixed at construction. Code 0 casts the
 * input to LocalizedText and passes an ActionEvent with code 3 to the view model's createReducer.
 * Code 1 wraps the input Flow in a ComplaintDetailRenderer with mode 1, and every other code uses
 * mode 0. A mismatched input type fails at the cast.
 */
package app.selroza

import additionalservices.view.ActionEvent
import kotlinx.coroutines.flow.Flow
import app.mvi.createReducer
import app.resource.LocalizedText
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel

class OpenStoreMapper(val viewModel: OpenStoreViewModel, val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val localizedText = p1 as LocalizedText
                viewModel.createReducer(ActionEvent(localizedText,3))
            }
            1 -> ComplaintDetailRenderer(
                p1 as Flow<*>,
                viewModel,
                1
            )
            else -> ComplaintDetailRenderer(
                p1 as Flow<*>,
                viewModel,
                0
            )
        }
    }
}
