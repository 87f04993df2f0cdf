/*
 * Builds the Compose UI for the installment calculator. The screen gets
 * InstallmentsCalculatorViewModel from the current ViewModelStoreOwner and reads whether the sheet
 * should be visible from its downPaymentState. It then drives a modal bottom sheet whose body is
 * InstallmentCalculatorSheetContent. The other composables take state as
 * InstallmentCalculatorState or DataHolder values. They send user actions back only through
 * callbacks or InstallmentsCalculatorIntent values, so the view model stays the single place where
 * state changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.cache.MappedFlow
import app.checkout3.InstallmentLabels
import app.compose.collectAsUiState
import app.image.ImageWithDrawables
import app.mvi.DataHolder
import app.mvi.Request
import app.resources.IconResource
import resources.stringResource
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme
import app.ui.common.iconPainter
import modifiers.placeholder
import app.ui.common.resolveViewModel
import app.ui.sheet.bottomSheetScaffold
import app.ui.surface.DismissibleSurface
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel

/**
 * Must run inside a composition that provides a ViewModelStoreOwner, because it resolves the view
 * model from that owner on every composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstallmentCalculatorScreen() {
    // Without an owner there is nowhere to scope the view model, so the screen fails fast instead
    // of rendering.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners that supply default creation extras pass them on to view model creation; any other
    // owner gets empty extras.
    val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val installmentsCalculatorViewModel = resolveViewModel(
        InstallmentsCalculatorViewModel::class, viewModelStoreOwner, null, creationExtras
    )
    val downPaymentState = installmentsCalculatorViewModel.downPaymentState
    // remember keeps one MappedFlow across recompositions, so collectAsUiState is always handed
    // the same flow object rather than a new one on each pass.
    val isSheetVisibleFlow = remember { MappedFlow({ state -> state.isSheetVisible }, downPaymentState) }
    val isSheetVisible = collectAsUiState(isSheetVisibleFlow)
    // With skipPartiallyExpanded set, show() goes straight to the fully expanded sheet and never
    // stops at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keeps the sheet in sync with the visibility exposed by the view model
    LaunchedEffect(isSheetVisible.value) {
        // The effect is keyed on the flag, so a new value cancels any show or hide animation still
        // running and starts the other one.
        if (isSheetVisible.value) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    val containerColor = LocalColorTheme.current.surface.primary
    // The dismiss request only calls onDismiss on the view model. The sheet actually hides through
    // the effect above, once isSheetVisible becomes false.
    bottomSheetScaffold(
        sheetState = sheetState,
        onDismissRequest = { installmentsCalculatorViewModel.onDismiss() },
        containerColor = containerColor,
    ) {
        InstallmentCalculatorSheetContent(installmentsCalculatorViewModel)
    }
}

/**
 * Renders nothing unless details2 is Request.Success. A Success must carry an
 * InstallmentCalculatorState, otherwise the cast below throws a ClassCastException.
 */
