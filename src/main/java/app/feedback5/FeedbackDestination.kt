/*
 * Navigation destination for FeedbackParams that can render a Compose route, build an activity
 * intent or build a fragment entry. On the Compose path, Render works out which inputs changed and
 * gets a FeedbackViewModel from the current store owner, using parameters built from the
 * back-stack arguments. It then binds the model's commands to the navigator, sends params through
 * an effect and draws the feedback screen.
 */
package app.feedback5

import android.content.Context
import android.content.Intent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.screen.FeedbackSectionScreen
import cz.pridador.base.android.feedback.ui.activity.FeedbackActivity
import cz.pridador.base.android.feedback.ui.fragment.FeedbackFragment
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import kotlinx.serialization.KSerializer
import navbinding.NavigationBindings
import androidx.lifecycle.viewmodel.CreationExtras
import ui.viewmodel.LocalViewModelStoreOwner
import routes.RouteLambda
import routes.RouteRestartLambda
import androidx.navigation.NavBackStackEntry
import viewmodel.ViewModelResolver
import viewmodelparams.ParametersFactory
import androidx.compose.runtime.Composer

class FeedbackDestination(serializer: KSerializer<FeedbackParams>) :
    ComposeNavDestination<FeedbackParams>(serializer) {

    companion object {
        @JvmField
        val instance = FeedbackDestination(FeedbackParams.serializer())
    }

    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: FeedbackParams,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1540582515)
        // Change-tracking bits for navController, backStackEntry and params
        var dirty = changed
        // Bits 1-2 describe navController, and it is compared only when they are 0 (unknown), with
        // bit 3 choosing changedInstance. The result is 4 if it changed and 2 if it did not.
        if (changed and 0x6 == 0) {
            val navControllerChanged =
                if (changed and 0x8 == 0) composerImpl.changed(navController) else composerImpl.changedInstance(navController)
            dirty = (if (navControllerChanged) 4 else 2) or changed
        }
        // backStackEntry uses bits 4-5 (32 changed, 16 same), and params uses bits 7-8 (256
        // changed, 128 same).
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(backStackEntry)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composerImpl.changed(params)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the "same" bits 1, 4 and 7, and only 146 (all same, no force) may
        // skip. For example, 2|16|128 = 146 skips, while 2|16|256 = 274 masks to 18 and runs.
        if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            val arguments = backStackEntry.a()
            val parametersFactory =
                composerImpl.consume(NavigationBindings.localParametersFactory()) as ParametersFactory?
            val parameters = parametersFactory?.create(arguments)
            // Without a store owner there is nowhere to keep the view model, so composition fails
            // here.
            val viewModelStoreOwner = LocalViewModelStoreOwner.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val creationExtras: CreationExtras =
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    androidx.lifecycle.viewmodel.CreationExtras.Empty
                }
            val viewModel = ViewModelResolver.resolve(
                FeedbackViewModel::class,
                viewModelStoreOwner,
                parameters,
                creationExtras,
                composerImpl,
            ) as FeedbackViewModel
            // dirty shl 3 and 0x70 moves navController's bits 1-3 into bits 4-6, which is
            // BindCommands' second-argument slot. For example, changed (4) becomes 32, which is
            // then ORed with 0x48.
            NavigationBindings.BindCommands(viewModel, navController, composerImpl, dirty shl 3 and 0x70 or 0x48)
            // The callback is rebuilt when the view model instance differs or the params bits read
            // exactly 256. Any other value keeps the remembered callback unless none is stored
            // yet.
            val invalid = composerImpl.changedInstance(viewModel) or (dirty and 0x380 == 256)
            var onParams = composerImpl.rememberedValue()
            // Composer.Empty means nothing was remembered at this slot yet, as on the first
            // composition.
            if (invalid || onParams === androidx.compose.runtime.Composer.Empty) {
                onParams = RouteLambda(viewModel, 19, params)
                composerImpl.updateRememberedValue(onParams)
            }
            // Keyed on the remembered callback, so the params are sent once per view model and
            // params, not after every recomposition.
            val sendParams = onParams as () -> Unit
            val sendParamsEffect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { sendParams() }
            app.cart.collect.EffectCalls.LaunchedEffect(sendParams, sendParamsEffect, composerImpl)
            FeedbackSectionScreen.Content(composerImpl, 0)
        } else {
            // All inputs match, so the previous output is kept.
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in this group can invalidate it. Otherwise the
        // lambda lets Compose re-run Render with the same arguments and the original changed
        // flags.
        composerImpl.endRestartGroup()?.updateScope(RouteRestartLambda(this, navController, backStackEntry, params, changed, 19) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * The non-Compose routes build an activity intent or a fragment factory from the same params.
     */
    override fun activityIntent(context: Context, params: FeedbackParams): Intent {
        return FeedbackActivity.readyIntent(context, params)
    }

    override fun contentFactory(params: FeedbackParams): NavigationEntry {
        return FeedbackFragment.Factory(params)
    }
}
