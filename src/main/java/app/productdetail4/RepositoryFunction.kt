package app.productdetail4

import app.product.ProductDetailRepository2
import errorhandling.ErrorHandlerHolder
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailEmployeePrice
import cz.pridador.base.utils.form.model.data.Form
import java.util.concurrent.CancellationException

/**
 * kind selects the call: 0 loads the benchmark from FormParams, 1 the employee price from a Form,
 * and anything else emits an OldProductDetail's form. The value must have the matching type or the
 * cast throws.
 */
class RepositoryFunction(
    private val repository: ProductDetailRepository2,
    private val kind: Int,
) : suspend (Any?) -> Result<Any?> {

    override suspend operator fun invoke(value: Any?): Result<Any?> = when (kind) {
        0 -> loadBenchmark(value as FormParams)
        1 -> loadEmployeePrice(value as Form)
        else -> emitForm(value as OldProductDetail)
    }

    /**
     * Failures are still returned to the caller. Cancellation is not reported to the handler and is
     * thrown again.
     */
    suspend fun loadEmployeePrice(form: Form): Result<ProductDetailEmployeePrice> {
        val result = runCatching { repository.loadEmployeePrice(form) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        // Report failures other than cancellation to the registered handler
        if (error != null) {
            ErrorHandlerHolder.handler?.invoke(error)
        }
        return result
    }

    suspend fun loadBenchmark(params: FormParams): Result<CommodityBenchmark> =
        runCatching { repository.loadBenchmark(params.form) }
            .onFailure { if (it is CancellationException) throw it }

    /**
     * Pushes the viewer product-info form into the repository's state flow and wraps any failure
     * but cancellation in the Result.
     */
    @JvmName("emitForm")
    suspend fun emitForm(oldProductDetail: OldProductDetail): Result<Unit> =
        runCatching { repository.stateFlow.emit(oldProductDetail.viewerProductInfo.form) }
            .onFailure { if (it is CancellationException) throw it }
}
