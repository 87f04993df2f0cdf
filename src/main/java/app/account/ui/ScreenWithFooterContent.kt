/*
 * Shows a titled row and then one body chosen from the concrete type of the state holder. The
 * fourteen slots are forwarded only when data is present; the other states render a divider, an
 * error heading or nothing.
 */
package app.account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.text.LocalizedStrings
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import resources.stringResource
import app.ui2.ButtonRow
import app.ui2.ErrorMessageMapper
import cz.pridador.base.lib.account.model.user.data.UserDataContentState

/**
 * Heading over a body that depends on the load state of the user data.
 * The slots are passed on to [UserDataLayout]; [onRetry] is handed to the error message.
 */
@Composable
fun ScreenWithFooterContent(
    state: DataHolder<UserDataContentState>,
    firstSlot: @Composable () -> Unit,
    secondSlot: @Composable () -> Unit,
    thirdSlot: @Composable () -> Unit,
    fourthSlot: @Composable () -> Unit,
    fifthSlot: @Composable () -> Unit,
    sixthSlot: @Composable () -> Unit,
    seventhSlot: @Composable () -> Unit,
    eighthSlot: @Composable () -> Unit,
    ninthSlot: @Composable () -> Unit,
    tenthSlot: @Composable () -> Unit,
    eleventhSlot: @Composable () -> Unit,
    twelfthSlot: @Composable () -> Unit,
    thirteenthSlot: @Composable () -> Unit,
    fourteenthSlot: @Composable () -> Unit,
    onRetry: () -> Unit,
) {
    // The title row is emitted in every state, before the when, so it stays on screen whichever
    // body follows.
    ButtonRow(modifier = Modifier.padding(horizontal = 16.dp), title = stringResource(LocalizedStrings.personalData))
    // PrilaNorEmpty draws only a divider. An error is mapped through ErrorMessageMapper into a
    // Heading with onRetry attached. EmptyDataHolder adds nothing below the title. UserDataLayout
    // receives null as its first argument and the loaded data second.
    when (state) {
        is PrilaNorEmpty -> SectionDivider()
        is SuccessResult -> UserDataLayout(null, state.data, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, seventhSlot, eighthSlot, ninthSlot, tenthSlot, eleventhSlot, twelfthSlot, thirteenthSlot, fourteenthSlot)
        is ErrorResult -> Heading(ErrorMessageMapper.map(state.error, null, null, onRetry))
        is EmptyDataHolder<*> -> { }
    }
}
