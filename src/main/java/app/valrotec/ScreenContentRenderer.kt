package app.valrotec

import app.ui.content.EmitOuterB
import app.cache.MappedStateFlow
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import app.subscription.StateSelector
import app.mvi.DataState
import app.ui.components.ComposeWidgets
import app.inappmessaging.CoreUtils

/**
 * Renderer for the top-level screen content composable. Dispatches to
 * the swipe-refresh content or the screen-with-footer content depending on
 * the [variant] parameter.
 */
class ScreenContentRenderer(
    val viewModel: ValroTecViewModel,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Variant 0 builds the whole screen; any other value renders the body inside the scaffold
     * padding it receives.
     */
    override fun invoke(obj: Any?, composerObj: Any?, i: Any?): Any? {
        when (variant) {
            0 -> {
                obj as r1.v_2
                val flags = i as Int
                val composer = composerObj as z2.p_2
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val stateFlow = viewModel.stateFlow
                    var loadingFlow = composer.N()
                    // The mapped flow is created once and remembered with no key, so it keeps the
                    // first stateFlow even if it is replaced later.
                    if (loadingFlow == z2.k_2.a) {
                        loadingFlow = MappedStateFlow(StateSelector(20), stateFlow)
                        composer.n0(loadingFlow)
                    }
                    val isLoading = CoreUtils.collectAsState(loadingFlow as af1.k2_2, composer).value as Boolean
                    if (isLoading) {
                        // Distinct group keys for the loading and idle branches keep slot tables
                        // apart; both groups end at the shared q(false).
                        composer.c0(761505210)
                        ConfirmationScreens.Loading(null, 0, composer, 3)
                    } else {
                        composer.c0(759626362)
                    }
                    composer.q(false)
                    val noPadding = 0f
                    // Zero padding on all four sides; the footer is the cancel button and the body
                    // is variant 1 of this class.
                    ComposeWidgets.ScreenWithFooter(
                        null,
                        null,
                        null, null,
                        r1.a2_2(
                            noPadding, noPadding,
                            noPadding, noPadding
                        ),
                        0L,
                        0.0f, 0L, 0L,
                        true,
                        false,
                        false,
                        rg.b_2.K(
                            h3.h_2.e(759293058, CancelButtonRenderer(viewModel, 0), composer)
                        ),
                        h3.h_2.e(567452431, ScreenContentRenderer(viewModel, 1), composer),
                        composer, 805330944, 3456, 3567
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                val scaffoldPadding = obj as r1.d0_2
                var flags = i as Int
                val composer = composerObj as z2.p_2
                // When the caller did not report the padding's stability (bits 1-2 are zero), it
                // is checked here: 4 means changed, 2 means same.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(scaffoldPadding)) 4 else 2
                }
                // With the added parameter bits the "unchanged" mask becomes 0x13 == 18.
                if (composer.S(flags and 1, (flags and 0x13) != 18)) {
                    val empty = z2.k_2.a
                    val stateFlow = viewModel.stateFlow
                    var pickupPointFlow = composer.N()
                    if (pickupPointFlow == empty) {
                        pickupPointFlow = MappedStateFlow(StateSelector(22), stateFlow)
                        composer.n0(pickupPointFlow)
                    }
                    val pickupPoint = CoreUtils.collectAsState(
                        pickupPointFlow as af1.k2_2,
                        composer
                    ).value as DataState
                    val errorsStateFlow = viewModel.stateFlow
                    var errorsFlow = composer.N()
                    if (errorsFlow == empty) {
                        errorsFlow = MappedStateFlow(StateSelector(23), errorsStateFlow)
                        composer.n0(errorsFlow)
                    }
                    val errors = CoreUtils.collectAsState(
                        errorsFlow as af1.k2_2,
                        composer
                    ).value as DataState
                    val colorScheme = n3.c_2.n

                    val changed = (composer.h(pickupPoint)
                            or composer.h(errors)
                            or composer.h(viewModel)
                            or ((flags and 14) == 4))
                    var invalidationFlag = composer.N()
                    if (changed || invalidationFlag == empty) {
                        // The content captures both states, the view model and the padding, so any
                        // of these changing must invalidate it.
                        invalidationFlag = EmitOuterB(
                            pickupPoint,
                            errors,
                            viewModel,
                            scaffoldPadding,
                            5
                        )
                        composer.n0(invalidationFlag)
                    }
                    @Suppress("UNCHECKED_CAST")
                    fe.ma_2.a(
                        null, null, null, false,
                        null, colorScheme,
                        null, false, null,
                        invalidationFlag as (Any?) -> Unit,
                        composer, 196608, 479
                    )
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
