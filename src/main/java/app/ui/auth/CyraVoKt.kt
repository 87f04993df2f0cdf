/*
 * Renders the init two-factor dialog using an InitTwoFactorViewModel taken from the current
 * ViewModelStoreOwner. Two projections of the view model's shared state are remembered as
 * MappedFlows and collected. The first, cast to InitTwoFactorData, decides whether the dialog is
 * drawn at all and supplies its title and body. The second, cast to Boolean, adds a progress
 * indicator. The buttons come from CyraVoLambda kinds 0 and 1, and the close callback comes from
 * InitTwoFactorAction kind 0. Remember slots are read by position, so these calls must keep the
 * same order on every pass.
 */
package app.ui.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.cart.collect.EffectCalls
import app.productdetail.flow.ScreenContentLambda
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.StateFlow
import app.cache.MappedFlow
import restart.RestartBlock
import androidx.compose.runtime.Composer
import selectors.StateSelector
import ui.viewmodel.ViewModelStoreOwnerHelper
import viewmodels.ViewModels
import app.ui.compose2.ConfirmationScreens

/**
 * This is a restartable composable, so every exit path must close the restart group opened below,
 * including the early return.
 */
fun CyraVo(composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1124082893)
    // The body runs when changed is nonzero or when the composer refuses to skip. Otherwise
    // skipToGroupEnd keeps the previous output.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner = ViewModelStoreOwnerHelper.currentStoreOwner(composerImpl)
        // No view model can be obtained without an owner, so composition fails here at once.
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get CreationExtras.Empty as their extras.
            CreationExtras.Empty
        }
        val viewModel = ViewModels.obtain(InitTwoFactorViewModel::class, owner, null, extras, composerImpl) as InitTwoFactorViewModel
        val state = viewModel.sharedState
        var initDataFlow = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // Composer.Empty marks a slot that was never written. The flow is built on the first pass
        // and read back on later passes, so collection is not restarted on each recomposition.
        if (initDataFlow === empty) {
            initDataFlow = MappedFlow(StateSelector(26), state)
            composerImpl.updateRememberedValue(initDataFlow)
        }
        // A null value means the data has not arrived yet. The dialog is then not drawn at all on
        // this pass.
        val initData = EffectCalls.collectAsState(initDataFlow as StateFlow<*>, composerImpl).value as InitTwoFactorData?
        if (initData == null) {
            // Nothing to show yet; only re-register for recomposition.
            val endRestartGroup = composerImpl.endRestartGroup()
            // endRestartGroup returns null when there is no recompose scope, so only a live scope
            // gets the restart block.
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(RestartBlock(changed, 9) as (androidx.compose.runtime.Composer, Int) -> Unit)
                return
            }
            return
        }
        var progressFlow = composerImpl.rememberedValue()
        if (progressFlow === empty) {
            progressFlow = MappedFlow(StateSelector(27), state)
            composerImpl.updateRememberedValue(progressFlow)
        }
        if (EffectCalls.collectAsState(progressFlow as StateFlow<*>, composerImpl).value as Boolean) {
            // Each branch opens a replace group with its own key, and both close at the shared
            // endReplaceGroup. Toggling the flag therefore swaps the indicator in or out without
            // shifting the slots read after it.
            composerImpl.startReplaceGroup(761505210)
            ConfirmationScreens.progressIndicator(null, 0, composerImpl, 3)
        } else {
            composerImpl.startReplaceGroup(759626362)
        }
        composerImpl.endReplaceGroup()
        // changedInstance is called on every pass, even when the slot is already filled, which
        // keeps the slot order fixed. A new view model instance forces a fresh callback bound to
        // it.
        val changedInstance = composerImpl.changedInstance(viewModel)
        var onClose = composerImpl.rememberedValue()
        if (changedInstance || onClose === empty) {
            onClose = InitTwoFactorAction(viewModel, 0)
            composerImpl.updateRememberedValue(onClose)
        }
        ConfirmationScreens.dialogScreen(
            onClose as Function0<*>,
            false,
            false,
            initData.form.title,
            null,
            null,
            listOf(
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1003981248, true, CyraVoLambda(viewModel, 0)),
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1561965311, true, CyraVoLambda(viewModel, 1)),
            ),
            androidx.compose.runtime.internal.composableLambda(composerImpl, -2079751881, true, ScreenContentLambda(8, initData)),
            composerImpl,
            14156208,
            48,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // On the normal exit the restart block is built with 10, while the early exit above uses 9.
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.updateScope(RestartBlock(changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
