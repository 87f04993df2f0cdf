/*
 * Shows the user info screen as a Compose fragment backed by UserInfoViewModel, sending OnViewInit
 * as its first intent. No arguments are passed in, so nothing from navigation reaches the view
 * model besides that intent.
 */
package cz.pridador.base.android.account.ui.fragment.user

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import account.userinfo.UserInfoViewState

internal class UserInfoFragment : MviComposeFragment<UserInfoIntent, UserInfoViewState>() {
    override val viewModel: UserInfoViewModel by MviFragment.VMProvider(UserInfoViewModel::class, null)
    override val content: @Composable () -> Unit = { UserInfoScreen() }
    override val initialIntent: () -> UserInfoIntent = { UserInfoIntent.OnViewInit }

    /**
     * Parcelize with no properties, so the entry carries no state across a Parcel.
     */
    @Parcelize
    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment = UserInfoFragment()
    }
}
