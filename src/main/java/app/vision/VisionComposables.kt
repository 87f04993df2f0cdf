/*
 * Draws the camera barcode-scanning screen and its parts with Jetpack Compose. VisionScreen gets a
 * VisionViewModel and collects separate fields of its state. From them it lays out the scanner, an
 * outline of the found barcode, a help button, an action hint, a permission-denied message and a
 * sheet of scan options. Callbacks from the scanner, the permission request and the buttons call
 * view-model methods, and the screen redraws from whatever the state then holds. Effects tied to
 * the screen's time in composition keep the display on and make the status bar transparent, and
 * undo both when the screen leaves.
 */
package app.vision

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.ButtonModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import app.ui.components.ActionButton
import app.ui.components.DefaultSlot
import components.rememberStatusBarController
import cz.pridador.base.lib.vision.model.data.BarcodeOverlay
import cz.pridador.base.lib.vision.model.data.ScanOption
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel
import spacing.VerticalSpacer
import app.cache.MappedFlow
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableSharedFlow
import app.resource.LocalizedText
import resources.localizedString
import screens.AppBottomSheet
import screens.MessageScreen
import androidx.compose.runtime.collectAsState
import app.scanner.ScanStrings
import app.theme.style.LocalColorTheme
import theme.LocalStatusBarStyles
import app.theme.style.LocalTextTypography
import widgets.BarcodeScanner
import widgets.HorizontalSpacer

@Composable
fun ActionDescriptionSection(description: LocalizedText) {
    // The hint sits 64dp below the top of the parent box, so it clears the status bar area where
    // the help icon is drawn.
    ActionButton(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 64.dp),
        style = DefaultSlot.Info,
        testTag = "VisionActionDescription",
    ) {
        Text(text = localizedString(description))
    }
}

@Composable
fun BarcodeOverlaySection(overlay: BarcodeOverlay) {
    // Stroke widths on a Canvas are in pixels, so the 3dp line width is converted with the current
    // density; at density 2.0 it becomes 6px.
    val strokeWidth = with(LocalDensity.current) { 3.dp.toPx() }
    BarcodeOverlayContainer(overlay) {
        Canvas(Modifier.fillMaxSize()) {
            drawPath(path = overlay.path, color = Color.White, style = Stroke(width = strokeWidth))
        }
    }
}

@Composable
fun BarcodeOverlayContainer(
    overlay: BarcodeOverlay,
    content: @Composable () -> Unit,
) {
    // Starts hidden and is switched on by the effect below, so the content first appears one frame
    // after this composable enters composition. Once set, it stays true for as long as this
    // instance is composed, even when a new overlay arrives.
    var visible by remember { mutableStateOf(false) }

    // Keyed on the overlay, so the effect runs again whenever a different overlay object is passed
    // in.
    LaunchedEffect(overlay) {
        visible = true
    }

    if (visible) {
        content()
    }
}

@Composable
fun ContextEffect() {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        // If the context is not an Activity, the window is null and both flag calls are skipped,
        // so the screen is not kept on.
        val window = (context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Clearing the flag on dispose ties keep-screen-on to the time this composable is in
        // composition.
        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

@Composable
fun ScanOptionItem(option: ScanOption) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 28.dp)) {
        // The description below is indented by these two values: 26dp + 10dp = 36dp.
        val iconSize = 26.dp
        val iconSpacing = 10.dp
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no iconTint the colorFilter is null, so the drawable keeps its own colors.
            // Otherwise the tint function picks a color from the current theme.
            Image(
                painter = painterResource(option.icon.resId),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                colorFilter = option.iconTint?.let { tint ->
                    ColorFilter.tint(tint(LocalColorTheme.current))
                },
            )
            HorizontalSpacer(iconSpacing)
            Text(
                text = localizedString(option.title),
                color = LocalColorTheme.current.gray7,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        VerticalSpacer(8.dp)
        // Description is aligned with the title, past the icon
        Text(
            text = localizedString(option.description),
            modifier = Modifier.padding(start = iconSize + iconSpacing),
            color = LocalColorTheme.current.gray8,
            style = LocalTextTypography.current.body1Regular,
        )
    }
}

@Composable
fun ScanOptionsSheet(
    modifier: Modifier,
    options: List<ScanOption>,
) {
    Column(
        modifier = modifier
            .testTag("VisionBottomSheet")
            .navigationBarsPadding()
            .padding(16.dp),
    ) {
        Text(
            text = localizedString(ScanStrings.scanOptionsTitle),
            color = LocalColorTheme.current.text.primary,
            fontSize = 20.sp,
        )
        // Items appear in list order. An empty list leaves only the title.
        for (option in options) {
            ScanOptionItem(option)
        }
        Spacer(Modifier.navigationBarsPadding())
    }
}

