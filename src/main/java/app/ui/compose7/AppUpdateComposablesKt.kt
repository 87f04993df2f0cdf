/*
 * Builds the app-update screen and the small pieces used with it. AppUpdateScreen gets an
 * AppUpdateViewModel and wraps its acceptIntent as an intent dispatcher. It turns system back
 * presses into OnBackPressed intents and passes the view model and dispatcher to AppUpdateContent
 * inside a ScreenSurface. The other composables take plain values and callbacks: a centered button
 * column with an optional second action, a centered message-and-subtitle pair colored from
 * LocalColorTheme, and a Lottie logo that repeats without end.
 */
package app.ui.compose7

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources2.StringResources
import app.alza.button.Button
import app.ui.compose2.ButtonLambda
import app.alza.button.ButtonStyle
import app.ui.components.TextButton
import app.ui.screen.ScreenSurface
import resources.localizedString
import app.ui.strings3.LocalizedStrings
import app.theme.style.LocalColorTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateIntent
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel

@Composable
internal fun AppUpdateButton(
    showUpdate: Boolean,
    onContinueClick: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The continue button is unconditional, so it appears whatever showUpdate is.
        Button(
            onClick = onContinueClick,
            style = ButtonStyle.PRIMARY,
            content = ButtonLambda(localizedString(LocalizedStrings.continueLabel)),
            testId = "AppUpdateButton"
        )
        // The secondary button is only offered when requested by the caller.
        if (showUpdate) {
            TextButton(
                onClick = onUpdateClick,
                content = { AppUpdateSecondaryLabel() }
            )
        }
    }
}

@Composable
internal fun AppUpdateScreen() {

    val viewModel: AppUpdateViewModel = viewModel()

    // Keying on the view model creates the method reference once per instance, so the back handler
    // and content get the same function across recompositions.
    val intentDispatcher = remember(viewModel) { viewModel::acceptIntent }

    // While this composable is composed, system back is sent to the view model as an intent
    // instead of taking the default back action.
    BackHandler { intentDispatcher(AppUpdateIntent.OnBackPressed) }

    ScreenSurface {
        AppUpdateContent(viewModel, intentDispatcher)
    }
}

@Composable
internal fun MessageWithSubtitle(
    modifier: Modifier = Modifier,
    message: String,
    subtitle: String,
) {
    // Padding comes after the caller's modifier, so the 24dp is added inside any size or padding
    // the caller set.
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = message,
            color = LocalColorTheme.current.gray0,
            fontSize = 24.sp,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )
        // Uses the message's gray0 at 80% alpha, with 14sp text on a 22sp line instead of 24sp on
        // 32sp.
        Text(
            text = subtitle,
            color = LocalColorTheme.current.gray0.copy(alpha = 0.8f),
            fontSize = 14.sp,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    }
}

@Composable
internal fun LogoImage(modifier: Modifier) {
    // The composition's value stays null until the raw resource from StringResources.logo.resId
    // has loaded.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(StringResources.logo.resId))
    // Int.MAX_VALUE iterations keeps the animation looping.
    val progress = animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)
    LottieAnimation(composition.value, progress.value, modifier)
}
