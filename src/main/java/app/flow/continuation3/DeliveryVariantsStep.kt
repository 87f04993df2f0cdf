package app.flow.continuation3

import app.commodity.manuals.OrderScreenLoader
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The flatMapLatest step of the shopping list tab transformers; [kind] selects the owner:
 * 0 = [ShoppingListTabsSource] (each upstream form is submitted through [FormSubmitAction]),
 * 1 = [ShoppingListTabsRepository] (each upstream refresh flag restarts the tabs load, which
 * follows the user's authorization; the body is [OrderScreenLoader]'s owner branch).
 */
class DeliveryVariantsStep(
    private val owner: Any,
    private val kind: Int,
) : suspend (Any?) -> Flow<Any?> {

    override suspend fun invoke(value: Any?): Flow<Any?> = when (kind) {
        0 -> {
            val source = owner as ShoppingListTabsSource
            flow { emit(FormSubmitAction(source, value as Form)()) }
        }
        else -> {
            val repository = owner as ShoppingListTabsRepository
            // Every authorization change reloads the tabs; an unauthorized user fails the flow
            // inside the loader.
            repository.userRepository.authorizationState
                .transformLatest(OrderScreenLoader(2, repository, value as Boolean))
        }
    }
}
