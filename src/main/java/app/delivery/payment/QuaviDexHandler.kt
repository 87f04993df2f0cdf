/*
 * Dispatches QuaviDexAction values to injected click actions and reports each outcome as a Result.
 * The same logic works as a suspend function for one action and as a Transformer over a flow of
 * actions. Cancel first publishes Canceled to the repository and then runs the fallback action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.payment

import kotlinx.coroutines.flow.mapLatest
import app.delivery.flow.QuaviDexClickAction
import app.delivery.personal2.FlowRepository
import app.mvi.Transformer
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexSelectionResult
import kotlinx.coroutines.flow.Flow

class QuaviDexHandler(
    private val repository: FlowRepository,
    private val noneHandler: QuaviDexClickAction,
    private val firstHandler: QuaviDexClickAction,
    private val secondHandler: QuaviDexClickAction,
    private val fallbackHandler: QuaviDexClickAction,
    private val lastHandler: QuaviDexClickAction
): Transformer<QuaviDexAction, Result<Any?>>, suspend (QuaviDexAction) -> Result<Any?> {


    /**
     * mapLatest cancels the handling of an action still running once the next action arrives.
     */
    override fun Flow<QuaviDexAction>.transform(): Flow<Result<Any?>> =
        mapLatest { action -> this@QuaviDexHandler(action) }

    /**
     * An exception from any branch becomes a failed Result; otherwise the value is what the chosen
     * click action returned.
     */
    override suspend fun invoke(action: QuaviDexAction): Result<Any?> = runCatching {
        when (action) {
            QuaviDexAction.Cancel -> {
                repository.emitResult(QuaviDexSelectionResult.Canceled)
                fallbackHandler()
            }

            QuaviDexAction.None -> {
                noneHandler()
            }

            QuaviDexAction.Second -> {
                secondHandler()
            }

            QuaviDexAction.First -> {
                firstHandler()
            }
        }
    }
}
