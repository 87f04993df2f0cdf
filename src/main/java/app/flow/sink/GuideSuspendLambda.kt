/*
 * Bundles six unrelated suspend actions behind one invokable object, and the opcode fixed at
 * construction picks which one runs. Two of them emit a value into a flow collector, one submits a
 * form, and three scroll a Compose list or resize a bottom sheet. The untyped slots first and
 * second are cast to whatever the chosen block needs. The caller must therefore pair each opcode
 * with matching argument types, or invoke throws ClassCastException.
 */
package app.flow.sink

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.mvi.Transformer
import complaint.guide.ui2.ProductScreenActions
import cz.pridador.base.lib.delivery.personal.model.data.PlacesState
import cz.pridador.base.utils.form.model.data.Form
import detail.OptionalValueTransformer
import forms.FormServiceImpl
import kotlinx.coroutines.flow.FlowCollector
import personal.delivery.places.QuaviDexPlacesViewState
import request.RequestOptions
import screen.ScreenActionsTransformer
import sending.FormSender

// Holds several suspend blocks in one class; opcode selects the block that runs.
internal class GuideSuspendLambda(
    val first: Any?,
    val second: Any?,
    val opcode: Int
) {

    /**
     * Leaves first null and puts the transformer in second, which suits opcodes 0 and 1 because
     * those read only second.
     */
    constructor(transformer: Transformer<*, *>, opcode: Int) : this(null, transformer, opcode)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        // Only opcodes 0 and 1 use the receiver, which must be a FlowCollector. Any opcode outside
        // 0 to 4 falls through to the jump-scroll block.
        return when (opcode) {
            0 -> execute_0(receiver as FlowCollector<Any?>)
            1 -> execute_1(receiver as FlowCollector<Any?>)
            2 -> execute_2()
            3 -> execute_3()
            4 -> execute_4()
            else -> execute_5()
        }
    }

    private suspend fun execute_0(collector: FlowCollector<Any?>) {
        val transformer = second as ScreenActionsTransformer
        val value = (transformer.screenActions as ProductScreenActions).invoke()
        collector.emit(value)
    }

    private suspend fun execute_1(collector: FlowCollector<Any?>) {
        val value = (second as OptionalValueTransformer).valueProvider.invoke()
        // A null from the provider emits nothing, so downstream never receives null from this
        // block.
        if (value != null) {
            collector.emit(value)
        }
    }

    private suspend fun execute_2() {
        val formService = (first as FormSender).formService
        val form = second as Form
        val options = RequestOptions(2, 2, null)
        (formService as FormServiceImpl).submit(form, options)
    }

    private suspend fun execute_3() {
        val index = (first as QuaviDexPlacesViewState).selectedPlaceIndex.value as Int?
        if (index != null) {
            val listState = second as LazyListState
            listState.animateScrollToItem(index)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private suspend fun execute_4() {
        val sheetState = second as SheetState
        // Each of the three places states maps to one sheet call: hide, full expand or partial
        // expand.
        when ((first as QuaviDexPlacesViewState).placesState) {
            PlacesState.Hidden -> sheetState.hide()
            PlacesState.Expanded -> sheetState.expand()
            PlacesState.HalfExpanded -> sheetState.partialExpand()
        }
    }

    private suspend fun execute_5() {
        val listState = first as LazyListState
        val index = second as Int
        // Jumps without animation to the item given in second, with zero offset, so that item's
        // top aligns with the list's start.
        listState.scrollToItem(index, 0)
    }
}
