/*
 * Shows the delivery reservation confirmation popup for the DeliveryReservationViewModel of the
 * current ViewModelStoreOwner. The view model's sharedState is mapped once per composition slot
 * through SelectorLambda(13) and collected as a nullable DeliveryReservationDetail. While that
 * detail is null, nothing is shown. Once it is present, the screen assembles a finish action, the
 * title, a tinted wallet image and up to two content lambdas, and hands them to
 * ConfirmationScreens.showPopupDialog. Both exits register a ComposableLambdas restart block,
 * index 0 on the early return and 1 at the end, so recomposition calls this screen again.
 */
package app.compose3

import actionlambdas.ActionContentLambda
import actions.ViewModelAction
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import collections.Lists
import androidx.compose.runtime.internal.ComposableLambda
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationDetail
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage2
import app.cache.MappedFlow
import flows.StateStream
import flowstate.StateCollectors
import gallery.SelectorLambda
import androidx.compose.ui.graphics.Color
import app.resources2.DrawableResources
import androidx.compose.runtime.Composer
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import viewmodelowners.ViewModelOwners

object DeliveryReservationScreens {

    /**
     * Any nonzero changed value makes the body run. With 0, shouldExecute may let the composer
     * skip.
     */
    @JvmStatic
    fun DeliveryReservationScreen(composer: Composer, changed: Int) {
        composer as Composer
        composer.startRestartGroup(-298934459)
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            // Owners with a default factory supply their own creation extras, and every other
            // owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            val viewModel = app.cart.collect.runInComposer(composer) { androidx.lifecycle.viewmodel.compose.viewModel(DeliveryReservationViewModel::class, owner, null, null, extras) } as DeliveryReservationViewModel
            val viewState = viewModel.sharedState
            // The mapped flow is remembered. It is built only while the slot still holds the empty
            // marker, so later recompositions reuse the same MappedFlow.
            var detailFlow = composer.rememberedValue()
            val empty = Composer.marker
            if (detailFlow === empty) {
                val selector = SelectorLambda(13)
                detailFlow = MappedFlow(selector, viewState)
                composer.updateRememberedValue(detailFlow)
            }
            val state = StateCollectors.collectAsState(detailFlow as StateStream, composer).value as DeliveryReservationDetail?
            if (state == null) {
                // A null detail ends the restart group here and registers index 0. The return then
                // stops the final endRestartGroup from running a second time.
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ComposableLambdas(changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
                    return
                }
                return
            }
            // The finish action is rebuilt on first composition or when a different view model
            // instance arrives, so it is bound to the current view model.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onFinish = composer.rememberedValue()
            if (viewModelChanged || onFinish === empty) {
                onFinish = ViewModelAction(28, viewModel)
                composer.updateRememberedValue(onFinish)
            }
            val finish = onFinish as Function0<*>
            var noActionContent: ComposableLambda? = null
            val title = state.title
            val resId = DrawableResources.icWallet.resId
            val tint = (composer.consume(AccountTheme.localColors) as ColorTheme).icons().accent()
            val color = Color(tint)
            val imageSize = 72f
            val image = ResIdImage2(resId, color, imageSize, imageSize)
            val reservationContent = androidx.compose.runtime.internal.composableLambda(composer, 455608193, true, ScreenContentLambda(viewModel, state, 0))
            // The two branches use replace groups with different keys, so the slots for the
            // with-action and without-action cases stay apart. Without an action, noActionContent
            // stays null and the list passed on holds null in its second place.
            val noAction = state.noAction
            if (noAction == null) {
                composer.startReplaceGroup(-2088393073)
            } else {
                composer.startReplaceGroup(-2088393072)
                noActionContent = androidx.compose.runtime.internal.composableLambda(composer, -590949247, true, ActionContentLambda(viewModel, 11, noAction))
            }
            composer.endReplaceGroup()
            // The list always has two entries, with the reservation content first. The final
            // lambda is a second ScreenContentLambda for the same view model and detail, built
            // with 1 instead of 0.
            ConfirmationScreens.showPopupDialog(
                finish,
                false,
                false,
                title,
                image,
                null,
                Lists.fromArray(arrayOf<Function2<*, *, *>?>(reservationContent, noActionContent)),
                androidx.compose.runtime.internal.composableLambda(composer, -2085347586, true, ScreenContentLambda(viewModel, state, 1)),
                composer,
                12582912,
                38
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The normal exit registers index 1, which also calls DeliveryReservationScreen.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposableLambdas(changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
