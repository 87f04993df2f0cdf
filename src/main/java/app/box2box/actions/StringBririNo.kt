/*
 * Builds reducers that take a screen state and return a copy with one text property set to `text`.
 * The `kind` chosen at construction picks the state type and the field. Instances are `(Any?) ->
 * Any?` so they can be passed to `BaseViewModel.createReducer`, as `StateUpdateCollector` does
 * with kind 0. A state that does not match the kind throws `ClassCastException`.
 */
package app.box2box.actions

import startorder.StartOrderViewState
import app.buyback.list.BuybackState2
import app.catalog.flow.CartEntry
import app.complaint.ComplaintListViewState
import app.delivery.DeliveryState
import app.garmelor.state.GarmeLorViewState
import app.mvi.DataHolder
import app.parcellocker.ParcelLockerDetailLoading
import app.effects.SettingsState
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems

internal class StringBririNo(
    private val text: String,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // The title is shown only for text of at least two characters. For example, "" and "A"
            // give `isTitleVisible` false, while "AB" gives true. The title itself is stored in
            // every case.
            0 -> {
                val state = o as ProductPageState
                state.copy(
                    title = text,
                    isTitleVisible = text.length >= 2,
                )
            }
            1 -> {
                val state = o as DeliveryState
                state.copy(text = text)
            }
            2 -> {
                val state = o as BuybackState2
                state.copy(text = text)
            }
            3 -> {
                // When `data` holds nothing, `let` is skipped and the existing `data` is kept.
                // Otherwise only `orderText` changes inside a new `DataHolder`.
                val state = o as StartOrderViewState
                state.copy(
                    data = (state.data.getData() as Box2BoxStartOrderItems?)?.let { items ->
                        DataHolder(items.copy(orderText = text))
                    } ?: state.data,
                )
            }
            4 -> {
                val state = o as ComplaintListViewState
                state.copy(searchTerm = text)
            }
            5 -> {
                val state = o as GarmeLorViewState
                state.copy(message = text)
            }
            6 -> {
                val state = o as CartEntry
                state.copy(text = text)
            }
            7 -> {
                val state = o as ParcelLockerDetailLoading
                state.copy(geocoordinates = text)
            }
            else -> {
                // Every kind outside 0 through 7, negative numbers included, reaches this branch.
                val state = o as SettingsState
                state.copy(message = text)
            }
        }
    }
}
