/*
 * Provides the Compose UI for adding products to a comparison. The pieces are a modal bottom sheet
 * screen driven by ComparisonAddViewModel, an error block with a retry button, a looping progress
 * animation, a product thumbnail that shows whether it is selected, and a sheet section for one
 * comparison group with an add button. ComparisonAddScreen passes the view model, a coroutine
 * scope and the sheet state to ComparisonAddContent. Dismissing the sheet goes to the view model
 * as ClosePage. ComparisonGroupSection gets the view model through viewModel() as well, so under
 * the same ViewModelStoreOwner it shares the screen's instance.
 */
package app.comparison.viewmodel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import animation.AlzaLottieAnimation
import bottomsheet.AlzaBottomSheetList
import bottomsheet.AlzaModalBottomSheet
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import common.R as CommonR
import comparison.R
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import app.comparison.viewmodel.ComparisonAddAction
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel
import image.painter
import java.util.Locale
import palette.SheetStyle
import app.ui3.s
import theme.AlzaTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComparisonAddScreen() {
    // viewModel() keeps the instance in the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes instead of being rebuilt each frame.
    val viewModel: ComparisonAddViewModel = viewModel()
    // Skipping the partially expanded state makes the sheet open straight to full height and
    // leaves only expanded and hidden as resting states.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet state's show and hide are suspend functions, so the content needs a scope tied to
    // this composition to call them from click handlers.
    val scope = rememberCoroutineScope()
    // A dismiss request does not hide the sheet here; it only sends ClosePage, leaving the closing
    // logic to the view model.
    AlzaModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {
            viewModel.manageAction(ComparisonAddAction.ClosePage)
        },
    ) {
        ComparisonAddContent(
            viewModel = viewModel,
            scope = scope,
            sheetState = sheetState,
        )
    }
}

@Composable
fun ComparisonTryAgainContent(onTryAgain: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The composition loads asynchronously, so .value is null at first and nothing is drawn
        // until it arrives. This overload plays the animation once by default.
        LottieAnimation(
            composition =
                rememberLottieComposition(
                    LottieCompositionSpec.RawRes(AlzaLottieAnimation.SOMETHING_WENT_WRONG.resId),
                ).value,
            modifier = Modifier.size(80.dp),
        )
        // Uppercasing uses the device locale, so letters with locale-specific case rules, such as
        // the Turkish i, convert the way that language expects.
        Text(
            text = stringResource(CommonR.string.something_went_wrong).uppercase(Locale.getDefault()),
            modifier = Modifier.padding(top = 16.dp),
            color = AlzaTheme.colors.gray8,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
        Button(
            modifier = Modifier.padding(top = 20.dp),
            onClick = onTryAgain,
            style = ButtonStyle.SECONDARY,
            content = OnlyText(text = stringResource(CommonR.string.page_not_found_try_again)),
            testTag = "ComparisonTryAgainButton",
        )
    }
}

@Composable
fun ComparisonProgressIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val progressComposition =
            rememberLottieComposition(
                LottieCompositionSpec.RawRes(AlzaLottieAnimation.PROGRESS_ROUND.resId),
            )
        // IterateForever loops the spinner for as long as it stays in composition, and reading
        // progress through the delegate recomposes on each animation frame.
        val progress by animateLottieCompositionAsState(
            progressComposition.value,
            iterations = LottieConstants.IterateForever,
        )

        LottieAnimation(
            progressComposition.value,
            progress,
            Modifier
                .size(80.dp)
                .align(Alignment.Center)
                .s(),
        )
    }
}

@Composable
fun ProductComparisonItem(
    product: Product,
    isSelected: Boolean,
) {
    // The box is 4dp larger than the 80dp image, so the 24dp badge aligned to BottomEnd overlaps
    // the image corner by 20dp and sticks out by 4dp on each side.
    Box(modifier = Modifier.size(84.dp)) {
        val painter = product.imgUrl.painter()

        // Padding is applied after the border, so the picture is inset 10dp inside the outline and
        // draws in 80 − 2×10 = 60dp.
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier
                    .size(80.dp)
                    .border(
                        width = 1.dp,
                        brush = SolidColor(if (isSelected) AlzaTheme.colors.green500 else AlzaTheme.colors.gray3),
                        shape = RoundedCornerShape(4.dp),
                    ).padding(10.dp),
        )

        // Unselected items get only the gray outline; the green outline and badge appear together
        // only when isSelected is true.
        if (isSelected) {
            // Round check badge in the bottom-end corner of the image
            Box(
                modifier =
                    Modifier
                        .background(AlzaTheme.colors.green500, CircleShape)
                        .border(2.dp, AlzaTheme.colors.gray0, CircleShape)
                        .size(24.dp)
                        .align(Alignment.BottomEnd),
                contentAlignment = Alignment.Center,
            ) {
                // The 17dp icon sits centered in the 24dp circle, inside its 2dp light ring.
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = AlzaTheme.colors.gray0,
                )
            }
        }
    }
}

@Composable
fun ComparisonGroupSection(
    comparisonGroup: ComparisonGroup,
    groupNumber: Int,
    onAddButtonClick: () -> Unit,
) {
    val viewModel: ComparisonAddViewModel = viewModel()
    // The horizontal inset goes to the content alone, while the sheet's own contentPadding handles
    // only the top and bottom spacing.
    val contentModifier = Modifier.padding(horizontal = 16.dp)
    AlzaBottomSheetList(
        showCloseButton = false,
        title = stringResource(R.string.comparisons_sheet_title_comparison_choose_products_title),
        style = SheetStyle.Default,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(top = 30.dp, bottom = 16.dp),
        buttons =
            listOf<@Composable () -> Unit>({
                // The add button receives the shared view model and runs the caller's
                // onAddButtonClick when pressed.
                ComparisonAddButton(viewModel = viewModel, onClick = onAddButtonClick)
            }),
    ) {
        ComparisonSheetContent(contentModifier, comparisonGroup, groupNumber)
    }
}
