/*
 * Shows the password change screen with Compose in an MVI fragment. It also watches the view state
 * and hides the soft keyboard when the state signals it. The Factory has no fields, so @Parcelize
 * generates its parcel code.
 */
package cz.pridador.base.android.account.ui.fragment.changepassword

import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import changepassword.state.ChangePasswordViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordIntent
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel
import app.deeplink.NavigationEntry
import util.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.parcelize.Parcelize

class ChangePasswordFragment : MviComposeFragment<ChangePasswordIntent, ChangePasswordViewState>() {

    /**
     * The start intent carries no arguments, so this screen needs nothing from the Bundle.
     */
    override val initialIntent: () -> ChangePasswordIntent = { ChangePasswordIntent.LoadInitialData }

    override val viewModel by MviFragment.VMProvider(ChangePasswordViewModel::class, null)

    override val content: @Composable () -> Unit = { ChangePasswordScreen() }

    override fun startRendering(scope: CoroutineScope) {
        // The base rendering is started first, and the keyboard collector below runs alongside it
        // in the same scope.
        super.startRendering(scope)

        // States whose hideKeyboard gives null content are dropped, so only those with a pending
        // signal reach the collector.
        viewModel.viewStateFlow
            .mapNotNull { it.hideKeyboard.notHandledContent }
            .collectIn(scope) {
                // The mode is set on the activity's window, so it also applies to other screens of
                // the activity and is not reset here.
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
    }

    /**
     * With no properties, the parcel holds nothing and recreation just builds a fresh Factory.
     */
    @Parcelize
    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = ChangePasswordFragment()
    }
}
