/*
 * Shows a Compose popup for deleting one shopping list and dismisses itself once the view model's
 * state asks for it. newInstance stores the list id and name in the arguments. initialIntent reads
 * them back under the same keys to start the view model. startRendering adds a state watcher that
 * closes the fragment.
 */
package cz.pridador.base.android.shoppinglist.ui.fragment

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.shoppinglist.viewmodel.delete.DeleteShoppingListIntent
import cz.pridador.base.shoppinglist.viewmodel.delete.DeleteShoppingListState
import cz.pridador.base.shoppinglist.viewmodel.delete.DeleteShoppingListViewModel
import kotlinx.coroutines.Dispatchers
import extensions.collectIn
import extensions.requireString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DeleteShoppingListPopupFragment : MviComposeFragment<DeleteShoppingListIntent, DeleteShoppingListState>() {

    private val viewModelDelegate = MviFragment.VMProvider(DeleteShoppingListViewModel::class, null)

    override val viewModel: DeleteShoppingListViewModel by viewModelDelegate

    /**
     * The keys must match those written in newInstance. If the fragment is created without them,
     * getLong returns 0 for the id.
     */
    override val initialIntent: () -> DeleteShoppingListIntent = {
        DeleteShoppingListIntent.Init(
            requireArguments().getLong("shoppingListId"),
            requireArguments().requireString("shoppingListName")
        )
    }

    override val content: @Composable () -> Unit = { DeleteShoppingListPopupContent() }

    override fun startRendering(scope: CoroutineScope) {
        // The base rendering starts first, and the dismiss watcher is added to the same scope.
        super.startRendering(scope)
        // Because distinctUntilChanged comes before filter, dismiss fires once per change to true.
        // States mapping to false, true, true dismiss once. The state-loss variant avoids a crash
        // if the fragment's state has already been saved.
        viewModel.stateFlow()
            .map { it.shouldDismiss() }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Main)
            .filter { it }
            .collectIn(scope) { dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * Use this factory so that both arguments exist before initialIntent reads them.
         */
        fun newInstance(
            shoppingListId: Long,
            shoppingListName: String,
        ) = DeleteShoppingListPopupFragment().apply {
            arguments = bundleOf(
                "shoppingListId" to shoppingListId,
                "shoppingListName" to shoppingListName
            )
        }
    }
}
