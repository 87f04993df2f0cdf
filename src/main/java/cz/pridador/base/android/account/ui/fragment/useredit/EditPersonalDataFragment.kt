/*
 * Shows the screen for editing personal data as a Compose fragment. It reuses
 * PersonalDataViewModel and PersonalDataIntent from PersonalDataFragment but renders
 * EditPersonalDataScreen instead. It starts with OnViewInit and takes no arguments.
 */
package cz.pridador.base.android.account.ui.fragment.useredit

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import app.personaldata.PersonalDataViewState

internal class EditPersonalDataFragment : MviComposeFragment<PersonalDataIntent, PersonalDataViewState>() {
    override val viewModel: PersonalDataViewModel by MviFragment.VMProvider(PersonalDataViewModel::class, null)

    override val content: @Composable () -> Unit = { EditPersonalDataScreen() }

    override val initialIntent: () -> PersonalDataIntent = {
        PersonalDataIntent.OnViewInit
    }

    /**
     * Stateless parcelable entry; each newInstance call returns a new fragment with no arguments.
     */
    @Parcelize
    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment = EditPersonalDataFragment()
    }
}