@Composable
fun InstallmentDetailsContent(
    details2: DataHolder<*>,
    isLoading: Boolean,
    onMoreInfoClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    if (details2 is Request.Success) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val state = details2.data as InstallmentCalculatorState
            val footer = state.footer
            // The whole footer row is skipped when footer is null. Inside the row, the calendar
            // icon and date block appear only when a first-installment date is present.
            if (footer != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val dateOfFirstInstallment = footer.dateOfFirstInstallment
                    if (dateOfFirstInstallment != null) {
                        Icon(
                            painter = iconPainter(IconResource.Calendar.resId),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = LocalColorTheme.current.text.secondary,
                        )
                        Spacer(Modifier.width(12.dp))
                        Column {
                            Text(
                                text = dateOfFirstInstallment,
                                color = LocalColorTheme.current.text.primary,
                                style = LocalTextTypography.current.headline3Medium,
                            )
                            Text(
                                text = stringResource(InstallmentLabels.firstPaymentDate),
                                color = LocalColorTheme.current.text.secondary,
                                style = LocalTextTypography.current.body1Regular,
                            )
                        }
                    }
                    // The weighted spacer takes up the free width, so the more-info button sits at
                    // the right edge even when the date block is absent.
                    Spacer(Modifier.weight(1f))
                    if (footer.canShowMoreInfo) {
                        Button(
                            onClick = onMoreInfoClick,
                            style = ButtonStyle.FLAT_SECONDARY,
                            content = EndImage(
                                ResIdImage(IconResource.Info.resId),
                                stringResource(InstallmentLabels.moreInfo),
                            ),
                            testTag = "InstallmentCalculatorMoreInfo",
                        )
                    }
                }
            }
            // The confirm button stays disabled while loading or when the entered down payment is invalid
            val details = state.details
            // Example: with isLoading false and DynamicDetails whose downPaymentIsValid is false,
            // the button is disabled. With isLoading false and any other details type, it is
            // enabled. With isLoading true, it is always disabled and shows its loading indicator.
            val isConfirmEnabled = !isLoading &&
                (details !is InstallmentDetailsState.DynamicDetails || details.downPaymentIsValid)
            Button(
                onClick = onConfirmClick,
                style = ButtonStyle.PRIMARY,
                content = OnlyText(stringResource(state.submitLabel)),
                enabled = isConfirmEnabled,
                loading = isLoading,
                testTag = "InstallmentCalculatorConfirmButton",
            )
        }
    }
}

/**
 * Draws a fixed skeleton: a header row with an 80dp and a 200dp bar, followed by three full-width
 * 48dp bars. All of them always show the placeholder effect.
 */
@Composable
fun LoadingPlaceholder() {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Box(Modifier.height(24.dp).width(80.dp).placeholder(visible = true))
            Box(Modifier.height(24.dp).width(200.dp).placeholder(visible = true))
        }
        for (i in 0 until 3) {
            Box(Modifier.height(48.dp).fillMaxWidth().placeholder(visible = true))
        }
    }
}

/**
 * Wraps the calculator in a dismissible, vertically scrollable surface with 16dp padding and
 * spacing. enabled goes only to the content, and isLoading goes only to the footer.
 */
@Composable
fun InstallmentSurface(
    details2: DataHolder<*>,
    isLoading: Boolean,
    enabled: Boolean,
    onIntent: (InstallmentsCalculatorIntent) -> Unit,
) {
    // One lambda is shared by the content and the footer, so a more-info click from either place
    // sends the same OnMoreInfoClicked intent.
    val onMoreInfoClick = { onIntent(InstallmentsCalculatorIntent.OnMoreInfoClicked) }
    DismissibleSurface(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        contentPadding = PaddingValues(16.dp),
        spacing = 16.dp,
        dismissible = true,
        content = { InstallmentSurfaceContent(details2, onMoreInfoClick, onIntent, enabled) },
        footer = { InstallmentSurfaceFooter(details2, onMoreInfoClick, onIntent, isLoading) },
    )
}

/**
 * Lays out the calculator top to bottom: the logo and title header, one card per installment
 * option in list order, then the details section. The callbacks are passed through unchanged, and
 * enabled reaches only the details section.
 */
@Composable
fun InstallmentCalculatorContent(
    state: InstallmentCalculatorState,
    enabled: Boolean,
    onOptionClick: (InstallmentOption) -> Unit,
    onDetailsChanged: (String) -> Unit,
    onDownPaymentChanged: (String) -> Unit,
    onMonthCountChanged: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageWithDrawables(
                modifier = Modifier.height(34.dp),
                url = state.logoUrl,
                contentDescription = null,
            )
            Text(
                text = state.title,
                color = LocalColorTheme.current.text.primary,
                textAlign = TextAlign.Start,
                style = LocalTextTypography.current.headline1Medium,
            )
        }
        val options = state.installmentOptions.items
        // An empty option list renders no cards, but the header and the details section are still
        // shown.
        for (i in 0 until options.size) {
            installmentOptionCard(options[i], onOptionClick)
        }
        // The details section receives the enabled flag and the change and submit callbacks.
        // Option clicks are handled only by the cards above it.
        InstallmentDetails(
            state.details,
            enabled,
            onDetailsChanged,
            onDownPaymentChanged,
            onMonthCountChanged,
            onSubmit,
        )
    }
}
