/*
 * Adapts a flow into a view-model action or a use-case chain, depending on which constructor built
 * it. The view-model constructor sets variant 0, and transform then runs launchAction with
 * ViewModelCallback(11, viewModel) as the start hook. The use-case constructor sets variant 1, and
 * transform then calls chainUseCase with its three callbacks packed into ResultCallbacks.
 */
package app.mvi

import actions.ViewModelCallback
import handlers.ResultCallbacks
import kotlinx.coroutines.flow.Flow

class UseCaseMapper : Transformer {
    val variant: Int
    /**
     * target, callback and extra hold different types for each variant and transform casts them
     * back, so each constructor must fill all three to match the variant it sets.
     */
    val target: Any?
    val callback: Function<*>
    val onSuccess: (Any?) -> Any?
    val extra: Any?

    constructor(
        viewModel: BaseViewModel<*>,
        useCase: Transformer,
        flowCollector: () -> Any?,
        onSuccess: (Any?) -> Any?,
        errorHandler: (Any?) -> Any?,
    ) {
        variant = 1
        target = useCase
        callback = flowCollector
        this.onSuccess = onSuccess
        extra = errorHandler
    }

    constructor(
        viewModel: BaseViewModel<*>,
        action: (Any?, Any?) -> Any?,
        onSuccess: (Any?) -> Any?,
        effects: EffectHandler,
    ) {
        variant = 0
        target = viewModel
        callback = action
        this.onSuccess = onSuccess
        extra = effects
    }

    @Suppress("UNCHECKED_CAST")
    override fun Flow<Any?>.transform(): Flow<Any?> =
        when (variant) {
            0 -> {
                val viewModel = target as BaseViewModel<*>
                val action = callback as (Any?, Any?) -> Any?
                val effects = extra as EffectHandler
                with(viewModel) {
                    this@transform.launchAction(
                        action,
                        onStart = ViewModelCallback(11, viewModel),
                        onSuccess = onSuccess,
                        effects = effects,
                    )
                }
            }

            else -> {
                val useCase = target as Transformer
                val flowCollector = callback as () -> Any?
                val errorHandler = extra as (Any?) -> Any?
                BaseViewModel.chainUseCase(
                    this,
                    useCase,
                    ResultCallbacks(flowCollector, onSuccess, errorHandler, 1),
                    null,
                )
            }
        }
}
