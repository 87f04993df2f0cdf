/*
 * Builds the locker screen body in two composable stages chosen by variant. Variant 0 runs in a
 * BoxScope: it shows a loading view when the state says so, then lays out ScreenWithFooter. Its
 * single footer item is CancelButtonRenderer variant 0 and its content is a new
 * ScreenContentRenderer of variant 1. Variant 1 runs in a ColumnScope: it selects two DataState
 * values from the view model state and remembers an EmitOuterB built from them, the view model and
 * that scope. It then passes that EmitOuterB on together with a centred horizontal alignment.
 */
package app.valrotec

import app.ui.content.EmitOuterB
import app.cache.MappedFlow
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

    override fun invoke(obj: Any?, composerObj: Any?, i: Any?): Any? {
        when (variant) {
            0 -> {
                obj as androidx.compose.foundation.layout.BoxScope
                val flags = i as Int
                val composer = composerObj as androidx.compose.runtime.Composer
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val stateFlow = viewModel.stateFlow
                    var loadingFlow = composer.rememberedValue()
                    // Like the other selectors, this flow is built only on the first composition
                    // and is then reused from its slot.
                    if (loadingFlow == androidx.compose.runtime.Composer.Empty) {
                        loadingFlow = MappedFlow(StateSelector(20), stateFlow)
                        composer.updateRememberedValue(loadingFlow)
                    }
                    // The selected value is cast to a non-null Boolean, so StateSelector(20) must
                    // yield a Boolean. A null value throws.
                    val isLoading = CoreUtils.collectAsState(loadingFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as Boolean
                    // Separate replace group keys keep the loading and idle compositions apart,
                    // and endReplaceGroup closes whichever one was opened. ScreenWithFooter below
                    // is emitted in both cases, so while loading the box holds both children, with
                    // Loading emitted first.
                    if (isLoading) {
                        composer.startReplaceGroup(761505210)
                        ConfirmationScreens.Loading(null, 0, composer, 3)
                    } else {
                        composer.startReplaceGroup(759626362)
                    }
                    composer.endReplaceGroup()
                    val noPadding = 0f
                    // Four zero values go to r1.a2_2 as one argument. The footer and content
                    // lambdas are wrapped by composableLambda under fixed keys, so each keeps its
                    // identity across recompositions.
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
                        kotlin.collections.listOf(androidx.compose.runtime.internal.composableLambda(composer, 759293058, true, CancelButtonRenderer(viewModel, 0))),
                        androidx.compose.runtime.internal.composableLambda(composer, 567452431, true, ScreenContentRenderer(viewModel, 1)),
                        composer, 805330944, 3456, 3567
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scaffoldPadding = obj as androidx.compose.foundation.layout.ColumnScope
                var flags = i as Int
                val composer = composerObj as androidx.compose.runtime.Composer
                // When the caller reports no state for the scope (bits 6 clear), the flags are
                // filled in by comparing scaffoldPadding: 4 if it changed, 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scaffoldPadding)) 4 else 2
                }
                // Flags 16 with an unchanged scope become 18, and 18 masked with 0x13 gives 18,
                // which allows a skip. Flags 0 with a changed scope become 4, which gives 0, so
                // the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val empty = androidx.compose.runtime.Composer.Empty
                    val stateFlow = viewModel.stateFlow
                    var pickupPointFlow = composer.rememberedValue()
                    if (pickupPointFlow == empty) {
                        pickupPointFlow = MappedFlow(StateSelector(22), stateFlow)
                        composer.updateRememberedValue(pickupPointFlow)
                    }
                    val pickupPoint = CoreUtils.collectAsState(
                        pickupPointFlow as kotlinx.coroutines.flow.StateFlow<Any?>,
                        composer
                    ).value as DataState
                    // The next rememberedValue read takes the following slot. Both selector slots
                    // are read in this fixed order on every execution, so swapping the reads would
                    // give each one the other's flow.
                    val errorsStateFlow = viewModel.stateFlow
                    var errorsFlow = composer.rememberedValue()
                    if (errorsFlow == empty) {
                        errorsFlow = MappedFlow(StateSelector(23), errorsStateFlow)
                        composer.updateRememberedValue(errorsFlow)
                    }
                    val errors = CoreUtils.collectAsState(
                        errorsFlow as kotlinx.coroutines.flow.StateFlow<Any?>,
                        composer
                    ).value as DataState
                    val colorScheme = androidx.compose.ui.Alignment.Companion.CenterHorizontally

                    // This uses or so that every changed check runs and records its value. The
                    // term (flags and 14) == 4 adds the scope change found above to the key.
                    val changed = (composer.changedInstance(pickupPoint)
                            or composer.changedInstance(errors)
                            or composer.changedInstance(viewModel)
                            or ((flags and 14) == 4))
                    var invalidationFlag = composer.rememberedValue()
                    // EmitOuterB is rebuilt whenever either DataState, the view model or the scope
                    // changed, so the lambda handed on does not keep values from an earlier
                    // composition.
                    if (changed || invalidationFlag == empty) {
                        invalidationFlag = EmitOuterB(
                            pickupPoint,
                            errors,
                            viewModel,
                            scaffoldPadding,
                            5
                        )
                        composer.updateRememberedValue(invalidationFlag)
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
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
