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
import textresources.StringResources
import app.common4.k_2
import app.common4.l
import app.common4.p_2

fun DoNotAskAgainDialog(composer: l?, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(813834583)
    if (composerImpl.S(changed and 1, changed != 0)) {
        val owner = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras: q7.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            q7.a_2.b
        }
        var negativeButton: h3.g_2? = null
        // The view model is scoped to the nearest ViewModelStoreOwner, using its default creation
        // extras when it provides them.
        val viewModel = rg.b_2.m0(DoNotAskAgainViewModel::class, owner, null, creationExtras, composerImpl) as DoNotAskAgainViewModel
        val sharedState = viewModel.sharedState
        var paramsFlow = composerImpl.N()
        val empty = k_2.a
        // The mapped flow is created once and kept in the composition.
        if (paramsFlow === empty) {
            // PropertySelector(1) picks the dialog parameters out of the shared state.
            paramsFlow = MappedFlow(PropertySelector(1), sharedState)
            composerImpl.n0(paramsFlow)
        }
        val params = yj.h_2.o(paramsFlow as af1.k2_2<*>, composerImpl).value as DoNotAskAgainParams
        val changedViewModel = composerImpl.h(viewModel)
        var dismissAction = composerImpl.N()
        if (changedViewModel || dismissAction === empty) {
            dismissAction = DoNotAskAgainDismissAction(viewModel, 0)
            composerImpl.n0(dismissAction)
        }
        val onDismiss = dismissAction as () -> Unit
        val title = params.title
        // Falls back to the default dialog title when the params give none.
        val localizedString = StringResources.resolve(title ?: DialogLabels.defaultTitle, composerImpl)
        val positiveButtonText = params.positiveButtonText
        val positiveButton: h3.g_2?
        if (positiveButtonText == null) {
            composerImpl.c0(-143873212)
            composerImpl.q(false)
            positiveButton = null
        } else {
            composerImpl.c0(-143873211)
            positiveButton = h3.h_2.e(-1418859422, DialogButtonContent(viewModel, positiveButtonText, 0), composerImpl)
            composerImpl.q(false)
        }
        val negativeButtonText = params.negativeButtonText
        if (negativeButtonText == null) {
            composerImpl.c0(-143572698)
        } else {
            composerImpl.c0(-143572697)
            negativeButton = h3.h_2.e(1607437795, DialogButtonContent(viewModel, negativeButtonText, 1), composerImpl)
        }
        // This single close call ends whichever negative-button group was started above, for both
        // branches.
        composerImpl.q(false)
        ConfirmationScreens.ConfirmDialog(
            onDismiss, false, false, localizedString, null, null,
            listOfNotNull(positiveButton, negativeButton),
            h3.h_2.e(-1010136834, ComposeLambdaWrapper(params, 15, viewModel), composerImpl),
            composerImpl, 12582912, 54
        )
    } else {
        composerImpl.V()
    }
    // Lets the runtime call this function again when it recomposes.
    composerImpl.s()?.d = ComposableLambdas(changed, 5)
}
