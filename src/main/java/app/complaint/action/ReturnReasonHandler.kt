package app.complaint.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.alza.button.Button
import app.alza.button.OnlyImage
import app.alza.button.ButtonStyle
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonIntent
import icons.ComplaintIcons
import app.alza.button.ResIdImage

/**
 * Handler for complaint action: reason description changed.
 */
fun ReturnReasonHandler(viewModel: ChangeReturnReasonViewModel): (ReturnReason, String) -> Unit =
    { reason: ReturnReason, value: String ->
        viewModel.dispatch(
            intent = ComplaintChangeReturnReasonIntent.OnDefectDescriptionChanged(
                reason,
                value,
            ),
        )
    }

/**
 * Tertiary icon button that closes the complaint footer description.
 */
fun complaintFooterDescriptionCloseButton(viewModel: ChangeReturnReasonViewModel): @Composable () -> Unit =
    {
        Button(
            content = OnlyImage(ResIdImage(ComplaintIcons.close.resId)),
            style = ButtonStyle.TERTIARY,
            onClick = remember(viewModel) { ReturnReasonAction(viewModel, 3) },
            testTag = "ComplaintFooterDescriptionCloseButton",
        )
    }