@Composable
fun HelpIconButton(
    modifier: Modifier,
    visible: Boolean,
    onClick: () -> Unit,
) {
    // When not visible, nothing is composed, so the button takes no space and receives no clicks.
    if (visible) {
        Box(
            modifier = modifier
                .drawWithContent { drawContent() }
                .padding(20.dp)
                .statusBarsPadding(),
        ) {
            // The 48dp size is set before the 12dp padding, so the touch area is 48dp and the
            // drawn glyph is 24dp. Clipping before clickable keeps the press ripple inside the
            // circle.
            Image(
                imageVector = Icons.Outlined.HelpOutline,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .clickable(onClick = onClick)
                    .size(48.dp)
                    .padding(12.dp),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Composable
fun VisionScreen() {
    // The view model is scoped to the current ViewModelStoreOwner, so it lasts across
    // recompositions and configuration changes of this screen.
    val viewModel: VisionViewModel = viewModel()

    ContextEffect()

    val statusBarController = rememberStatusBarController()
    // These values are read during composition. The status-bar effect below captures the values
    // from its first run and restores them on exit.
    val statusBarColor = LocalStatusBarStyles.current
        .resolve(isSystemInDarkTheme(), LocalColorTheme.current)
        .statusBar.color
    val darkStatusBarIcons = LocalStatusBarStyles.current
        .resolve(isSystemInDarkTheme(), LocalColorTheme.current)
        .statusBar.darkIcons

    val state = viewModel.state
    // Each field gets its own remembered mapped flow, so the same flow object is reused across
    // recompositions instead of being rebuilt each time.
    val isScanning = remember { MappedFlow({ it.isScanning }, state) }.collectAsState()

    // The callback receives the result of a permission request made through this state. Status
    // changes from any source are handled by the effect below.
    val cameraPermission = rememberPermissionState("android.permission.CAMERA") { granted ->
        viewModel.onCameraPermissionResult(granted)
    }

    // Keyed on the status, so the view model is told again each time the permission status
    // changes, including the first composition.
    LaunchedEffect(cameraPermission.status) {
        viewModel.onCameraPermissionStatusChanged(cameraPermission.status)
    }

    LaunchedEffect(Unit) {
        try {
            statusBarController.setStatusBarColor(Color.Transparent, darkIcons = false)
            // Suspends until the effect is cancelled when the screen leaves composition. The
            // finally block then puts back the previous status-bar color and icon style.
            awaitCancellation()
        } finally {
            statusBarController.setStatusBarColor(statusBarColor, darkStatusBarIcons)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The scanner is composed only while the state holds a format list. When the value becomes
        // null, the scanner leaves composition.
        val barcodeFormats = remember { MappedFlow({ it.barcodeFormats }, state) }.collectAsState().value
        if (barcodeFormats != null) {
            // Combine the requested formats into the scanner's format mask
            var formatMask = 0
            for (format in barcodeFormats) {
                // The scanner's constants are combined with bitwise OR. For example, ordinals 1
                // and 2 give 8 or 7 = 15. An ordinal above 4 throws.
                formatMask = formatMask or when (format.ordinal) {
                    0 -> 256
                    1 -> 8
                    2 -> 7
                    3 -> 32
                    4 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val hapticFeedback = LocalHapticFeedback.current
            // The one-slot buffer lets tryEmit succeed from the scanner callback without
            // suspending. If a vibration is still pending, extra detections are dropped rather
            // than queued.
            val hapticEvents = remember { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }
            LaunchedEffect(Unit) {
                hapticEvents.collect {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
            // The callbacks are passed by position: scan result, detection, camera start, camera
            // stop and camera error, each forwarded to the view model.
            BarcodeScanner(
                Modifier.fillMaxSize(),
                formatMask,
                { result -> viewModel.onBarcodeScanned(result) },
                { result ->
                    hapticEvents.tryEmit(Unit)
                    // The haptic is emitted before the detection is forwarded, so each accepted
                    // event vibrates whatever the view model does with it.
                    viewModel.onBarcodeDetected(result)
                },
                { viewModel.onCameraStarted() },
                { viewModel.onCameraStopped() },
                { viewModel.onCameraError() },
            )
        }

        // Drawn after the scanner inside the same Box, so the outline appears on top of the camera
        // preview.
        val barcodeOverlay = remember { MappedFlow({ it.barcodeOverlay }, state) }.collectAsState().value
        if (barcodeOverlay != null) {
            BarcodeOverlaySection(barcodeOverlay)
        }

        // Any status other than Denied, including Granted, shows the scanning controls. A denied
        // permission swaps them for the optional message below.
        if (cameraPermission.status !is PermissionStatus.Denied) {
            HelpIconButton(
                modifier = Modifier.fillMaxSize(),
                visible = isScanning.value,
                onClick = { viewModel.showHelp() },
            )
            val actionDescription =
                remember { MappedFlow({ it.actionDescription }, state) }.collectAsState().value
            if (actionDescription != null) {
                ActionDescriptionSection(actionDescription)
            }
        } else {
            // Whether the denial message is shown is decided by the view model's state, not only
            // by the permission status.
            val showPermissionDenied =
                remember { MappedFlow({ it.showPermissionDenied }, state) }.collectAsState().value
            if (showPermissionDenied) {
                MessageScreen(
                    title = localizedString(ScanStrings.cameraPermissionTitle),
                    description = localizedString(ScanStrings.cameraPermissionDescription),
                    modifier = Modifier.fillMaxSize().background(Color.Black),
                    contentColor = Color.White,
                    button = ButtonModel(ScanStrings.openSettings, { viewModel.navigateExternal() }),
                )
            }
        }
    }

    // The sheet is composed only while the scan options are non-null. Dismissing it asks the view
    // model to close it rather than hiding it locally.
    val scanOptions = remember { MappedFlow({ it.scanOptions }, state) }.collectAsState().value
    if (scanOptions != null) {
        // Skipping the partly expanded state makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        AppBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { viewModel.closeDialog() },
        ) {
            ScanOptionsSheet(Modifier, scanOptions)
        }
    }
}
