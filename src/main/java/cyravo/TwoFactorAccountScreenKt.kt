package cyravo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import account.twofactor.TwoFactorActionInvoker
import app.address.text.LocalizedStrings
import app.cache.MappedFlow
import app.strings.StringResources
import app.ui.compose2.ConfirmationScreens
import app.web.ValueSelector
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel

/**
 * Screen entry: gets the view model, shows a spinner while loading, then the code-entry popup with
 * confirm and cancel buttons.
 */
fun TwoFactorAccountScreen(
    composer: z2.l,
    changed: Int,
) {
    var st0: Any?
    val t = composer as z2.p_2
    t.e0(61058293)
    if (t.S(
            changed and 1, changed != 0
        )
    ) {
        // Without a ViewModelStoreOwner in composition the screen cannot get its view model, so it
        // throws rather than carry on.
        val viewModelStoreOwner = r7.a_2.a(t)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // Owners that supply default creation extras pass them on; others fall back to q7.a_2.b.
        var defaultViewModelCreationExtras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelCreationExtras
            else
                q7.a_2.b

        val viewModel = rg.b_2.m0(
            TwoFactorAccountViewModel::class,
            viewModelStoreOwner,
            null,
            defaultViewModelCreationExtras,
            t,
        ) as TwoFactorAccountViewModel

        val state = viewModel.state

        st0 = t.N()

        // The mapped flow is built once and reused across recompositions.
        if (st0 == z2.k_2.a) {
            st0 = MappedFlow(
                ValueSelector(21),
                state,
            )
            t.n0(st0)
        }

        val value0 = yj.h_2.o(
            st0 as af1.k2_2,
            t,
        ).value
        // The spinner sits in its own replaceable group; the else branch opens an empty group with
        // another key so both paths keep the group structure balanced before q(false) closes it.
        if (value0 as Boolean) {
            t.c0(761505210)
            ConfirmationScreens.Spinner(
                null,
                0,
                t,
                3
            )
        } else {
            t.c0(759626362)
        }
        t.q(false)

        val changed2 = t.h(viewModel)
        var st1 = t.N()

        // Dismiss action is case 3 of TwoFactorActionInvoker, rebuilt only when viewModel changes.
        if (changed2 or (st1 == z2.k_2.a)) {
            st1 = TwoFactorActionInvoker(
                viewModel,
                3,
            )
            t.n0(st1)
        }

        val onDismissRequest = st1 as Function0<Unit>

        val stringResource = StringResources.stringResource(
            LocalizedStrings.enterValidationCode,
            t,
        )

        // Button slots: caseId 0 is confirm, 1 is cancel; each key must stay stable so the
        // composer matches them on recomposition.
        val createListBuilder = listOf(
            h3.h_2.e(
                181159938,
                CyraVoLambda(
                    viewModel,
                    0,
                ),
                t
            ),
            h3.h_2.e(
                -376824125,
                CyraVoLambda(
                    viewModel,
                    1,
                ),
                t
            ),
        )

        // Content slot uses caseId 2, the code input with resend.
        val composableLambda = h3.h_2.e(
            -894610695,
            CyraVoLambda(
                viewModel,
                2,
            ),
            t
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
        t.V()
    }
    // Registers a restart: the composer can rerun this screen alone, with the low flag bit set to
    // force it.
    val applyFn = t.s()
    applyFn?.let { apply ->
        apply.d = { nextComposer, _ ->
            TwoFactorAccountScreen(nextComposer, changed or 1)
        }
    }
}
