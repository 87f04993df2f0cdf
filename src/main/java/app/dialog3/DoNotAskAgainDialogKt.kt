/*
 * Shows the do-not-ask-again confirmation dialog. It gets a DoNotAskAgainViewModel from the
 * current ViewModelStoreOwner and collects DoNotAskAgainParams from a flow derived from the view
 * model's sharedState. It then hands a title, optional buttons and a content lambda to
 * ConfirmationScreens.ConfirmDialog. Remembered values are read back by position in a fixed order,
 * so any new remember step must keep the same order on every composition.
 */
package app.dialog3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.catalog.ui.ComposeLambdaWrapper
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel
import app.ui.compose2.ConfirmationScreens
import app.dialog.labels.DialogLabels
import app.compose3.ComposableLambdas
import app.compose3.PropertySelector
import app.cache.MappedFlow
import resources.StringResources
import androidx.compose.runtime.Composer

/**
 * The body runs when changed is nonzero or the runtime cannot skip it; otherwise the previous
 * dialog is kept as it is.
 */
fun DoNotAskAgainDialog(composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(813834583)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        // Without an owner there is no scope to hold the view model, so composition fails with
        // IllegalStateException instead of showing the dialog.
        val owner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
        var negativeButton: androidx.compose.runtime.internal.ComposableLambda? = null
        // Returns the instance the owner already holds for this class and creates one only on
        // first use, so dialog state survives recomposition.
        val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(DoNotAskAgainViewModel::class, owner, null, null, creationExtras) } as DoNotAskAgainViewModel
        val sharedState = viewModel.sharedState
        var paramsFlow = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The mapped flow is created once and kept in the composition.
        if (paramsFlow === empty) {
            paramsFlow = MappedFlow(PropertySelector(1), sharedState)
            composerImpl.updateRememberedValue(paramsFlow)
        }
        // Collection follows the lifecycle, and the cast fails with ClassCastException if the flow
        // emits anything other than DoNotAskAgainParams.
        val params = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(paramsFlow as kotlinx.coroutines.flow.StateFlow<*>, composerImpl).value as DoNotAskAgainParams
        val changedViewModel = composerImpl.changedInstance(viewModel)
        var dismissAction = composerImpl.rememberedValue()
        // The dismiss callback is rebuilt when the view model instance differs from the last
        // composition or nothing is stored yet, so it never targets a stale view model.
        if (changedViewModel || dismissAction === empty) {
            dismissAction = DoNotAskAgainDismissAction(viewModel, 0)
            composerImpl.updateRememberedValue(dismissAction)
        }
        val onDismiss = dismissAction as () -> Unit
        val title = params.title
        val localizedString = StringResources.resolve(title ?: DialogLabels.defaultTitle, composerImpl)
        val positiveButtonText = params.positiveButtonText
        val positiveButton: androidx.compose.runtime.internal.ComposableLambda?
        if (positiveButtonText == null) {
            composerImpl.startReplaceGroup(-143873212)
            composerImpl.endReplaceGroup()
            positiveButton = null
        } else {
            composerImpl.startReplaceGroup(-143873211)
            positiveButton = androidx.compose.runtime.internal.composableLambda(composerImpl, -1418859422, true, DialogButtonContent(viewModel, positiveButtonText, 0))
            composerImpl.endReplaceGroup()
        }
        val negativeButtonText = params.negativeButtonText
        // Here both branches share the endReplaceGroup below, and negativeButton keeps the null
        // from its declaration when there is no text.
        if (negativeButtonText == null) {
            composerImpl.startReplaceGroup(-143572698)
        } else {
            composerImpl.startReplaceGroup(-143572697)
            negativeButton = androidx.compose.runtime.internal.composableLambda(composerImpl, 1607437795, true, DialogButtonContent(viewModel, negativeButtonText, 1))
        }
        composerImpl.endReplaceGroup()
        // listOfNotNull drops missing buttons, so the list holds zero, one or two entries with the
        // positive one first.
        ConfirmationScreens.ConfirmDialog(
            onDismiss, false, false, localizedString, null, null,
            listOfNotNull(positiveButton, negativeButton),
            androidx.compose.runtime.internal.composableLambda(composerImpl, -1010136834, true, ComposeLambdaWrapper(params, 15, viewModel)),
            composerImpl, 12582912, 54
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Lets the runtime call this function again when it recomposes.
    composerImpl.endRestartGroup()?.updateScope(ComposableLambdas(changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
