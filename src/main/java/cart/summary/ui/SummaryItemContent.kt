/*
 * Builds the cart summary screen's sections as composable lambdas with a LazyItemScope receiver,
 * so each can be placed as one lazy list item. Every factory captures the given
 * CartSummaryLoadedState and CartSummaryViewModel, so a lambda keeps showing the state it was
 * built with until the factory is called again with newer state. Inside, with(loadedState) brings
 * the state's forms into scope, and each form is handed to its composable. User events go back to
 * the view model by one of two routes: direct method references, or CartSummaryIntent values sent
 * through onIntent.
 */
package cart.summary.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.CartAddInfoList
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel

/**
 * SummaryItemContent is a list item provider for the LazyColumn
 */
internal object SummaryItemContent {
    /**
     * Renders the consents form
     */
    fun consentsSection(
        loadedState: CartSummaryLoadedState,
        viewModel: CartSummaryViewModel
    ): @Composable LazyItemScope.() -> Unit = {
        with(loadedState) {
            // The checkbox, switch and URL callbacks are bound straight to view model methods, not
            // wrapped in intents, so a change to those method signatures breaks this call.
            consentsContent(
                entity = consentsForm,
                onCheckboxChanged = viewModel::checkboxClicked,
                onSwitchChanged = viewModel::switchClicked,
                onUrlClicked = viewModel::openUrl,
            )
        }
    }

    /**
     * Renders IsicFormSection
     */
    fun isicSection(
        loadedState: CartSummaryLoadedState,
        viewModel: CartSummaryViewModel
    ): @Composable LazyItemScope.() -> Unit = {
        with(loadedState) {
            // Only isicForm is taken from the state; the whole view model is passed so the section
            // can raise its own events.
            IsicFormSection(
                isicForm = isicForm,
                viewModel = viewModel
            )
        }
    }

    /**
     * Renders BillingFormSection
     */
    fun billingSection(
        loadedState: CartSummaryLoadedState,
        viewModel: CartSummaryViewModel
    ): @Composable LazyItemScope.() -> Unit = {
        with(loadedState) {
            // The billing form comes from userBillingForm, and the country is read from the same
            // loaded state.
            BillingFormSection(
                country = country,
                billingForm = userBillingForm,
                viewModel = viewModel
            )
        }
    }

    /**
     * Renders DeliveryFormSection
     */
    fun deliverySection(
        loadedState: CartSummaryLoadedState,
        viewModel: CartSummaryViewModel
    ): @Composable LazyItemScope.() -> Unit = {
        with(loadedState) {
            // The same country value feeds both the delivery and billing sections, so they always
            // show the same country.
            DeliveryFormSection(
                country = country,
                deliveryForm = deliveryForm,
                viewModel = viewModel
            )
        }
    }

    /**
     * Renders PhoneSection
     */
    fun phoneSection(
        loadedState: CartSummaryLoadedState,
        viewModel: CartSummaryViewModel
    ): @Composable LazyItemScope.() -> Unit = {
        with(loadedState) {
            // The phone section's data comes from shortInfoWithPhone.
            PhoneSection(
                phone = shortInfoWithPhone,
                viewModel = viewModel
            )
        }
    }

    /**
     * Renders Cart AddInfo block
     */
    fun cartAddInfoSection(
        loadedState: CartSummaryLoadedState,
        viewModel: CartSummaryViewModel
    ): @Composable LazyItemScope.() -> Unit = {
        CartAddInfoList(
            modifier = Modifier.fillMaxWidth(1f).padding(horizontal = SectionPadding).padding(bottom = 16.dp),
            addInfo = loadedState.addInfo,
            onUrlClick = { viewModel.onIntent(CartSummaryIntent.OnUrlClicked(it)) },
            onAddInfoButtonClicked = { viewModel.onIntent(CartSummaryIntent.OnAddInfoClicked(it)) },
            onNavigationClicked = { viewModel.onIntent(CartSummaryIntent.OnNavigationClicked(it)) },
        )
    }

    /**
     * Renders Summary Footer
     */
    fun summaryFooterSection(
        loadedState: CartSummaryLoadedState,
        viewModel: CartSummaryViewModel
    ): @Composable LazyItemScope.() -> Unit = {
        with(loadedState) {
            // Cancelling the finish step calls the view model directly, while the cost estimate
            // and navigation clicks become intents. The modifier adds only horizontal
            // SectionPadding, whereas the add-info block also adds 16.dp of bottom padding.
            summaryFooter(
                summaryFooter = summaryFooter,
                onFinishCancelled = viewModel::onFinishCancelled,
                onCostEstimateInfoClicked = { viewModel.onIntent(CartSummaryIntent.OnCostEstimateInfoClicked(it)) },
                onNavigationClicked = { viewModel.onIntent(CartSummaryIntent.OnNavigationClicked(it)) },
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = SectionPadding)
            )
        }
    }

}
