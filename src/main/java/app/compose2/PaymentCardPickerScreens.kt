/*
 * Shows a payment card picker inside a bottom sheet and draws a clickable "add card" row.
 * PickerScreen gets PaymentCardPickerViewModel from Koin, creates the sheet state, and hosts
 * PaymentCardPickerContent inside AppBottomSheet, sending the sheet's close event to the view
 * model's onDismiss. ScreenContent is a separate row: a tinted icon in a green circle, then a
 * title above a smaller secondary line, with the whole row reporting taps through onClick.
 */
package app.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.style.LocalColorTheme
import bottomsheet.AppBottomSheet
import cardresources.Res
import cardresources.add_card
import cardresources.add_data_next_step
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import icons.AppIcon
import layoutkit.HorizontalSpacer
import resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import spacing.VerticalSpacer

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun PickerScreen() {
    val viewModel = koinViewModel<PaymentCardPickerViewModel>()
    // With skipPartiallyExpanded set, the sheet is either fully open or hidden, with no
    // half-height resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet does not decide what closing means; it only calls viewModel.onDismiss and leaves
    // the outcome to the view model.
    AppBottomSheet(
        sheetState = sheetState,
        onClose = { viewModel.onDismiss() },
    ) {
        PaymentCardPickerContent(viewModel)
    }
}

@Composable
internal fun ScreenContent(onClick: () -> Unit) {
    // clickable comes before padding, so the tap area covers the whole row including its 12 dp
    // inner padding.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Modifier order shapes the icon: size fixes a 36 dp box, background fills that box with a
        // green circle, then the 6 dp padding leaves 24 dp for the tinted icon inside the circle.
        Image(
            painter = painterResource(AppIcon.ADD_CARD.resId),
            contentDescription = stringResource(Res.string.add_card),
            modifier = Modifier
            .size(36.dp)
            .background(LocalColorTheme.current.green500, CircleShape)
            .padding(6.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.gray0),
            )


        HorizontalSpacer(12.dp)
        Column {
            Text(
                stringResource(Res.string.add_card),
                color = LocalColorTheme.current.text.primary,
            )
            VerticalSpacer(4.dp)
            Text(
                stringResource(Res.string.add_data_next_step),
                color = LocalColorTheme.current.text.secondary,
                fontSize = 12.sp,
            )
        }
    }
}
