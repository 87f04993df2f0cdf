/*
 * Writes a loaded page list into one of two view states, chosen by kind. Kind 0 writes it into the
 * commodity manuals state; any other kind writes it into the archive complaints of a complaint
 * list state. The state passed in must match the kind, or the cast fails.
 */
package app.commodity

import app.complaint.ComplaintListViewState
import app.mvi.SuccessResult
import app.ui2.mapValue
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState
import cz.pridador.base.utils.action.model.data.PaginatedList

class PaginatedListStateUpdater(private val data: PaginatedList<*>, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(oldState: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewState = oldState as CommodityManualsViewState
                val state = viewState.state
                // The cast to PaginatedList<CommodityManual> is unchecked because of type erasure,
                // so elements of another type fail only when they are read later.
                viewState.copy(state = state.mapValue {
                    (it as CommodityManualsState).copy(commodities = data as PaginatedList<CommodityManual>)
                })
            }
            else -> {
                val viewState = oldState as ComplaintListViewState
                data.values.size
                val state = viewState.complaintState
                // If the complaint state holds no data, the page is dropped and the state is
                // returned as is. Otherwise this page replaces the archive list and its hasNext
                // flag, and the state is wrapped in a SuccessResult.
                val items = state.dataOrNull() as ComplaintsItems?
                viewState.copy(
                    complaintState = if (items != null) {
                        SuccessResult(items.copy(archiveComplaints = data.values as List<ArchiveComplaint>, hasNextArchiveComplaints = data.hasNext))
                    } else {
                        state
                    }
                )
            }
        }
    }
}
