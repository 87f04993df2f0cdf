/*
 * Hosts the attachments screen as a fragment. The view model comes from a provider delegate, the
 * navigation Factory builds a fresh fragment with no arguments, and the first intent sent is
 * OnViewInitialized. Unlike the state-driven content of the other screens here, the composable
 * receives the view model itself rather than a state value.
 */
package cz.pridador.eshop.b2b.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.b2b.attachments2.B2bAttachmentsViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsIntent
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import androidx.compose.runtime.currentComposer
import app.b2b.attachments3.AttachmentsScreen

internal class B2bAttachmentsFragment : MviComposeFragment<B2bAttachmentsIntent, B2bAttachmentsViewState>() {

    private val viewModelProvider = MviFragment.VMProvider(B2bAttachmentsViewModel::class, null)

    override val viewModel: B2bAttachmentsViewModel by viewModelProvider

    @Parcelize
    class Factory : NavigationEntry() {
        /**
         * The Factory carries no data, so recreating it after parcelling needs no fields, and the
         * fragment it builds takes no arguments.
         */
        override fun newInstance(): Fragment = B2bAttachmentsFragment()
    }

    override val initialIntent: () -> B2bAttachmentsIntent = { B2bAttachmentsIntent.OnViewInitialized }

    /**
     * The attachments screen, as the attachments destination draws it with this view model.
     */
    override val content: @Composable () -> Unit =
        { AttachmentsScreen(viewModel, currentComposer, 0) }
}
