/*
 * Shows the personal data screen as a Compose fragment driven by PersonalDataViewModel, the same
 * view model and intent types that EditPersonalDataFragment uses. It takes no arguments, so the
 * start intent is always OnViewInit.
 */
package cz.pridador.base.android.account.ui.fragment.user

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import app.personaldata.PersonalDataViewState

internal class PersonalDataFragment : MviComposeFragment<PersonalDataIntent, PersonalDataViewState>() {
    override val viewModel: PersonalDataViewModel by MviFragment.VMProvider(PersonalDataViewModel::class, null)
    override val content: @Composable () -> Unit = { PersonalDataScreen() }
    override val initialIntent: () -> PersonalDataIntent = { PersonalDataIntent.OnViewInit }

    /**
     * Has no properties, so parceling it stores nothing and every entry builds an identical
     * fragment.
     */
    @Parcelize
    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment = PersonalDataFragment()
    }
}
