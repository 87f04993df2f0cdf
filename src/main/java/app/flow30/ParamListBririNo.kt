/*
 * Three reducers over ParamListStateHolder, chosen by kind and all driven by the stored
 * listParams: leave or clear the list, push a new stack item, or retarget the current stack item.
 */
package app.flow30

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.utils.navigation.command.GoBackCommand

class ParamListBririNo(
    val listParams: ParamListParams,
    val kind: Int,
) : Function1<ParamListStateHolder,ParamListStateHolder> {

    // Always builds the variant that appends a new stack item; the view model itself is not kept
    constructor(viewModel: ParamListViewModel, listParams: ParamListParams) : this(listParams, 1)

    override fun invoke(o: ParamListStateHolder): ParamListStateHolder {
        val params = listParams
        when (kind) {
            0 -> {
                val listType = params.listType
                // A HierarchicFilter list navigates back. Any other list type is cleared in place,
                // with an empty title, no items and loading off.
                if (listType !is ParamListParams.ListType.HierarchicFilter) {
                    return o.copy(
                        stackItem = o.stackItem.copy(title = ""),
                        items = emptyList<ParamListStackItem>(),
                        loading = false
                    )
                }
                return o.copy(command = GoBackCommand())
            }
            // Appends a stack item that ParamListViewModel.createStackItem builds from the current
            // state and the params.
            1 -> return o.copy(items = o.items + ParamListViewModel.createStackItem(o, params))
            else -> {
                val items = o.items
                // With no items, the root stackItem takes the params; otherwise only its title is
                // cleared.
                val stackItem = if (items.isEmpty()) o.stackItem.copy(listParams = params, title = "") else o.stackItem.copy(title = "")
                var newItems = items
                if (!items.isEmpty()) {
                    // Only the last stack item takes over the new params
                    val updated = ArrayList<ParamListStackItem>(items.size)
                    for ((_, t) in items.withIndex()) {
                        // Items are matched by ==, so an earlier item equal to the last one is
                        // updated as well.
                        updated.add(if (!(t == items.last())) t else t.copy(listParams = params, title = ""))
                    }
                    newItems = updated
                }
                return o.copy(stackItem = stackItem, items = newItems, loading = false)
            }
        }
    }
}
