/*
 * Shows a warning dialog driven by a GarmeLorViewModel obtained from the current
 * ViewModelStoreOwner. One projection of the view model's shared state, cast to a nullable String,
 * is remembered as a MappedFlow, collected and handed to the body lambda. The title is the
 * resolved warning string. The two buttons come from GarmeLorComposable kinds 0 and 1 and the
 * close callback from GarmeLorAction kind 0, all bound to the same view model.
 */
package app.ui.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.cart.collect.EffectCalls
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel
import app.obroren.ComposeLambdaDispatcher
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.StateFlow
import app.cache.MappedFlow
import resources.StringResources
import restart.RestartBlock
import androidx.compose.runtime.Composer
import selectors.StateSelector
import ui.viewmodel.ViewModelStoreOwnerHelper
import app.cart.text.CartStrings
import viewmodels.ViewModels
import app.ui.compose2.ConfirmationScreens

fun GarmeLorScreen(composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(717000813)
    // Follows the same skip rule as the other screens: the body runs when changed is nonzero or
    // the composer refuses to skip.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner = ViewModelStoreOwnerHelper.currentStoreOwner(composerImpl)
        if (owner == null) {
            // A missing owner ends composition here, because the view model cannot be obtained
            // without one.
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = ViewModels.obtain(GarmeLorViewModel::class, owner, null, extras, composerImpl) as GarmeLorViewModel
        val state = viewModel.sharedState
        var contentFlow = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The mapped flow is created only on the first pass and read back from its slot
        // afterwards.
        if (contentFlow === empty) {
            contentFlow = MappedFlow(StateSelector(28), state)
            composerImpl.updateRememberedValue(contentFlow)
        }
        // There is no null guard here, unlike the two-factor screens. The dialog is drawn even
        // while this value is null, and the null is passed on to ComposeLambdaDispatcher together
        // with 14.
        val content = EffectCalls.collectAsState(contentFlow as StateFlow<*>, composerImpl).value as String?
        val changedInstance = composerImpl.changedInstance(viewModel)
        var onClose = composerImpl.rememberedValue()
        // The close callback is rebuilt only when the slot is new or the view model instance has
        // changed.
        if (changedInstance || onClose === empty) {
            onClose = GarmeLorAction(viewModel, 0)
            composerImpl.updateRememberedValue(onClose)
        }
        ConfirmationScreens.dialogScreen(
            onClose as Function0<*>,
            false,
            false,
            StringResources.resolve(CartStrings.warningTitle, composerImpl),
            null,
            null,
            listOf(
                androidx.compose.runtime.internal.composableLambda(composerImpl, -407367633, true, GarmeLorComposable(viewModel, 0)),
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1111230608, true, GarmeLorComposable(viewModel, 1)),
            ),
            androidx.compose.runtime.internal.composableLambda(composerImpl, -713398618, true, ComposeLambdaDispatcher(content, 14)),
            composerImpl,
            14156208,
            48,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup is called on both paths, including after skipToGroupEnd, so the group stays
    // balanced. The restart block is registered only when a scope exists.
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(RestartBlock(changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
