/*
 * Bundles many small lambda bodies into one Function2 class, and the integer variant chooses which
 * body runs on invoke. Some variants are reducers that copy an OrderNotFinishedViewState or a
 * FlowState with a navigation command. Some build list keys from an index and an item. The rest
 * draw Compose content: argument-free previews, placeholder skeleton rows, a tinted status icon,
 * reauthentication help text and a modal bound to a reauthentication view model. Callers must pass
 * the argument types each branch casts to, or the cast throws ClassCastException.
 */
package app.order.notfinished

import app.cart.collect.runInComposer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.KeyedItem
import app.cache.MappedFlow
import app.checkout.CheckoutScreenPreview
import app.checkout.CheckoutScreenSkeletonPreview
import app.checkout.CommonComponentsPreview
import app.checkout.DelayedPaymentDetailPreview
import app.checkout.DelayedPaymentErrorPreview
import app.checkout.DelayedPaymentPreview
import app.checkout.DelayedPaymentSkeletonPreview
import app.checkout.DelayedPaymentSummaryPreview
import app.checkout.DeliveryAddressesScreenPreview
import app.checkout.GalsaLixListPreview
import app.checkout.GalsaLixPreview
import app.checkout.GalsaLixSkeletonPreview
import app.checkout.DisclaimerScreenPreview
import app.checkout.DisclaimerScreenSkeletonPreview
import app.checkout.InfoTextLine
import app.checkout.PrideRexDetailPreview
import app.checkout.PrideRexPreview
import app.checkout.PrideRexSkeletonPreview
import app.checkout.ReAuthenticationContent
import app.checkout.ReAuthenticationStateMapper
import app.checkout.TransportServicesInfoPreview
import app.obroren.VerifiedUserReAuthenticationCallback
import app.dropdown.ThemeAwareDropdownPreview
import app.flow.FlowState
import app.icons.StatusIcon
import app.resources.HeaderStrings
import app.resources.ReAuthenticationStrings
import app.theme.style.LocalColorTheme
import app.ui.components.HeaderTitle
import app.ui.components.ModalScreen
import app.ui.components.TextValue
import spacing.VerticalSpacer
import modifiers.placeholder
import resources.stringResource
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand

/**
 * The variant is fixed at construction, so one instance always runs the same branch; a branch
 * ignores any argument it does not read.
 */
