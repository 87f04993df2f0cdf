/*
 * Compose buttons for the change description screen. Each click only sends an intent to the view
 * model and does not touch the UI state directly. The test tags let UI tests find the buttons.
 */
package app.complaint.changedescription

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import resources.stringResource
import app.texts.ReturnTexts
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel

/**
 * Full-width secondary save button. Clicking it sends OnSendClicked.
 */
@Composable
internal fun ComplaintDescriptionButtons(
    viewModel: ComplaintChangeDescriptionViewModel,
) {
    // Send button
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = { viewModel.dispatch(ComplaintChangeDescriptionIntent.OnSendClicked) },
        style = ButtonStyle.SECONDARY,
        content = OnlyText(stringResource(ReturnTexts.saveChanges)),
        testTag = "ComplaintDescriptionSendButton"
    )
}

/**
 * Tertiary close button that keeps its natural width. Clicking it sends OnCloseClicked.
 */
@Composable
internal fun ComplaintUpdateDescriptionButtons(
    viewModel: ComplaintChangeDescriptionViewModel,
) {
    // Close button
    Button(
        onClick = { viewModel.dispatch(ComplaintChangeDescriptionIntent.OnCloseClicked) },
        style = ButtonStyle.TERTIARY,
        content = OnlyText(stringResource(ReturnTexts.close)),
        testTag = "ComplaintDescriptionCloseButton"
    )
}
