package cz.pridador.eshop.b2b.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.b2b.sideeffect.B2bAddDalvaVioState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioIntent
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry

/**
 * Compose screen for adding a verified person; its view state is the B2bAddDalvaVioState, so
 * attachment handling shares the same state object.
 */
internal class B2bAddDalvaVioFragment :
    MviComposeFragment<B2bAddDalvaVioIntent, B2bAddDalvaVioState>() {

    private val viewModelProvider = MviFragment.VMProvider(B2bAddDalvaVioViewModel::class, null)

    override val viewModel: B2bAddDalvaVioViewModel by viewModelProvider

    /**
     * Has no constructor arguments, so Parcelize can restore the navigation entry without any
     * custom parcel code.
     */
    @Parcelize
    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment = B2bAddDalvaVioFragment()
    }

    /**
     * OnViewInitialized is sent first, before any user action reaches the view model.
     */
    override val initialIntent: () -> B2bAddDalvaVioIntent = { B2bAddDalvaVioIntent.OnViewInitialized }

    override val content: @Composable (B2bAddDalvaVioState) -> Unit = { state ->
        B2bAddDalvaVioContent(
            viewState = state,
            attachmentsViewModelFactory = viewModel.attachmentsViewModelFactory,
        )
    }
}
