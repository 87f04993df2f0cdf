package app.productdetail.flow

import app.complaint.detail.LoadingStateUpdater
import app.buyback3.SideEffectBririNo
import app.mvi.applyUseCase
import app.mvi.createReducer
import app.productdetail.continuation.PriceLambda
import app.resource.LocalizedText
import app.usecase.UseCaseStateBuilder
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * kind 0 extends a use-case state builder, kind 1 builds a loading reducer, and any other kind
 * builds a side-effect reducer.
 */
class ProductDetailStateMapper(private val viewModel : ProductDetailViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any?  =  when(kind) {
        // The price source lambda is applied with no dispatcher, then priceUseCase runs on
        // Dispatchers; the second step is chained onto the builder the first returns.
        0 -> with(viewModel) {
            (value as UseCaseStateBuilder).applyUseCase(
                PriceLambda(priceSource),
                null
            ).applyUseCase(
                priceUseCase,
                Dispatchers.Default
            )
        }
        1 -> with(viewModel) {
            val loading = value  as LocalizedText
            // LoadingStateUpdater uses kind 27 to select its behaviour.
            createReducer(LoadingStateUpdater(loading, 27))
        }
        else -> {
            val tornDown = value as SideEffect

            // SideEffectBririNo uses kind 26; value must be a non-null SideEffect or the
            // cast fails.
            viewModel.createReducer(
                SideEffectBririNo(tornDown, 26)
            )
        }
    }
}
