/*
 * Registers the reward screen as a navigation destination whose parameter is a Form. Render
 * obtains the view model the same way as Code128Entry and sends it the initial intent. It then
 * chooses how to draw: in content-only mode it observes only the content part of the view state
 * and routes retry and action clicks back as intents; otherwise it shows the full screen. No
 * activity intent is offered here.
 */
package cz.pridador.base.android.vision.code128.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import locals.LocalRenderContentOnly

import cz.NavigationController
import cz.pridador.base.android.vision.code128.ui.compose.Code128RewardContent
import cz.pridador.base.android.vision.code128.ui.compose.Code128RewardScreen
import cz.pridador.base.android.vision.code128.ui.fragment.Code128RewardFragment
import cz.pridador.base.lib.vision.code128.viewmodel.reward.Code128RewardIntent
import cz.pridador.base.utils.form.model.data.Form

import entry.ComposeDestinationEntry

import factory.ContentFactory

import app.cache.MappedFlow

import app.navigation.compose.LocalViewModelFactoryProvider
import navigation.NavigationEffect

import reward.Code128RewardViewModel
import reward.Code128RewardViewState

object Code128RewardEntry : ComposeDestinationEntry<Form>(Form.serializer()) {

    override fun contentFactory(params: Form): ContentFactory = Code128RewardFragment.Factory(params)

    @Composable
    override fun Render(navController: NavigationController,
                        backStackEntry: NavBackStackEntry,
                        params: Form) {
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val vm: Code128RewardViewModel = viewModel(factory = factory)
        NavigationEffect(vm, navController)
        // LaunchedEffect keyed on params, so OnViewInitialized is dispatched once per params
        // rather than on every recomposition.
        LaunchedEffect(params) { vm.dispatch(Code128RewardIntent.OnViewInitialized(params)) }
        // The composition local decides whether this destination draws only its inner content or
        // the complete reward screen.
        if (LocalRenderContentOnly.current) {
            // remember keeps one MappedFlow across recompositions; without it a fresh flow would
            // be built each time and collection would restart.
            val contentFlow = remember {
                MappedFlow({ state: Code128RewardViewState -> state.content }, vm.viewState)
            }
            // Collection follows the lifecycle, so content is only gathered while the owner is at
            // least started.
            val content by contentFlow.collectAsStateWithLifecycle()
            // The first callback dispatches a retry; the second wraps the action value it receives
            // in OnActionClicked.
            Code128RewardContent(content,
                { vm.dispatch(Code128RewardIntent.OnRetryClicked) },
                { vm.dispatch(Code128RewardIntent.OnActionClicked(it)) })
        } else {
            // In this branch the view state is not read here.
            Code128RewardScreen()
        }
    }
}
