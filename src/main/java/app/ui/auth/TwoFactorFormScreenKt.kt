/*
 * Renders the two-factor code form dialog using a TwoFactorViewModel taken from the current
 * ViewModelStoreOwner. It follows the same sequence as the init screen. Projections 0 and 1 of the
 * view model's shared state, read through PropertyAccessor and remembered MappedFlows, give the
 * form data that decides whether the dialog is drawn and the loading flag for the progress
 * indicator. The dialog title comes from that data, the buttons and code input from
 * TwoFactorFormLambda kinds 0, 1 and 2, and the close callback from TwoFactorAction kind 1.
 */
package app.ui.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.cart.collect.EffectCalls
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.StateFlow
import app.cache.MappedFlow
import restart.RestartBlock
import androidx.compose.runtime.Composer
import ui.viewmodel.ViewModelStoreOwnerHelper
import viewmodels.ViewModels
import app.ui.compose2.ConfirmationScreens

fun TwoFactorFormScreen(composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-206749613)
    // The body runs when changed is nonzero or the composer refuses to skip. Otherwise
    // skipToGroupEnd keeps the last output.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner = ViewModelStoreOwnerHelper.currentStoreOwner(composerImpl)
        // Composition fails here if no owner is provided, since the view model cannot be obtained
        // without one.
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        // Owners without a default factory get CreationExtras.Empty.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = ViewModels.obtain(TwoFactorViewModel::class, owner, null, extras, composerImpl) as TwoFactorViewModel
        val state = viewModel.sharedState
        var initDataFlow = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The flow is built on the first pass and reused afterwards, so collection keeps running
        // across recompositions.
        if (initDataFlow === empty) {
            initDataFlow = MappedFlow(PropertyAccessor(0), state)
            composerImpl.updateRememberedValue(initDataFlow)
        }
        // This value stays null until the state carries form data. On such a pass only the restart
        // registration below happens.
        val initData = EffectCalls.collectAsState(initDataFlow as StateFlow<*>, composerImpl).value as InitTwoFactorData?
        if (initData == null) {
            // Nothing to show yet; only re-register for recomposition.
            val endRestartGroup = composerImpl.endRestartGroup()
            // The restart group is closed before returning so its start and end stay paired. A
            // null result means there is no scope to update.
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(RestartBlock(changed, 13) as (androidx.compose.runtime.Composer, Int) -> Unit)
                return
            }
            return
        }
        var progressFlow = composerImpl.rememberedValue()
        if (progressFlow === empty) {
            progressFlow = MappedFlow(PropertyAccessor(1), state)
            composerImpl.updateRememberedValue(progressFlow)
        }
        // When the flag is true, the progress indicator is drawn in addition to the dialog below,
        // not instead of it.
        if (EffectCalls.collectAsState(progressFlow as StateFlow<*>, composerImpl).value as Boolean) {
            // The two branches use different replace-group keys. Switching the flag therefore
            // replaces one group with the other, while later slots keep their places.
            composerImpl.startReplaceGroup(761505210)
            ConfirmationScreens.progressIndicator(null, 0, composerImpl, 3)
        } else {
            composerImpl.startReplaceGroup(759626362)
        }
        composerImpl.endReplaceGroup()
        val changedInstance = composerImpl.changedInstance(viewModel)
        var onClose = composerImpl.rememberedValue()
        if (changedInstance || onClose === empty) {
            // The callback is rebuilt when the view model instance changes, so it stays bound to
            // the current instance.
            onClose = TwoFactorAction(viewModel, 1)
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
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1378600864, true, TwoFactorFormLambda(viewModel, 0)),
                androidx.compose.runtime.internal.composableLambda(composerImpl, -451846111, true, TwoFactorFormLambda(viewModel, 1)),
            ),
            androidx.compose.runtime.internal.composableLambda(composerImpl, -315676073, true, TwoFactorFormLambda(viewModel, 2)),
            composerImpl,
            14156208,
            48,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The normal exit registers a restart block built with 14, while the early exit uses one built
    // with 13.
    endRestartGroup.updateScope(RestartBlock(changed, 14) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
