/*
 * Returns a composable lambda for the web screen's BoxWithConstraints rather than composing
 * anything itself. It hosts the web view only when a ComponentActivity is found, then layers
 * overlays in order: either the default bottom content or a refresh button, a linear progress bar,
 * a centred spinner and a full-size progress message. Later children draw above earlier ones, so
 * the progress message covers everything else. Two remembered states are shared:
 * fileChooserCallback goes to both the file chooser result handler and the web view factory, and
 * refreshButtonHeight is written by the refresh button's LayoutCallback and passed to the web view
 * factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.buyback.ui.ListContentLambda
import app.callbacks.FileChooserResultHandler
import app.contextutils.findActivity
import app.designsystem.IconActionButton
import app.filechooser.FileChooserContract
import app.resources2.DrawableResources
import resources.localizedString
import app.strings4.LocalizedStrings
import app.theme.style.LocalColorTheme
import app.ui.compose2.ImageMessage
import app.ui.compose2.ResIdImage
import app.webui.DefaultScreenBottomContent
import app.webview.LayoutCallback
import cz.pridador.base.api.web.navigation.model.WebParams

/**
 * Content of the web screen's BoxWithConstraints: the web view, the refresh button
 * and the progress indicators selected by [style].
 */
internal fun WebScreenContent2(
    style: WebParams.Style,
    showSmallProgress: Boolean,
    fullScreenWebView: Boolean,
    showProgress: Boolean,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    onCustomAction: (String) -> Unit,
    onTextAction: (String?) -> Unit,
    loadEffect: (String?, (String) -> Unit) -> Unit,
    onRefresh: () -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val fileChooserCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val refreshButtonHeight = remember { mutableFloatStateOf(0f) }
    val activity = LocalContext.current.findActivity() as? ComponentActivity
    val fileChooserContract = remember { FileChooserContract() }
    val fileChooserLauncher = rememberLauncherForActivityResult(
        fileChooserContract,
        remember(fileChooserContract) {
            // Keyed on the contract, so the handler is made once per contract instance and keeps
            // the same callback state the web view factory receives.
            FileChooserResultHandler(fileChooserCallback, 11, fileChooserContract)
        },
    )

    // The web view needs a hosting ComponentActivity
    if (activity != null) {
        // Captures the BoxWithConstraintsScope receiver, so it can be a remember key and be passed
        // to the factory.
        val scope = this
        // A new factory lambda is made whenever any key changes, for example when a caller passes
        // a fresh onLeftClick instance on recomposition. The two remembered states are not keys
        // because their holders stay the same across recompositions.
        AndroidView(
            factory = remember(
                scope,
                activity,
                onLeftClick,
                onRightClick,
                onCustomAction,
                onTextAction,
                fileChooserLauncher,
                loadEffect,
            ) {
                // Gets the state holders themselves rather than their values, so later writes to
                // the refresh height or the pending file callback reach it.
                ListContentLambda(
                    activity,
                    scope,
                    onLeftClick,
                    onRightClick,
                    onCustomAction,
                    onTextAction,
                    loadEffect,
                    refreshButtonHeight,
                    fileChooserLauncher,
                    fileChooserCallback,
                )
            },
        )
    }

    if (style is WebParams.Style.Screen.Default) {
        // The Default screen style always shows this bottom content and never the refresh button,
        // whatever closeButton says.
        DefaultScreenBottomContent(Modifier.align(Alignment.BottomCenter))
    } else if (style.closeButton) {
        // For every other style, the refresh button appears only when closeButton is set, and it
        // sits in the top-end corner.
        Box(Modifier.align(Alignment.TopEnd)) {
            // The remembered LayoutCallback writes into refreshButtonHeight; the test tag lets UI
            // tests find the button.
            IconActionButton(
                onClick = onRefresh,
                modifier = u3.c0_2.n(
                    Modifier.testTag("actionRefresh").padding(16.dp),
                    remember { LayoutCallback(refreshButtonHeight, 1) },
                ),
                content = WebScreenIcons.refreshIcon,
            )
        }
    }

    if (style.smallProgress && showSmallProgress) {
        // Needs both the style flag and the caller's flag. It is 4.dp tall with 4.dp of padding
        // above and below, so it takes 12.dp at the top of the box.
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).height(4.dp),
            color = LocalColorTheme.current.blue100,
            trackColor = LocalColorTheme.current.blue700,
        )
    }

    if (style.isFullScreenWebView && fullScreenWebView) {
        // Drawn only when the style allows a full-screen web view and the caller asks for it, as a
        // 44.dp spinner in the centre.
        CircularProgressIndicator(
            modifier = Modifier.size(44.dp).align(Alignment.Center),
            color = LocalColorTheme.current.blue500,
        )
    }

    if (showProgress) {
        // Last child, so this full-size box with its centred illustration and texts draws over the
        // web view and every overlay above.
        Box(Modifier.fillMaxSize()) {
            ImageMessage(
                image = ResIdImage(DrawableResources.progressIllustration.resId),
                title = localizedString(LocalizedStrings.progressTitle),
                message = localizedString(LocalizedStrings.progressMessage),
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
            )
        }
    }
}