class ContentLambda(val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch returns: reducers return the copied state, key branches return the key, and
     * drawing branches return Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (variant) {
            0 -> {
                // Reducer that replaces only the side effect with GoBackCommand and keeps title
                // and description as they were.
                val current = arg1 as OrderNotFinishedViewState
                return current.copy(sideEffect = GoBackCommand())
            }
            1 -> {
                val state = arg1 as FlowState
                // FinishCommand goes in as the first positional copy argument, so the FlowState
                // field it fills follows FlowState's declaration order.
                return state.copy(FinishCommand())
            }
            2 -> {
                ThemeAwareDropdownPreview()
                return Unit
            }
            3 -> {
                // Key branch: the suggestion's id is used when the item and its id are non-null,
                // otherwise the position. For example, a null item at index 3 yields the Int 3.
                val index = arg1 as Int
                val suggest = arg2 as ProductSuggest?
                return suggest?.id ?: index
            }
            4 -> {
                // The header text comes from a string resource and is wrapped in TextValue before
                // being passed to HeaderTitle.
                HeaderTitle(TextValue(stringResource(HeaderStrings.title)))
                return Unit
            }
            5 -> {
                // Preview branches like this take no arguments, ignore arg1 and arg2, and return
                // Unit.
                CheckoutScreenPreview()
                return Unit
            }
            6 -> {
                CheckoutScreenSkeletonPreview()
                return Unit
            }
            7 -> {
                // Skeleton row: icon, two text lines and a trailing block
                runInComposer(arg1 as androidx.compose.runtime.Composer) { Row(
                    modifier = Modifier.padding(vertical = 8.dp).padding(start = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 20dp square stands in for the leading icon, and placeholder(true) is
                    // applied to every box that marks content.
                    Box(Modifier.size(20.dp).placeholder(true))
                    // weight(1f) gives the two text lines all the width left after the icon and
                    // the trailing block, which keeps that block at the row's end.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Box(Modifier.height(14.dp).width(180.dp).placeholder(true))
                        Box(Modifier.height(12.dp).width(120.dp).placeholder(true))
                    }
                    // The 48dp-high slot reserves the trailing area's height, and the inner 20dp
                    // bar is centred inside it.
                    Box(Modifier.height(48.dp).width(60.dp).padding(end = 8.dp)) {
                        Box(Modifier.height(20.dp).width(60.dp).placeholder(true).align(Alignment.Center))
                    }
                } }
                return Unit
            }
            8 -> {
                // Skeleton row: icon and three text lines
                runInComposer(arg1 as androidx.compose.runtime.Composer) { Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Box(Modifier.size(20.dp).placeholder(true))
                    // This column has no weight, so it is only as wide as its 180dp line, and its
                    // lines sit 8dp apart rather than the 4dp used in variant 7.
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Box(Modifier.height(14.dp).width(180.dp).placeholder(true))
                        Box(Modifier.height(12.dp).width(120.dp).placeholder(true))
                        Box(Modifier.height(12.dp).width(80.dp).placeholder(true))
                    }
                } }
                return Unit
            }
            9 -> {
                // Skeleton row: icon, three text lines and a trailing icon
                runInComposer(arg1 as androidx.compose.runtime.Composer) { Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Box(Modifier.size(20.dp).placeholder(true))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) pushes the 20dp trailing placeholder to the end of the inner
                        // row.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            // The outer spacer plus one 2dp arrangement gap puts 4dp above the
                            // first line, and the matching spacer below adds 4dp under the last
                            // line.
                            VerticalSpacer(2.dp)
                            Box(Modifier.height(14.dp).width(180.dp).placeholder(true))
                            Box(Modifier.height(12.dp).width(120.dp).placeholder(true))
                            Box(Modifier.height(12.dp).width(80.dp).placeholder(true))
                            VerticalSpacer(2.dp)
                        }
                        Box(Modifier.size(20.dp).placeholder(true))
                    }
                } }
                return Unit
            }
            10 -> {
                // Draws StatusIcon with no content description, tinted with blue500 read from
                // LocalColorTheme during composition.
                runInComposer(arg1 as androidx.compose.runtime.Composer) { Image(
                    imageVector = StatusIcon,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.blue500),
                ) }
                return Unit
            }
            11 -> {
                runInComposer(arg1 as androidx.compose.runtime.Composer) { Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Six help lines are shown in this fixed order, each read from a
                    // ReAuthenticationStrings resource.
                    InfoTextLine(stringResource(ReAuthenticationStrings.pleaseWait))
                    InfoTextLine(stringResource(ReAuthenticationStrings.reauthenticationInProgress))
                    InfoTextLine(stringResource(ReAuthenticationStrings.doNotLeaveThisScreen))
                    InfoTextLine(stringResource(ReAuthenticationStrings.returnToAppShown))
                    InfoTextLine(stringResource(ReAuthenticationStrings.bankIdVerificationShown))
                    InfoTextLine(stringResource(ReAuthenticationStrings.continuingToAppShown))
                } }
                return Unit
            }
            12 -> {
                runInComposer(arg1 as androidx.compose.runtime.Composer) { Box {
                    // viewModel() returns the instance scoped to the current ViewModelStoreOwner,
                    // so recompositions reuse the same view model.
                    val viewModel = viewModel<VerifiedUserReAuthenticationViewModel>()
                    val state = viewModel.state
                    // remember without keys builds the MappedFlow once while this content stays in
                    // composition. The flow maps the view model's state through
                    // ReAuthenticationStateMapper(5), and collectAsState recomposes on each mapped
                    // value.
                    val viewState = remember { MappedFlow(ReAuthenticationStateMapper(5), state) }
                        .collectAsState().value
                    // Keyed on viewModel, so the close callback is rebuilt only when a different
                    // view model instance comes back.
                    val onClose = remember(viewModel) { VerifiedUserReAuthenticationCallback(viewModel, 0) }
                    // Dismissing the modal calls onClose, and the content receives both the mapped
                    // view state and the view model.
                    ModalScreen(onDismiss = onClose) {
                        ReAuthenticationContent(viewState, viewModel)
                    }
                } }
                return Unit
            }
            13 -> {
                DelayedPaymentPreview()
                return Unit
            }
            14 -> {
                DelayedPaymentSkeletonPreview()
                return Unit
            }
            15 -> {
                DelayedPaymentSummaryPreview()
                return Unit
            }
            16 -> {
                DelayedPaymentDetailPreview()
                return Unit
            }
            17 -> {
                DelayedPaymentErrorPreview()
                return Unit
            }
            18 -> {
                DeliveryAddressesScreenPreview()
                return Unit
            }
            19 -> {
                GalsaLixPreview()
                return Unit
            }
            20 -> {
                GalsaLixSkeletonPreview()
                return Unit
            }
            21 -> {
                // The index is cast only to check its type and is never read again. The key
                // depends on item.key alone, so key 7 gives "places_7".
                arg1 as Int
                val item = arg2 as KeyedItem
                return "places_" + item.key
            }
            22 -> {
                GalsaLixListPreview()
                return Unit
            }
            23 -> {
                CommonComponentsPreview()
                return Unit
            }
            24 -> {
                DisclaimerScreenPreview()
                return Unit
            }
            25 -> {
                DisclaimerScreenSkeletonPreview()
                return Unit
            }
            26 -> {
                PrideRexPreview()
                return Unit
            }
            27 -> {
                PrideRexSkeletonPreview()
                return Unit
            }
            28 -> {
                PrideRexDetailPreview()
                return Unit
            }
            else -> {
                // Fallback for every variant not matched above, including negative numbers and
                // anything above 28.
                TransportServicesInfoPreview()
                return Unit
            }
        }
    }
}
