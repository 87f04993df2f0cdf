/*
 * Type 0 turns a VerifyAgeResult into a reducer for the view model. Errors and successes go
 * through VerifyAgeResultMapper with 1 and 0, and loading uses StateMapper(1), which resets the
 * content. Any other type wraps the input Flow in a MappingFlow with 10.
 */
package app.verifyage

import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyAgeViewModel
import app.mvi.createReducer
import app.reviewlist.MappingFlow
import app.screen.mappers.StateMapper
import kotlinx.coroutines.flow.Flow
import verifyresult.VerifyAgeError
import verifyresult.VerifyAgeLoading
import verifyresult.VerifyAgeResult
import verifyresult.VerifyAgeSuccess

internal class VerifyAgeMapper(private val viewModel: VerifyAgeViewModel, private val type: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val result = p1 as VerifyAgeResult
                // This when is used as a value with no else, so it compiles only while these three
                // cases cover every VerifyAgeResult.
                when (result) {
                    is VerifyAgeError -> createReducer(viewModel, VerifyAgeResultMapper(result, 1))
                    is VerifyAgeSuccess -> createReducer(viewModel, VerifyAgeResultMapper(result, 0))
                    VerifyAgeLoading -> createReducer(viewModel, StateMapper(1))
                }
            }
            else -> MappingFlow(p1 as Flow<*>, viewModel, 10)
        }
    }
}
