/*
 * Hosts the app rating screen in an MVI Compose fragment. The view model comes from the
 * MviFragment provider delegate, and the content lambda renders AppRatingScreen. The parcelable
 * Factory lets another screen pass along a way to build this fragment.
 */
package cz.pridador.base.apprating.ui.fragment

import androidx.compose.runtime.Composable

import appratingmvi.AppRatingViewAction
import appratingmvi.AppRatingViewModel
import appratingmvi.AppRatingViewState

import appratingui.AppRatingScreen

import contentfactory.ContentFactory

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment

import kotlinx.parcelize.Parcelize

internal class AppRatingFragment : MviComposeFragment<AppRatingViewAction, AppRatingViewState>() {

    override val viewModel: AppRatingViewModel by MviFragment.VMProvider(AppRatingViewModel::class, null)

    override val content: @Composable () -> Unit = { AppRatingScreen() }

    @Parcelize
    internal class Factory : ContentFactory() {

        override fun newInstance() = AppRatingFragment()
    }
}
