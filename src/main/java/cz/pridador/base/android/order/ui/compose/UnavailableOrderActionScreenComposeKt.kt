/*
 * Renders a warning bottom sheet built from UnavailableOrderActionViewModel's shared state: a
 * title, a description, a highlighted question and a bulleted list of steps. The entry composable
 * maps that state into two flows, one for the progress flag and one for the content holder. The
 * sheet body is then drawn for whichever case the holder is: success, error or PrilaNorEmpty.
 * Dismissing the sheet, pressing cancel, pressing the action button and retrying after an error
 * each dispatch an intent to the view model instead of changing UI state locally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.inappmessaging.CoreUtils
import resources.stringResource
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.VectorImage
import app.ui.placeholder.loadingPlaceholder
import spacing.VerticalSpacer
import app.ui2.ErrorMessageMapper
import app.ui2.TextWithActions
import app.ui2.buildFormattedText
import app.util.AppIcons
import cz.pridador.base.api.order.api.model.data.unavailableaction.UnavailableOrderActionInfo
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionIntent
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel

@Composable
fun UnavailableOrderAction() {
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so recompositions get
    // the same view model back.
    val viewModel: UnavailableOrderActionViewModel = viewModel()
    // The MappedFlow objects are remembered, so each recomposition reads the same flow instances
    // instead of building new ones around sharedState.
    val progressVisibleFlow = remember { MappedFlow({ it.progressVisible }, viewModel.sharedState) }
    val progressVisible by CoreUtils.collectFlowAsState(progressVisibleFlow)
    val stateFlow = remember { MappedFlow({ it.content }, viewModel.sharedState) }
    // Read as a plain value, not delegated, so the when below can smart-cast it to SuccessResult,
    // ErrorResult or PrilaNorEmpty.
    val state = CoreUtils.collectFlowAsState(stateFlow).value

    // skipPartiallyExpanded = true leaves the sheet with no half-open stop; it opens fully
    // expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // The spinner is composed alongside the scaffold, not in place of it, so the sheet stays on
    // screen while progress is visible.
    if (progressVisible) {
        ConfirmationScreens.Spinner()
    }

    ConfirmationScreens.bottomSheetScaffold(
        sheetState = bottomSheetState,
        onDismissRequest = { onDismiss(viewModel) },
        sheetBackgroundColor = AccountTheme.colors.tabs.background,
        sheetContent = {
            bottomSheetContent(state, viewModel)
        }
    )
}

/**
 * Delegates to onSheetClosed, so a dismiss request from the scaffold and the cancel button
 * dispatch the same OnSheetClosed intent.
 */
private fun onDismiss(viewModel: UnavailableOrderActionViewModel) {
    onSheetClosed(viewModel)
}

@Composable
private fun ColumnScope.bottomSheetContent(state: DataHolder<UnavailableOrderActionInfo>, viewModel: UnavailableOrderActionViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (state) {
            is SuccessResult -> ConfirmationScreens.drawListItem(
                title = state.data.title,
                isLast = true,
                footerContent = listOf {
                    footerContent(viewModel, state)
                },
                leadingItem = VectorImage(AppIcons.warning(), AccountTheme.colors.text.primary),
                headerAndFooter = {
                    sheetHeaderAndFooter(state)
                },
                textColor = AccountTheme.colors.text.primary
            )

            is ErrorResult -> Box(modifier = Modifier.fillMaxSize()) {
                ConfirmationScreens.ShowBlockingError(
                    modifier = Modifier.align(Alignment.Center),
                    data = ErrorMessageMapper.toBlockingError(state.error) { onReloadClick(viewModel) },
                )
            }

            is PrilaNorEmpty -> Box(modifier = Modifier.fillMaxSize().loadingPlaceholder(true))
        }
    }
}

@Composable
private fun footerContent(viewModel: UnavailableOrderActionViewModel, state: SuccessResult<UnavailableOrderActionInfo>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            style = ButtonStyle.SECONDARY,
            text = OnlyText(state.data.onActionClick.name ?: ""),
            testTag = "UnavailableOrderActionBuyAgain",
            onClick = { onSubmitClick(viewModel, state) },
        )

        Button(
            style = ButtonStyle.TERTIARY,
            text = OnlyText(stringResource(LocalizedText.cancel)),
            testTag = "UnavailableOrderActionCancel",
            onClick = { onSheetClosed(viewModel) }
        )
    }
}

private fun onSubmitClick(
    viewModel: UnavailableOrderActionViewModel,
    state: SuccessResult<UnavailableOrderActionInfo>
) {
    // The whole onActionClick object from the loaded data is forwarded, not just its name.
    viewModel.dispatch(UnavailableOrderActionIntent.OnSubmitClicked(state.data.onActionClick))
}

/**
 * Shared by the cancel button and onDismiss, so both ways of closing produce one intent.
 */
private fun onSheetClosed(viewModel: UnavailableOrderActionViewModel) {
    viewModel.dispatch(UnavailableOrderActionIntent.OnSheetClosed)
}

private fun onReloadClick(viewModel: UnavailableOrderActionViewModel) {
    viewModel.dispatch(UnavailableOrderActionIntent.OnReloadClicked)
}

@Composable
private fun ColumnScope.sheetHeaderAndFooter(result: SuccessResult<UnavailableOrderActionInfo>) {
    Text(
        result.data.description,
        color = AccountTheme.colors.text.primary,
        style = ThemeTypographyKey.current.headline3Medium
    )
    VerticalSpacer(8.dp)
    // The question and the steps sit together in a padded box with rounded corners and a yellow
    // background, set apart from the description above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AccountTheme.colors.yellow100,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            result.data.question,
            color = AccountTheme.colors.text.secondary,
            style = ThemeTypographyKey.current.headline4Medium
        )
        VerticalSpacer(8.dp)
        // One row per step, in list order. An empty steps list leaves the box with only the
        // question and the spacer.
        result.data.steps.forEach { step ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The bullet is plain Text in the same colour and style as the step text, so the
                // two stay visually aligned.
                Text(
                    "•",
                    color = AccountTheme.colors.text.secondary,
                    style = ThemeTypographyKey.current.body1Regular
                )
                // Each step string goes through SingleFormattedTextResource and buildFormattedText
                // before TextWithActions draws it. The secondary colour is copied into the style
                // because no separate colour argument is passed.
                TextWithActions(
                    SingleFormattedTextResource(step).buildFormattedText(),
                    style = ThemeTypographyKey.current.body1Regular.copy(
                        color = AccountTheme.colors.text.secondary
                    )
                )
            }
        }
    }
}
