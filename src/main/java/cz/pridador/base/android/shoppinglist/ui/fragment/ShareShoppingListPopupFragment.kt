/*
 * Shows a popup for sharing a shopping list through two URLs, one that lets recipients edit the
 * list and one that does not. newInstance puts both URLs in the arguments bundle. initialIntent
 * reads them back into an Init intent for the view model. startRendering watches the view model's
 * state to run navigation commands and to close the popup.
 */
package cz.pridador.base.android.shoppinglist.ui.fragment

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.shoppinglist.viewmodel.share.ShareShoppingListIntent
import cz.pridador.base.shoppinglist.viewmodel.share.ShareShoppingListState
import cz.pridador.base.shoppinglist.viewmodel.share.ShareShoppingListViewModel
import kotlinx.coroutines.Dispatchers
import flows.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ShareShoppingListPopupFragment : MviComposeFragment<ShareShoppingListIntent, ShareShoppingListState>() {

  companion object {

    /**
     * These bundle keys must match the keys read in initialIntent, or requireNotNull will throw.
     */
    fun newInstance(shareUrlCanModify: String, shareUrlCannotModify: String): ShareShoppingListPopupFragment {
      return ShareShoppingListPopupFragment().apply {
        arguments = bundleOf(
          "ShareUrlCanModify" to shareUrlCanModify,
          "ShareUrlCannotModify" to shareUrlCannotModify,
        )
      }
    }
  }

  override val viewModel: ShareShoppingListViewModel by MviFragment.VMProvider(ShareShoppingListViewModel::class, null)

  /**
   * Throws IllegalArgumentException if the fragment was built without newInstance, because a
   * missing URL reads as null.
   */
  override val initialIntent: () -> ShareShoppingListIntent = {
    val shareUrlCanModify = requireNotNull(arguments?.getString("ShareUrlCanModify"))
    val shareUrlCannotModify = requireNotNull(arguments?.getString("ShareUrlCannotModify"))
    ShareShoppingListIntent.Init(
      shareUrlCanModify,
      shareUrlCannotModify,
    )
  }

  override val content: @Composable () -> Unit = {
    ShareShoppingListPopupContent()
  }

  override fun startRendering(scope: CoroutineScope) {
    super.startRendering(scope)
    // Because of distinctUntilChanged, each navigation command runs only when it changes, not on
    // every state emission.
    viewModel.state
      .map { it.navCommand }
      .distinctUntilChanged()
      .flowOn(Dispatchers.Main)
      .collectIn(scope) { command -> command.execute(requireActivity()) }
    // Only true values pass the filter, so the popup closes once isDismissed becomes true, and the
    // state-loss variant avoids an exception after state is saved.
    viewModel.state
      .map { it.isDismissed }
      .distinctUntilChanged()
      .flowOn(Dispatchers.Main)
      .filter { it }
      .collectIn(scope) { dismissAllowingStateLoss() }
  }
}
