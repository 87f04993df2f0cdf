/*
 * Uses the same confirmation pattern as the locker close button, but for a
 * LockerReservationViewModel passed in by the caller. A mapped screen state drives
 * ConfirmationSheet, styled with SkipButtonColor. The cancel button fires
 * LockerReservationCloseAction and the confirm button fires LockerReservationCancelAction.
 */
package app.valrotec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.cache.MappedFlow
import app.lockerreservation.ui.SkipButtonColor
import app.subscription.FieldAccessor
import app.ui.compose2.ConfirmationSheet
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import ui.state.collectAsState

@Composable
internal fun LockerReservationSkipButton(viewModel: LockerReservationViewModel) {
    // Built once per composition; collectAsState exposes the latest mapped value as Compose state.
    val screenState = remember { MappedFlow(FieldAccessor(25), viewModel.screenState) }.collectAsState()
    // loading is hard-coded false both here and in the sheet content, so neither one follows the
    // screen state.
    ConfirmationSheet(
        action = remember(viewModel) { LockerReservationCloseAction(viewModel, 0) },
        opener = "LockerReservationSkipButton",
        state = screenState.value,
        color = SkipButtonColor,
        loading = false,
        sheetContent = {
            ConfirmationSheetContent(
                title = Texts.lockerreservation_skip_dialog_title,
                text = Texts.lockerreservation_skip_dialog_text,
                banner = null,
                loading = false,
                cancelButton = ConfirmationSheetButton(
                    title = Texts.lockerreservation_skip_dialog_cancel,
                    action = LockerReservationCloseAction(viewModel, 0),
                ),
                confirmButton = ConfirmationSheetButton(
                    title = Texts.lockerreservation_skip_dialog_ok,
                    action = LockerReservationCancelAction(viewModel),
                ),
            )
        },
    )
}
