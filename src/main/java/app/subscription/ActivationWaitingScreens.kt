/*
 * Compose UI for the subscription activation-waiting screen. ActivationWaitingScreen resolves the
 * view model from the current ViewModelStoreOwner and shows a spinner while a mapped state flag is
 * true. It also hosts a bottom-sheet scaffold whose back action and content are bound to that view
 * model. ActivationWaitingContent draws the loaded data: a looping animation, a title, a
 * description with links and a continue button. Placeholders draws skeleton blocks for the loading
 * state.
 */
package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.cache.MappedFlow
import androidx.compose.runtime.collectAsState
import modifiers.placeholder
import app.compose.util.resolveViewModel
import navigation.reference.NavigationReference
import app.resources2.AnimationRes
import app.state.StateMapper
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.ui.compose2.ConfirmationScreens
import app.ui.content.ScreenContentRenderer
import app.ui2.FormattedTextUi
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel

@Composable
fun ActivationWaitingScreen() {
    // The function fails fast with IllegalStateException when no owner is provided, because the
    // view model cannot be scoped without one.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners that supply default creation extras pass them on to the factory; all other owners get
    // empty extras.
    val extras: CreationExtras = when (owner) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
    val viewModel = resolveViewModel(
        SubscriptionActivationWaitingViewModel::class,
        owner,
        null,
        extras
    )
    // remember keeps a single MappedFlow for the composition, so collectAsState does not start a
    // new collection on every recomposition. The mapper yields the Boolean that drives the
    // spinner.
    val isLoading = remember { MappedFlow(StateMapper(23), viewModel.state) }.collectAsState().value
    // The spinner is drawn in addition to the scaffold below, not instead of it.
    if (isLoading) {
        ConfirmationScreens.Spinner()
    }

    // Keyed on viewModel, so the callback is rebuilt only if a different instance is resolved.
    val onBackClick = remember(viewModel) { ViewModelCallback(viewModel, 0) }
    ConfirmationScreens.bottomSheetScaffold(
        onBackClick = onBackClick,
        content = ScreenContentRenderer(23, viewModel)
    )
}

@Composable
fun Header(onBackClick: () -> Unit) {
    // Renders only a full-width error action button, which calls the back callback when clicked.
    ConfirmationScreens.ErrorActionButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onBackClick
    )
}

@Composable
fun ActivationWaitingContent(
    waiting: OblaVelActivationWaiting,
    onLinkClick: (NavigationReference) -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The composition loads asynchronously, and its value stays null until it is ready, so the
        // animation is blank at first.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(AnimationRes.ACTIVATION_WAITING.resId)
        )
        // Int.MAX_VALUE iterations keep the animation looping for as long as it is shown.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.size(100.dp),
            iterations = Int.MAX_VALUE
        )

        Text(
            text = waiting.title,
            color = LocalColorTheme.current.text.primary,
            textAlign = TextAlign.Center,
            style = LocalTextTypography.current.headline2Medium
        )

        // Links in the description are delivered to onLinkClick as NavigationReference values.
        FormattedTextUi.formattedText(
            text = waiting.description,
            style = LocalTextTypography.current.body1Regular.copy(textAlign = TextAlign.Center),
            onLinkClick = onLinkClick
        )

        // A null action name gives an empty label; the test tag lets UI tests find the button.
        ButtonKt.Button(
            Modifier.fillMaxWidth(),
            onContinueClick,
            ButtonStyle.SECONDARY,
            OnlyText(waiting.checkSubscriptionAction.name ?: ""),
            testTag = "continueButton"
        )
    }
}

@Composable
fun Placeholders() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The four blocks follow the content's order: animation, title, description, then a
        // full-width button bar. They use 22dp spacing instead of the content's 16dp.
        Spacer(Modifier.size(80.dp).placeholder(true))
        Spacer(Modifier.width(200.dp).height(32.dp).placeholder(true))
        Spacer(Modifier.width(240.dp).height(28.dp).placeholder(true))
        Spacer(Modifier.fillMaxWidth().height(42.dp).placeholder(true))
    }
}
