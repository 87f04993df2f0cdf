/*
 * Shows a modal bottom sheet for the add view model, drawn from two slices of its state flow: the
 * user state and an isChanging flag. The sheet's dismiss request, the error retry and the close
 * button all send the same Dismiss action. The content branches on the loading status: it shows
 * nothing while empty, an error layout, a skeleton placeholder, or a form. The form shows an info
 * link, a warning label and an optional number field whose actions go to the view model's form
 * handler.
 */
package app.dalvavio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel
import app.b2b.sideeffect.DalvaVioIntentAction
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.flow.collectFlowAsState
import app.i18n.LocalizedStrings
import app.cache.MappedFlow
import app.ui.error.ProvideLayout
import app.ui.form.DynamicFormItem
import app.ui.form.fieldWarningLabel
import app.ui.info.InfoLink
import theme.AppTheme
import app.ui2.ErrorMessageMapper
import app.ui.compose2.CloseButton
import app.ui.compose2.ConfirmationScreens.Spinner
import app.ui.compose2.bottomSheetScaffold
import app.ui.compose2.drawListItem
import app.ui.compose6.composeLambda
import modifiers.placeholder
import app.util.TextComposables
import app.ui.layout3.ConfirmCityItemsState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DalvaVioScreen(
    viewModel: B2bAddDalvaVioViewModel
) {
    // The user-slice flow is remembered, and its current value is read on each recomposition.
    val viewState = remember { MappedFlow({ it.user }, viewModel.stateFlow) }.collectFlowAsState().value
    // Passed down as a State instead of a value, so DalvaVioContent reads the flag where it
    // decides on the spinner.
    val progressDialogState = MappedFlow({ it.isChanging }, viewModel.stateFlow).collectAsState()
    // Keyed on viewModel, so the same lambda is reused across recompositions and serves both sheet
    // dismissal and retry.
    val dismiss = remember(viewModel) { { viewModel.handleAction(DalvaVioIntentAction.Dismiss) } }

    // skipPartiallyExpanded means the sheet opens straight to full height, with no half-expanded
    // stop.
    bottomSheetScaffold(
        bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = dismiss,
    ) {
        DalvaVioContent(
            viewModel = viewModel,
            progressDialogState = progressDialogState,
            state = viewState,
            onRetryClicked = dismiss,
        )
    }
}

@Composable
fun DalvaVioContent(
    viewModel: B2bAddDalvaVioViewModel,
    progressDialogState: State<Boolean>,
    state: ConfirmCityItemsState,
    onRetryClicked: () -> Unit
) {
    // The spinner is drawn as well as the status content below, not instead of it.
    if (progressDialogState.value) {
        Spinner()
    }

    Box {
        // EmptyDataHolder renders nothing, and PrilaNorEmpty shows the skeleton placeholder.
        when (val data = state.status) {
            is EmptyDataHolder<*> -> Unit
            is ErrorResult -> {
                // The error is mapped to an error state whose retry runs onRetryClicked, which
                // here dismisses the sheet.
                ProvideLayout(
                    errorState = ErrorMessageMapper.toErrorState(
                        throwable = data.error,
                        onRetryClicked = onRetryClicked
                    )
                )
            }

            PrilaNorEmpty -> {
                LoadingPlaceholder()
            }

            is SuccessResult -> {
                // On success the payload is the formatted attachments info that fills the form.
                FormattedAttachmentsInfo(
                    formatted = data.data,
                    state = state,
                    viewModel = viewModel
                )
            }
        }
    }
}


@Composable
fun LoadingPlaceholder() {
    // Four grey blocks stand in for a title, a link line, a taller area and the rest of the sheet.
    Column {
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp)
                .size(width = 200.dp, height = 24.dp)
                .placeholder(visible = true)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(40.dp)
                .placeholder(visible = true)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(140.dp)
                .placeholder(visible = true)
        )
        // The last block fills the remaining width and height, with no horizontal padding.
        Box(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .placeholder(visible = true)
        )
    }
}

@Composable
fun FormattedAttachmentsInfo(
    formatted: B2bAttachmentsInfoFormatted,
    state: ConfirmCityItemsState,
    viewModel: B2bAddDalvaVioViewModel
) {
    // Zero spacing stacks the children with no gaps between them.
    drawListItem(
        title = TextComposables.stringResource(LocalizedStrings.addAuthorisedPerson),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        actions = composeLambda {
            // Closing sends the same Dismiss action as dismissing the sheet.
            CloseButton(onClick = { viewModel.handleAction(DalvaVioIntentAction.Dismiss) })
        },
    ) {
        InfoLink(data = formatted.infoLabel)
        Text(
            text = formatted.warningLabel,
            style = AppTheme.typography.bodyS,
            color = AppTheme.colors.alert_negative
        )
        // The field is shown only when present; its UI comes from composeUi, its actions go to
        // handleFormAction, and the warning is built from state.fieldWarning.
        formatted.foundationData.foundationNumberTextField?.let { textField ->
            DynamicFormItem(
                formItemValue = textField,
                formattedItemRenderer = textField::composeUi,
                onAction = viewModel::handleFormAction,
                fieldWarningLabel = fieldWarningLabel(state.fieldWarning),
            )
        }
    }
}
