/*
 * Shows a modal bottom sheet asking the user to confirm privacy consents. PrivacyConsentsScreen
 * projects the view model's shared state into two separately collected values, showBottomSheet and
 * title, and passes them with dispatch into PrivacyConsentsContent. The content moves the sheet
 * between shown and hidden whenever showBottomSheet changes. It sends Dismiss or Accept intents
 * back to the view model instead of changing visibility itself.
 */
package app.privacy.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.Res
import app.resources.save_and_continue
import app.theme.rememberSpacing
import app.ui.components.AlzaTextButton
import app.ui.components.bottomSheetScaffold
import app.cache.MappedFlow
import app.ui.flow.collectAsState
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import mvi.MviIntent
import resources.stringResource

@Composable
fun PrivacyConsentsScreen() {
    val viewModel = viewModel<PrivacyConsentsViewModel>()
    val viewStateFlow = viewModel.sharedState
    // Each field has its own MappedFlow, remembered so it is created once for this composition.
    val showBottomSheet = remember { MappedFlow({ it.showBottomSheet }, viewStateFlow) }.collectAsState()
    val title = remember { MappedFlow({ it.title }, viewStateFlow) }.collectAsState()
    PrivacyConsentsContent(
        title = title.value,
        showBottomSheet = showBottomSheet.value,
        onAccept = viewModel::dispatch,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("SuspiciousIndentation")
@Composable
fun PrivacyConsentsContent(
    title: String?,
    showBottomSheet: Boolean,
    onAccept: (MviIntent) -> Unit,
){
    // Skipping the partially expanded state means the sheet moves straight between hidden and
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Keyed on showBottomSheet, so each change restarts the effect and cancels a running show or
    // hide; the latest value wins. It also runs on first composition, so an initial false calls
    // hide on a sheet that is already hidden.
    LaunchedEffect(showBottomSheet){
        if (showBottomSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // A dismissal by the user is reported only as a Dismiss intent, leaving the view model to
    // decide on showBottomSheet.
    bottomSheetScaffold(
        alzaSheetState = sheetState,
        onDismissRequest = {
            onAccept(PrivacyConsentsIntents.Dismiss)
        },
        // The sheet can only be dismissed by the user while it is meant to be shown
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = showBottomSheet,
            shouldDismissOnClickOutside = showBottomSheet,
        ),
        shouldShowDragHandle = false,
        sheetContent = {
            val spacingNormal = rememberSpacing()
            Spacer(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(horizontal = spacingNormal)
                    .padding(bottom = spacingNormal)
            )
            PrivacyConsentsBody(
                title = title,
            )
            Spacer(
                modifier = Modifier
                    .height(spacingNormal * 2)
            )
            AlzaTextButton(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(horizontal = spacingNormal * 2)
                    .fillMaxWidth(),
                text = stringResource(Res.string.save_and_continue),
                enabled = showBottomSheet,
                onClick = {
                    onAccept(PrivacyConsentsIntents.Accept)
                }
            )
        },
    )
}
