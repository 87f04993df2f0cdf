/*
 * Shows product manuals in a bottom sheet whose content follows the manuals slice of the
 * ManualsViewModel state. Manuals gets the view model, and dismissing the sheet dispatches
 * OnSheetClosed. Inside the sheet the current result picks what is drawn: Loading, Error or
 * Success. Error's retry button dispatches OnRetryClicked. Success builds a lazy list with a title
 * followed by one item per manual, whose content is built from the list and the view model.
 * ManualRow draws a tinted icon beside a manual's name and calls its onClick when tapped.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import cz.pridador.base.lib.order.model.data.order.OrderProductManuals
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel
import stateflow.sliceAsState
import java.util.Locale
import app.resources2.AnimationResources
import resources.Drawables
import app.ui.compose2.ConfirmationScreens.BottomSheet
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import strings.CommonStrings
import resources.localizedString
import app.theme.style.LocalColorTheme

@Composable
public fun Manuals() {
    // viewModel() looks the instance up in the current ViewModelStoreOwner, so recomposition keeps
    // reusing the same view model rather than creating a new one.
    val viewModel = viewModel<ManualsViewModel>()
    BottomSheet(
        onDismissRequest = { viewModel.dispatch(ManualsIntent.OnSheetClosed) },
    ) {
        // Reading the slice inside the sheet content means a change to manuals recomposes this
        // block and switches between the states below.
        val value = viewModel.sharedState.sliceAsState { it.manuals }.value
        // An EmptyDataHolder result draws nothing, so the sheet stays open with no content.
        when (value) {
            is PrilaNorEmpty -> Loading()
            is ErrorResult -> Error(onRetryClick = { viewModel.dispatch(ManualsIntent.OnRetryClicked) })
            is SuccessResult<*> -> Success(value.data)
            is EmptyDataHolder<*> -> Unit
        }
    }
}

@Composable
private fun Loading() {
    Box(modifier = Modifier.fillMaxWidth()) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(AnimationResources.progressAnimation.resId))
        // With Int.MAX_VALUE iterations the spinner keeps looping for as long as Loading stays in
        // the composition.
        val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
        LottieAnimation(
            composition,
            progress,
            Modifier.size(80.dp).align(Alignment.Center),
        )
    }
}

@Composable
private fun Success(list: List<OrderProductManuals.OrderProductManual>) {
    // Resolved from the same store owner as the sheet, so this is the sheet's view model.
    val viewModel = viewModel<ManualsViewModel>()
    // navigationBarsPadding keeps the last row clear of the system navigation bar, on top of the
    // 30dp vertical content padding.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is the list's first item, so it scrolls with the manuals and pushes each
        // manual's position in the list down by one.
        item {
            Text(text = localizedString(CommonStrings.manualsTitle))
        }
        // This always returns null, so every manual row shares the same content type.
        val contentType: (OrderProductManuals.OrderProductManual) -> Any? = { null }
        // With no key, items are identified by position, so if the list reorders, remembered item
        // state stays with the index rather than with the manual.
        items(
            count = list.size,
            key = null,
            contentType = { index -> contentType(list[index]) },
            itemContent = OrderProductManualsScreenComposeSuccessLambdaInlinedItemsDefaultClosure0x0x4(list, viewModel),
        )
    }
}

@Composable
private fun Error(onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(AnimationResources.errorAnimation.resId))
        // No progress value is passed here, so unlike Loading this call does not loop the
        // animation itself.
        LottieAnimation(composition, Modifier.size(80.dp))
        Text(
            text = localizedString(CommonStrings.errorTitle).uppercase(Locale.getDefault()),
            modifier = Modifier.padding(top = 16.dp),
            color = LocalColorTheme.current.gray8,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
        // The test tag lets UI tests find the retry button.
        Button(
            modifier = Modifier.padding(top = 20.dp).navigationBarsPadding(),
            onClick = onRetryClick,
            style = ButtonStyle.SECONDARY,
            content = OnlyText(text = localizedString(CommonStrings.retry)),
            testTag = "OrderProductErrorButton",
        )
    }
}

@Composable
private fun ManualRow(manual: OrderProductManuals.OrderProductManual, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the name beside it already says what the row
        // is.
        Image(
            painter = painterResource(Drawables.Manual.resId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.red500),
        )
        Text(
            text = manual.name,
            color = LocalColorTheme.current.text.primary,
            fontSize = 14.sp,
            lineHeight = 17.sp,
        )
    }
}
