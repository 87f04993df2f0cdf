package app.quickorder.payment

import app.afterorder.payment.QuickOrderRepository

// One of three repository calls chosen by mode, each wrapped in a Result
class QuickOrderRepositoryFunction(
    val repository: QuickOrderRepository,
    val mode: Int,
) : suspend (Any) -> Result<Unit> {

    override suspend fun invoke(param: Any): Result<Unit> {
        return when (mode) {
            // Mode 0 expects a String key, mode 1 a QuickOrderAmountParams, and any other mode a
            // String note; a wrong type fails in the cast, outside any try, so it is thrown rather
            // than wrapped.
            0 -> fetchByKey(param as String)
            1 -> updateAmount(param as QuickOrderAmountParams)
            else -> updateNote(param as String)
        }
    }

    suspend fun fetchByKey(key: String): Result<Unit> {
        return try {
            repository.refreshSummary(key)
            return Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    suspend fun updateAmount(params: QuickOrderAmountParams): Result<Unit> {
        return try {
            // The block copies its receiver summary with the new product and amount, leaving the
            // other fields as copy keeps them.
            repository.updateQuickOrder { copy(product = params.product, amount = params.amount) }
            Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    suspend fun updateNote(note: String): Result<Unit> {
        return try {
            repository.updateQuickOrder { copy(note = note) }
            Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

}
