/*
 * Builds the buyback intro as a bottom sheet whose data and loading flag come from
 * BuybackIntroViewModel's state. IntroContent owns the view model and the sheet state, and it
 * hands the view model to IntroSheetContent for the sheet body. IntroActions turns the optional
 * texts of a BuyoutIntro into zero to three buttons in a container and routes their clicks to the
 * caller. IntroFeatureList draws only shimmer shapes with no data.
 */
package app.buyback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.cache.MappedFlow
import placeholders.DrawListItemPlaceholder
import shimmer.shimmerPlaceholder
import uikit.DrawContainer
import uikit.NavigationScaffold
import app.ui.compose2.ConfirmationScreens.Spinner

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IntroContent() {
    val viewModel = viewModel<BuybackIntroViewModel>()
    // With partial expansion skipped, the sheet moves only between hidden and fully expanded, with
    // no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val state = viewModel.state
    // The remember call keeps one mapped flow across recompositions, so collection is not
    // restarted each time the screen redraws.
    val isLoading by remember { MappedFlow({ it.isLoading }, state) }.collectAsState()
    // The spinner is drawn in addition to the scaffold, not instead of it, so the sheet stays
    // composed while loading.
    if (isLoading)
        Spinner()

    NavigationScaffold(
        state = sheetState,
        onDismissRequest = { viewModel.onDismiss() },
    ) {
        IntroSheetContent(viewModel)
    }
}

/** Skeleton layout shown in place of the intro while it loads. */
@Composable
fun IntroFeatureList() {
    // The 16dp spacing separates the heading bar, the three rows and the button row.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 40.dp)
                .fillMaxWidth()
                .height(24.dp)
                .shimmerPlaceholder(visible = true)
        )
        // Three rows, each a 20dp square followed by a 200dp by 24dp bar, sketch a short feature
        // list.
        repeat(3) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .shimmerPlaceholder(visible = true)
                )
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(width = 200.dp, height = 24.dp)
                        .shimmerPlaceholder(visible = true)
                )
            }
        }
        // Both boxes take weight 1f, so they split the row's width equally after the 16dp gap.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .weight(1f)
                    .shimmerPlaceholder(visible = true)
            )

            DrawListItemPlaceholder(
                Modifier
                    .height(36.dp)
                    .weight(1f)
                    .shimmerPlaceholder(visible = true),
                true,
                true,
            )
        }
    }
}

@Composable
fun IntroActions(
    intro: BuyoutIntro,
    onActionClick: (AppAction?) -> Unit,
    onDescriptionAction: (AppAction?) -> Unit,
) {
    // A button is built only when its text field is non-null, so an intro without sign-up text
    // shows no sign-up button.
    val signUpButton: (@Composable () -> Unit)? = intro.onSignUpActionClick?.let {
        {
            IntroButtonsContent(
                text = it,
                onClick = onActionClick
            )
        }
    }

    val signInButton: (@Composable () -> Unit)? = intro.onSignInActionClick?.let {
        {
            IntroButtonsContent(
                text = it,
                onClick = onActionClick
            )
        }
    }

    // All three buttons send their clicks to the same onActionClick callback.
    val actionButton: (@Composable () -> Unit)? = intro.onActionClick?.let {
        {
            IntroButtonsContent(
                text = it,
                onClick = onActionClick
            )
        }
    }

    DrawContainer(
        modifier = Modifier.testTag("BuybackIntro"),
        title = intro.title,
        actions = listOfNotNull(signUpButton, signInButton, actionButton),
    ) {
        IntroIntentDescription(intro, onDescriptionAction)
    }
}
