package app.compose3

import actionlambdas.ActionContentLambda
import actions.ViewModelAction
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import collections.Lists
import app.ui8.ComposableLambda
import app.ui8.ComposableLambdaFactory
import composeutils.ComposeExtensions
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationDetail
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage2
import flowmapping.MappedStateFlow
import flows.StateStream
import flowstate.StateCollectors
import gallery.SelectorLambda
import app.graphics.ColorValue
import app.resources2.DrawableResources
import app.common4.Composer
import app.common4.ComposerEmpty
import app.common4.ComposerImpl
import theme.ThemeColors
import themelocals.ThemeLocals
import viewmodelextras.EmptyExtras
import viewmodelowners.ViewModelOwners

object DeliveryReservationScreens {

    @JvmStatic
    fun DeliveryReservationScreen(composer: Composer, changed: Int) {
        composer as ComposerImpl
        composer.startRestartGroup(-298934459)
        // Any non-zero changed value lets the body run, unlike the (changed and 3) != 2 test used
        // in the lambdas.
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val owner = ViewModelOwners.current(composer)
            // Without a view model store owner, no view model can be obtained, so composition
            // fails here.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
            val viewModel = ComposeExtensions.viewModel(DeliveryReservationViewModel::class, owner, null, extras, composer) as DeliveryReservationViewModel
            val viewState = viewModel.viewState
            var detailFlow = composer.rememberedValue()
            val empty = ComposerEmpty.marker
            // The empty marker is compared by identity. The mapped flow is built only once and
            // stored, so the same instance is collected on every recomposition.
            if (detailFlow === empty) {
                val selector = SelectorLambda(13)
                detailFlow = MappedStateFlow(selector, viewState)
                composer.updateRememberedValue(detailFlow)
            }
            val state = StateCollectors.collectAsState(detailFlow as StateStream, composer).value as DeliveryReservationDetail?
            if (state == null) {
                // The early exit must still end the restart group and register a block, so the
                // function is re-run once the detail becomes non-null.
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposableLambdas(changed, 0)
                    return
                }
                return
            }
            val viewModelChanged = composer.changedInstance(viewModel)
            var onFinish = composer.rememberedValue()
            // onFinish is rebuilt when a different view model instance arrives, so it never calls
            // into a stale one.
            if (viewModelChanged || onFinish === empty) {
                onFinish = ViewModelAction(28, viewModel)
                composer.updateRememberedValue(onFinish)
            }
            val finish = onFinish as Function0<*>
            var noActionContent: ComposableLambda? = null
            val title = state.title
            val resId = DrawableResources.icWallet.resId
            val tint = (composer.consume(ThemeLocals.localColors) as ThemeColors).icons().accent()
            val color = ColorValue(tint)
            val imageSize = 72f
            val image = ResIdImage2(resId, color, imageSize, imageSize)
            val reservationContent = ComposableLambdaFactory.rememberLambda(455608193, ScreenContentLambda(viewModel, state, 0), composer)
            val noAction = state.noAction
            // The two keys differ by one, so the null and non-null branches occupy distinct
            // groups.
            if (noAction == null) {
                composer.startReplaceGroup(-2088393073)
            } else {
                composer.startReplaceGroup(-2088393072)
                noActionContent = ComposableLambdaFactory.rememberLambda(-590949247, ActionContentLambda(viewModel, 11, noAction), composer)
            }
            // Closes whichever replace group was opened above.
            composer.end(false)
            // noActionContent stays null when the state has no noAction, so the list then holds a
            // null second entry.
            ConfirmationScreens.showPopupDialog(
                finish,
                false,
                false,
                title,
                image,
                null,
                Lists.fromArray(arrayOf<Function2<*, *, *>?>(reservationContent, noActionContent)),
                ComposableLambdaFactory.rememberLambda(-2085347586, ScreenContentLambda(viewModel, state, 1), composer),
                composer,
                12582912,
                38
            )
        } else {
            composer.skipToGroupEnd()
        }
        // On the normal path, block 1 re-runs this function with updateChangedFlags(1).
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ComposableLambdas(changed, 1)
        }
    }
}
