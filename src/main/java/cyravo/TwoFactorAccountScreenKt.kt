/*
 * Composes the two-factor account popup. It obtains TwoFactorAccountViewModel from the current
 * ViewModelStoreOwner and shows a spinner while a flag mapped from the view model's state is true.
 * It then opens a popup dialog whose OK and cancel buttons and code-input body come from
 * CyraVoLambda cases 0, 1 and 2. Callbacks and mapped flows are cached in remembered slots, and
 * the restart group lets the runtime recompose this function on its own.
 */
package cyravo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import account.twofactor.TwoFactorActionInvoker
import app.address.text.AddressTexts
import app.cache.MappedFlow
import resources.StringResources
import app.ui.compose2.ConfirmationScreens
import app.web.ValueSelector
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel

fun TwoFactorAccountScreen(
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    var st0: Any?
    val t = composer as androidx.compose.runtime.Composer
    // Every path must reach endRestartGroup below, so the start and end calls stay balanced
    // whether the body runs or is skipped.
    t.startRestartGroup(61058293)
    // When changed is 0 the runtime may skip the body. The restart below passes changed or 1,
    // which is never 0, so on that call the first argument is true.
    if (t.shouldExecute(
            changed != 0, changed and 1
        )
    ) {
        // Composing without a ViewModelStoreOwner throws, which stops composition instead of
        // continuing without a view model.
        val viewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(t)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // Owners that supply default creation extras pass them on; others fall back to CreationExtras.Empty.
        var defaultViewModelCreationExtras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelCreationExtras
            else
                androidx.lifecycle.viewmodel.CreationExtras.Empty

        val viewModel = app.cart.collect.runInComposer(t) {
            androidx.lifecycle.viewmodel.compose.viewModel(
                TwoFactorAccountViewModel::class,
                viewModelStoreOwner,
                null,
                null,
                defaultViewModelCreationExtras,
            )
        }

        val state = viewModel.state

        st0 = t.rememberedValue()

        // The flag flow is built once for this slot; unlike the dismiss invoker below, it is not
        // rebuilt when viewModel changes.
        if (st0 == androidx.compose.runtime.Composer.Empty) {
            st0 = MappedFlow(
                ValueSelector(21),
                state,
            )
            t.updateRememberedValue(st0)
        }

        val value0 = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(
            st0 as kotlinx.coroutines.flow.StateFlow<Any?>,
            t,
        ).value
        // Each branch opens a replace group with its own key, and the shared endReplaceGroup
        // closes whichever one was opened. Toggling the flag therefore adds or removes the spinner
        // as a separate group.
        if (value0 as Boolean) {
            t.startReplaceGroup(761505210)
            ConfirmationScreens.Spinner(
                null,
                0,
                t,
                3
            )
        } else {
            t.startReplaceGroup(759626362)
        }
        t.endReplaceGroup()

        val changed2 = t.changedInstance(viewModel)
        var st1 = t.rememberedValue()

        if (changed2 or (st1 == androidx.compose.runtime.Composer.Empty)) {
            // TwoFactorActionInvoker case 3 is the dismiss action, rebuilt when the composer sees
            // a new viewModel instance.
            st1 = TwoFactorActionInvoker(
                viewModel,
                3,
            )
            t.updateRememberedValue(st1)
        }

        val onDismissRequest = st1 as Function0<Unit>

        val stringResource = StringResources.stringResource(
            AddressTexts.enterValidationCode,
            t,
        )

        val createListBuilder = listOf(
            androidx.compose.runtime.internal.composableLambda(
                t,
                181159938, true,
                CyraVoLambda(
                    viewModel,
                    0,
                )
            ),
            androidx.compose.runtime.internal.composableLambda(
                t,
                -376824125, true,
                CyraVoLambda(
                    viewModel,
                    1,
                )
            ),
        )

        val composableLambda = androidx.compose.runtime.internal.composableLambda(
            t,
            -894610695, true,
            CyraVoLambda(
                viewModel,
                2,
            )
        )

        ConfirmationScreens.showPopupDialog(
            onDismissRequest,
            false,
            false,
            stringResource,
            null,
            null,
            createListBuilder,
            composableLambda,
            t,
            14155776,
            54
        )
    } else {
        t.skipToGroupEnd()
    }
    val applyFn = t.endRestartGroup()
    applyFn?.let { apply ->
        apply.updateScope { nextComposer, _ ->
            TwoFactorAccountScreen(nextComposer, changed or 1)
        }
    }
}
