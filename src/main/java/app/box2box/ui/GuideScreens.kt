/*
 * Shows a guide wizard inside a modal bottom sheet and asks the user to confirm before leaving it.
 * Guide holds three things: the exit-dialog flag, a navigation controller and the sheet state. The
 * wizard's close action only raises that flag, and leaving happens through onBack, either from the
 * dialog's submit or from the sheet's dismiss request. GuideStepPager draws a step indicator at a
 * given position, and stepIndex turns each guide step into the index 0 to 3 that the pager uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("GuideScreens")
package app.box2box.ui

import app.messaging.AnalyticsViewModelFactoryProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStepPager
import cz.pridador.base.widget.misc.model.data.ScreenStepPager
import app.device.DeviceInfoProvider
import kotlinx.coroutines.flow.Flow
import sheet.ModalSheet
import jallevan.JalleVanTexts
import app.theme.style.AccountTheme
import app.ui.components.ComposeWidgets

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Guide(
    root: String,
    destinationChanges: Flow<NavDestinationChangedWithArgs>,
    viewModelFactory: AnalyticsViewModelFactoryProvider,
    deviceProvider: DeviceInfoProvider,
    onBack: (() -> Unit)? = null,
) {
    // Held with remember, so the flag resets to false whenever Guide leaves the composition and
    // comes back.
    var showExitDialog by remember { mutableStateOf(false) }
    // The controller is created here and handed to the wizard, so its back stack lives as long as
    // Guide does.
    val navController = rememberNavController()
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Any dismiss request from the sheet calls onBack directly and skips the confirmation dialog;
    // if onBack is null, the request does nothing.
    ModalSheet(
        sheetState = sheetState,
        onDismissRequest = { onBack?.invoke() },
        showDragHandle = false,
        dismissOnClickOutside = false,
    ) {
        // The wizard never closes itself; onClose only shows the confirmation dialog below.
        GuideWizardScreen(
            navController = navController,
            root = root,
            destinationChanges = destinationChanges,
            sheetState = sheetState,
            deviceInfoProvider = deviceProvider,
            viewModelFactory = viewModelFactory,
            onClose = { showExitDialog = true },
        )
    }

    when {
        // Cancel hides the dialog and keeps the wizard open. Submit calls onBack without resetting
        // showExitDialog.
        showExitDialog -> FinishDialog(
            textSubmit = JalleVanTexts.yes,
            textCancel = JalleVanTexts.no,
            title = JalleVanTexts.confirmCloseOrder,
            description = JalleVanTexts.confirmCancelSubmission,
            background = AccountTheme.LocalColors.current.surfaces.first,
            onCancel = { showExitDialog = false },
            onSubmit = { onBack?.invoke() },
        )

        else -> {}
    }
}

@Composable
internal fun GuideStepPager(step: Int) {
    // The step is a position within Box2BoxGuideStepPager.steps. For example, Place gives
    // stepIndex() 2, which is the third entry.
    ComposeWidgets.StepPager(
        modifier = Modifier
            .background(AccountTheme.LocalColors.current.gray2, shape = RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        values = ScreenStepPager(steps = Box2BoxGuideStepPager.steps, step),
    )
}

/**
 * The when has no else branch, so the compiler requires a case for each subtype; a new
 * Box2BoxGuideStep subtype will not compile until it gets an index here.
 */
internal fun Box2BoxGuideStep.stepIndex(): Int = when (this) {
    is Box2BoxGuideStep.StartOrder -> 0
    is Box2BoxGuideStep.Recipient -> 1
    is Box2BoxGuideStep.Place -> 2
    is Box2BoxGuideStep.Summary -> 3
}
