/*
 * Builds the Compose UI for confirming transport services in a modal bottom sheet. Screen takes
 * TransportServicesViewModel and reads its servicesState flow twice through MappedFlow, once for
 * the content and once for the loading flag. It shows a progress indicator while loading and hosts
 * TransportServicesInfoContent in a bottom sheet whose dismissal goes to viewModel.onDismiss.
 * Detail stacks a title, InfoCard, one ServiceCard per service and InfoContent. The checkbox state
 * and every callback come from the caller, so these composables keep no state of their own apart
 * from the scroll position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonParams as ButtonShape
import app.alza.button.ButtonStyle
import components.BorderKtHolder
import components.CardStyle
import components.Checkbox
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetail
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetailService
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.cache.MappedFlow
import app.ui2.FormattedTextUi
import app.resource.LocalizedText
import resources.StringResourcesHolder
import app.ui.compose2.ConfirmationScreens
import shimmer.shimmer
import app.ui.strings.ServiceOptionStrings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * The checkbox only displays `enabled` and reports taps through a parameterless onCheckedChange,
 * so the caller must flip the flag itself. Of the two full-width stacked buttons, the submit label
 * comes from the caller, while the cancel label is always ServiceOptionStrings.inHomeDelivery.
 */
@Composable
fun InfoContent(
    text: TextToBeFormatted,
    enabled: Boolean,
    submitButtonText: LocalizedText,
    onCheckedChange: () -> Unit,
    onLinkClick: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox gets no label of its own. The formatted condition text beside it acts
            // as the label, and any link tapped in that text is passed as a string to onLinkClick.
            Checkbox(
                text = null,
                checked = enabled,
                onCheckedChange = { onCheckedChange() }
            )
            FormattedTextUi.plainText(text, onLinkClick = onLinkClick)
        }

        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onSubmitClick,
            style = ButtonStyle.SECONDARY,
            params = OnlyText(0, 30, StringResourcesHolder.get(submitButtonText), null),
            shape = ButtonShape.ROUNDED,
            testTag = "TransportServicesInfoButton"
        )

        // This button's label is fixed and does not depend on the detail data.
        Button(modifier = Modifier.fillMaxWidth(),
            onClick = onCancelClick,
            style = ButtonStyle.FLAT_SECONDARY,
            params = OnlyText(0, 30, StringResourcesHolder.get(ServiceOptionStrings.inHomeDelivery), null),
            shape = ButtonShape.ROUNDED,
            testTag = "TransportServicesCancelInfoButton")
    }
}

// Shimmering placeholder layout
@Composable
fun Header() {
    // Lays out two grey shimmer blocks: an 80 dp square, and below it a full-width 400 dp block
    // placed 48 dp lower. The 12 dp side padding matches the padding Detail uses.
    Column(
        modifier = Modifier
            .padding(PaddingValues(horizontal = 12.dp, vertical = 20.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(80.dp).shimmer())
        Box(modifier = Modifier
            .padding(top = 48.dp)
            .fillMaxWidth()
            .height(400.dp)
            .shimmer())
    }
}

@Composable
fun ServiceCard(service: TransportServiceInfoDetailService) {
    // Wraps the service title in an outlined card, shown as a green check row.
    BorderKtHolder.instance(
        style = CardStyle.Outlined,
        title = "TransportServicesInfoProductCard",
        content = { SuccessRow(text = service.title) }
    )
}

@Composable
fun InfoCard() {
    BorderKtHolder.instance(
        title = "TransportServicesInfoCard",
        content = {
            Text(text = StringResourcesHolder.get(ServiceOptionStrings.oldApplianceRemoval))
        }
    )
}

@Composable
fun SuccessRow(text: String) {
    // The icon has a null contentDescription, so accessibility services announce only the text
    // beside it.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Rounded.CheckCircle,
            contentDescription = null,
            tint = LocalColorTheme.current.green700
        )
        Text(
            text = text,
            color = LocalColorTheme.current.text.primary,
            style = LocalTextTypography.current.body1Regular
        )
    }
}

@Composable
fun Detail(
    detail: TransportServiceInfoDetail,
    enabled: Boolean,
    onCheckedChange: () -> Unit,
    onLinkClick: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Modifier order matters here. The background comes before verticalScroll, so it fills the
    // visible area. The padding and navigationBarsPadding come after it, so they apply to the
    // scrolled content, and the last button can be scrolled clear of the navigation bar.
    Column(
        modifier = Modifier
            .background(LocalColorTheme.current.background.primary)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConfirmationScreens.showTitleText(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            text = detail.title,
            color = LocalColorTheme.current.content.primary
        )

        InfoCard()

        // Creates one card per service in list order. An empty list shows no service cards.
        detail.services.forEach { ServiceCard(service = it) }

        InfoContent(
            text = detail.condition,
            onCheckedChange = onCheckedChange,
            onLinkClick = onLinkClick,
            onSubmitClick = onSubmitClick,
            onCancelClick = onCancelClick,
            enabled = enabled,
            submitButtonText = detail.submitButtonText
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Screen() {
    val viewModel: TransportServicesViewModel = viewModel()
    // remember keeps a single MappedFlow across recompositions, so the lifecycle-aware collection
    // is not restarted each time the screen recomposes.
    val state by remember {
        MappedFlow({ it.content }, viewModel.servicesState)
    }.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded set to true, the sheet is either fully expanded or hidden and
    // never rests half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // When loading is true, the progress indicator is drawn in addition to the bottom sheet, not
    // in place of it.
    if (MappedFlow({ it.isLoading }, viewModel.servicesState).collectAsState().value) {
        ConfirmationScreens.showProgress()
    }

    // Any dismiss request, such as a swipe down or a tap outside the sheet, is forwarded to
    // viewModel.onDismiss.
    ConfirmationScreens.showBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onDismiss() },
        containerColor = LocalColorTheme.current.background.primary
    ) {
        TransportServicesInfoContent(state, viewModel)
    }
}
