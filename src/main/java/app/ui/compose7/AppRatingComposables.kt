/*
 * Builds the app rating bottom sheet in Jetpack Compose. AppRatingScreen gets AppRatingViewModel,
 * collects its viewState and hands each field, plus the view model's handlers, to
 * AppRatingContent. AppRatingContent holds no state of its own: it lays out the header, titles,
 * star bar with its caption, an optional comment field and two buttons. Rating and comment edits
 * go back only through the callbacks, so shown values change when the view model emits a new
 * state. Dismissing the sheet calls onDismiss, while the later button calls onCancel.
 */
package app.ui.compose7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import bottomsheet.BottomSheetHeader
import bottomsheet.ModalSheet
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonParams
import app.alza.button.ButtonStyle
import components.RatingBar
import components.TextInputField
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel
import spacing.VerticalSpacer
import app.ui.strings3.RatingStrings
import app.resource.LocalizedText
import resources.localizedString
import app.theme.style.LocalColorTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppRatingScreen() {
    val viewModel: AppRatingViewModel = viewModel()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalSheet(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onDismiss() },
    ) {
        // The by delegate reads the current value, and each new emission of viewState recomposes
        // this content with it.
        val state by viewModel.viewState.collectAsState()
        AppRatingContent(
            comment = state.comment,
            rating = state.rating,
            ratingText = state.ratingText,
            isImprovementVisible = state.isImprovementVisible,
            onRatingChange = viewModel::onRating,
            onCommentChange = viewModel::onComment,
            onSendClick = viewModel::onSend,
            onMaybeLaterClick = viewModel::onCancel,
        )
    }
}

@Composable
fun AppRatingContent(
    comment: String,
    rating: Int,
    ratingText: LocalizedText,
    isImprovementVisible: Boolean,
    onRatingChange: (Int) -> Unit,
    onCommentChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onMaybeLaterClick: () -> Unit,
) {
    // Every child is spaced 16dp apart, so each 2dp VerticalSpacer below widens its gap to 16 + 2
    // + 16 = 34dp around the rating block.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BottomSheetHeader(text = localizedString(RatingStrings.title))
        // This inner column has no arrangement, so the two title lines sit directly together
        // instead of 16dp apart.
        Column {
            TitleText(localizedString(RatingStrings.satisfactionQuestion))
            TitleText(localizedString(RatingStrings.starRatingPrompt))
        }
        VerticalSpacer(2.dp)
        Description(localizedString(ratingText), onRatingChange, rating)
        VerticalSpacer(2.dp)
        // When hidden, the field leaves the composition, so its focus effect runs again each time
        // it reappears.
        if (isImprovementVisible) {
            ImprovementField(comment = comment, onChange = onCommentChange)
        }
        SendButton(onSendClick)
        MaybeLaterButton(onMaybeLaterClick)
        Spacer(Modifier.height(32.dp).navigationBarsPadding())
    }
}

/**
 * Shows the star bar and the caption for the current rating; rating comes from the caller and taps
 * go straight to onRating.
 */
@Composable
fun Description(text: String, onRating: (Int) -> Unit, rating: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RatingBar(
            rating = rating,
            modifier = Modifier.wrapContentWidth(),
            starSize = 48,
            icon = painterResource(cz.pridador.eshop.R.drawable.ic_star),
            onRatingChange = onRating,
        )
        Text(
            text = text,
            color = LocalColorTheme.current.text.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.d,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The caller's modifier is applied first, then fillMaxWidth, so centered text aligns across the
 * whole width.
 */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = LocalColorTheme.current.text.primary,
        fontSize = 16.sp,
        fontWeight = FontWeight.d,
        textAlign = TextAlign.Center,
    )
}

/**
 * Multi-line comment field, 120dp tall, that grabs focus on entering composition; the Done key
 * hides the soft keyboard.
 */
@Composable
fun ImprovementField(
    modifier: Modifier = Modifier,
    comment: String,
    onChange: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps one FocusRequester across recompositions, shared by the field and the effect
    // below.
    val focusRequester = remember { FocusRequester() }

    // focus the field as soon as it appears
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // modifier sizes the outer field while textFieldModifier fills the width; the controller is
    // reached with ?. because it can be null.
    TextInputField(
        modifier = modifier.height(120.dp),
        textFieldModifier = Modifier.fillMaxWidth(),
        value = comment,
        label = localizedString(RatingStrings.improvementQuestion),
        multiLine = true,
        focusRequester = focusRequester,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = { keyboardController?.hide() },
        ),
        verticalAlignment = Alignment.Top,
        testTag = "AppRatingImprovementField",
        onValueChange = onChange,
    )
}

/**
 * Unlike SendButton it sets no paddingParams, so Button's default padding applies, and it uses the
 * flat secondary style.
 */
@Composable
fun MaybeLaterButton(onClick: () -> Unit) {
    Button(
        modifier = Modifier.fillMaxWidth(1f),
        onClick = onClick,
        style = ButtonStyle.FLAT_SECONDARY,
        label = OnlyText(text = localizedString(RatingStrings.laterLabel)),
        testTag = "AppRatingMaybeLaterButton",
    )
}

@Composable
fun SendButton(onClick: () -> Unit) {
    Button(
        modifier = Modifier.fillMaxWidth(1f),
        onClick = onClick,
        style = ButtonStyle.SECONDARY,
        label = OnlyText(text = localizedString(RatingStrings.submitLabel)),
        paddingParams = ButtonParams.ROUNDED,
        testTag = "AppRatingSendButton",
    )
}
