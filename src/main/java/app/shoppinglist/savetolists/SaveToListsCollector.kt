/*
 * Performs one save-to-lists request and emits exactly one transformed value into the flow: adds
 * go through the use case, moves through the handler.
 */
package app.shoppinglist.savetolists

import app.coroutine.ViewModelLoaderFactory
import app.intent.emit.PickerUnaryFunction
import cz.pridador.base.shoppinglist.model.data.SaveToListsData
import kotlinx.coroutines.flow.FlowCollector

internal class SaveToListsCollector(
    private val move: SaveToListsData,
    private val deps: ViewModelLoaderFactory
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        val transform = deps.c as PickerUnaryFunction
        when (move) {
            is SaveToListsData.Add ->
                transform((deps.e as SaveToListsUseCase).saveToLists(move).getOrThrow())
            is SaveToListsData.Move -> {
                (deps.f as SaveToListsHandler).saveToLists(move).getOrThrow()
                // A move yields no data, so null is transformed once the handler succeeds;
                // getOrThrow raises failures into the flow instead.
                transform(null)
            }
        }.let { collector.emit(it) }
    }
}
