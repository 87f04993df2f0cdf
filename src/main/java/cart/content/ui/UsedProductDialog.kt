/*
 * Shows a confirmation dialog for a used product. The host composable reads
 * UsedProductDialogViewModel state, renders nothing until dialog info is present, then hands that
 * info and view-model callbacks to showUsedProductDialog. That composable fills the button and
 * content slots of ConfirmationScreens, where showIllustration and showWearBadge choose image,
 * label and colours from the wear string.
 */
package cart.content.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import app.productdetail.ui.ComposableContent
import button.ButtonLabel
import app.alza.button.ButtonStyle
import button.ButtonWrapper
import app.cart.messages.CartMessages
import app.ui.compose2.ConfirmationScreens
import dialogs.showIncorrectPriceDialog
import app.ui2.FormattedTextUi
import richtext.formattedText
import app.cache.MappedFlow
import resources.stringResource as resolveText
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

import cz.pridador.base.api.cart.content.api.model.data.UsedProductDialogInfo
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductDialogViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.eshop.R

/**
 * Label and gradient are chosen independently: "Bazaar" falls to the else branch for text, so it
 * shows the used message, yet gets the orange gradient; null and unknown values get the used
 * message on green.
 */
@Composable
fun showWearBadge(wear: String?) {
    val text = when (wear) {
        "OpenBox" -> CartMessages.openBox
        "Newish" -> CartMessages.likeNew
        else -> CartMessages.used
    }
    val bgColor = when (wear) {
        "Bazaar" -> LocalColorTheme.current.orange500
        else -> LocalColorTheme.current.green700
    }
    val darkColor = when (wear) {
        "Bazaar" -> LocalColorTheme.current.orange700
        else -> LocalColorTheme.current.green900
    }
    // drawBehind comes before padding in the chain, so the gradient also fills the padded area,
    // running from bgColor at the top to darkColor at the bottom.
    Text(
        text = text.resolveText().uppercase(),
        modifier = Modifier
            .drawBehind { drawRect(Brush.verticalGradient(listOf(bgColor, darkColor))) }
            .padding(horizontal = 40.dp, vertical = 8.dp),
        color = Color.White,
    )
}

/**
 * size is read as dp; only "OpenBox" gets the unpacked illustration, and every other wear, null
 * included, gets the used one, cropped to fill the square.
 */
@Composable
fun showIllustration(size: Float, wear: String?) {
    val resId = when (wear) {
        "OpenBox" -> R.drawable.illustration_unpacked
        else -> R.drawable.illustration_used
    }
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = Modifier.size(size.dp),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Nothing is rendered while the mapped dialog value is null. The warning flag is collected only
 * once a dialog exists, and the incorrect-price dialog is composed alongside the used product
 * dialog rather than replacing it.
 */
@Composable
fun showUsedProductDialogHost() {
    val viewModel: UsedProductDialogViewModel = viewModel()
    val state = viewModel.state
    // Each part of the dialog observes only its own slice of the state
    val dialog by remember { MappedFlow({ it.usedProductDialog }, state) }.collectAsStateWithLifecycle()
    dialog?.let { info ->
        val showWarningDialog by remember { MappedFlow({ it.showWarningDialog }, state) }
            .collectAsStateWithLifecycle()
        if (showWarningDialog) {
            showIncorrectPriceDialog()
        }
        // The view-model methods are passed as references, so confirm, dismiss and price clicks
        // all go straight back to UsedProductDialogViewModel.
        showUsedProductDialog(
            dialog = info,
            onConfirm = viewModel::onUsedProductConfirmed,
            onDismiss = viewModel::onUsedProductDialogDismissed,
            onPriceClick = viewModel::onUsedProductPriceClicked,
        )
    }
}

@Composable
fun showUsedProductDialog(
    dialog: UsedProductDialogInfo,
    onConfirm: (UsedProductDialogInfo) -> Unit,
    onDismiss: () -> Unit,
    onPriceClick: (AppAction) -> Unit,
) {
    // Any event from the new product form confirms the same dialog info, and the event value
    // itself is ignored; with no form the slot stays null and listOfNotNull drops it.
    val formSlot: (@Composable () -> Unit)? = dialog.newProductForm?.let { form ->
        @Composable { ComposableContent(form = form, onEvent = { onConfirm(dialog) }) }
    }
    ConfirmationScreens(
        { onDismiss() },
        false,
        false,
        dialog.header,
        // The new product form button is shown only when the dialog offers one
        buttonsSlot = listOfNotNull<@Composable () -> Unit>(
            formSlot,
            @Composable {
                // A null button label becomes an empty string, so the confirm button is still
                // added, just without text.
                ButtonWrapper(
                    style = ButtonStyle.FLAT_PRIMARY,
                    stringId = ButtonLabel(dialog.usedProductButtonLabel.orEmpty().uppercase()),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onConfirm(dialog) },
                    tag = "UsedProductConfirmButton",
                )
            },
            @Composable {
                ButtonWrapper(
                    stringId = ButtonLabel(stringResource(android.R.string.cancel).uppercase()),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDismiss,
                )
            },
        ),
        contentSlot = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // getDimension returns pixels, so dividing by density turns the value back into dp
                // for showIllustration; for example, 144 px at density 3.0 gives 48.
                showIllustration(
                    LocalResources.current.getDimension(R.dimen.used_product_dialog_icon) / LocalDensity.current.density,
                    dialog.wear,
                )
                showWearBadge(dialog.wear)
                FormattedTextUi(
                    text = formattedText(dialog.body),
                    style = LocalTextTypography.current.body1Regular.copy(
                        color = LocalColorTheme.current.text.primary,
                        textAlign = TextAlign.Center,
                    ),
                    onClick = onPriceClick,
                )
                Text(
                    text = dialog.warrantyMessage,
                    modifier = Modifier.padding(top = 4.dp),
                    color = LocalColorTheme.current.gray8,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
                // Copying the value into a local val lets the compiler smart-cast it to non-null
                // after the isNullOrEmpty check; a null or empty value hides the discount line.
                val discountMessage = dialog.discountMessage
                if (!discountMessage.isNullOrEmpty()) {
                    Text(
                        text = discountMessage,
                        modifier = Modifier.padding(top = 16.dp),
                        color = LocalColorTheme.current.green700,
                        textAlign = TextAlign.Center,
                        lineHeight = 25.sp,
                    )
                }
            }
        },
    )
}
