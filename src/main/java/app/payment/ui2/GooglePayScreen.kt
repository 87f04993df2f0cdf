/*
 * Shows a centered, looping Google Pay animation and sets up the payment flow behind it. A
 * remembered callback receives the result of the intent-sender activity, and a launcher is
 * registered with that callback. A launched effect runs an ApplierNode (variant 28) that holds the
 * view model and the launcher.
 */
package app.payment.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import animations.LottieAnimationRes
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import layout.measure.ApplierNode
import kotlinx.coroutines.CoroutineScope

@Composable
fun GooglePayScreen() {
    val viewModel: GooglePayViewModel = viewModel()

    val contract = ActivityResultContracts.StartIntentSenderForResult()

    // Hand-written remember keyed on the view-model instance: the stored value is reused unless
    // the instance changed or the slot is still empty on first composition.
    val changed = currentComposer.changedInstance(viewModel)
    var value = currentComposer.rememberedValue()

    if (changed || value === Composer.Empty) {
        // GooglePayProxyCallbacks variant 0 becomes the launcher's result callback.
        value = GooglePayProxyCallbacks(viewModel, 0)
        currentComposer.updateRememberedValue(value)
    }

    val actionLauncher = rememberLauncherForActivityResult(contract, value as (ActivityResult) -> Unit)

    // The non-short-circuit `or` makes both `changedInstance` checks run on every composition, so
    // each check reads its own slot.
    val changed2 = currentComposer.changedInstance(viewModel) or currentComposer.changedInstance(actionLauncher)

    var value2 = currentComposer.rememberedValue()

    if (changed2 || value2 === Composer.Empty) {
        value2 = ApplierNode(viewModel, actionLauncher, null, 28)
        currentComposer.updateRememberedValue(value2)
    }

    // The key is Unit, so the effect starts once on entering composition and is not restarted when
    // `value2` is rebuilt. The running effect keeps the block it received first.
    LaunchedEffect(Unit, value2 as suspend CoroutineScope.() -> Unit)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        val animationResourceId = LottieAnimationRes.GOOGLE_PAY.resId

        val lottieComposition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(animationResourceId)
        )

        // With Int.MAX_VALUE iterations, the 80dp animation keeps looping while the screen is
        // shown.
        LottieAnimation(
            lottieComposition.value,
            Modifier.size(80.dp),
            iterations = Int.MAX_VALUE,
        )
    }
}
