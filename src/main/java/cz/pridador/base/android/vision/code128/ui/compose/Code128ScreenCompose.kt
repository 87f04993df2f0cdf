/*
 * Shows a full-screen black screen for the given barcode and sends the view model an
 * initialization intent for it. It then renders the view model's state as a header, a content area
 * and a footer, stacked with ConstraintLayout around the centred content. The content crossfades
 * between a loading animation of randomly sliding images, an error message with a retry button,
 * and one layout per Code128Info variant: countdowns, hint text or empty placeholders. The header
 * holds a progress bar, shown only while a hint is displayed, that asks for a reload when it
 * fills. A press anywhere on the screen pauses that bar through the shared progressRunning flag.
 * When the data carries a claim-reward action, the header also shows a pulsing bubble, and both
 * the bubble and the logo send that action back as an OnReward intent.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import apperror.AppError
import button.ActionButton
import app.alza.button.OnlyText
import app.alza.button.ButtonStyle
import code128.Code128ViewModel
import code128text.Code128Strings
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import commontext.CommonStrings
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import countdown.CountdownFlow
import country.Country
import country.Slovakia
import cz.pridador.base.android.vision.code128.ui.R
import cz.pridador.base.lib.vision.code128.model.data.Code128Info
import cz.pridador.base.lib.vision.code128.viewmodel.Code128Intent
import cz.pridador.base.utils.action.model.data.AppAction
import errortext.messageOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.datetime.Instant
import kotlin.random.Random
import loading.LoadingOverlay
import spacer.Spacer
import stateflow.sliceAsState
import text.TextResource
import resources.stringResource
import app.theme.style.LocalTextTypography

@Composable
fun Code128Screen(barcode: String) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model and its state survive recomposition.
    val viewModel = viewModel<Code128ViewModel>()

    val systemUiController = rememberSystemUiController()
    // The bar colours and icon modes are set again on every recomposition, keeping light icons on
    // the black background.
    systemUiController.setSystemBarsColor(Color.Black)
    systemUiController.statusBarDarkContentEnabled = false
    systemUiController.navigationBarDarkContentEnabled = false

    // Keyed on Unit, so the intent is sent once when the screen enters composition; a later change
    // of barcode does not send it again.
    LaunchedEffect(Unit) {
        viewModel.onIntent(Code128Intent.OnViewInitialized(barcode))
    }
    val isLoading by viewModel.state.sliceAsState { it.isLoading }
    if (isLoading) {
        LoadingOverlay()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.code_128_background_light),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Shared between the pointer handler below and Header's ProgressIndicator. True means the
        // bar advances and false means it holds its value.
        var progressRunning by remember {
            mutableStateOf(true)
        }
        ConstraintLayout(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .pointerInput(Unit) {
                    // The progress is paused while the screen is being pressed
                    awaitEachGesture {
                        // awaitEachGesture restarts this block for every new gesture, so each
                        // press pauses the bar and each release or cancellation resumes it.
                        awaitFirstDown()
                        progressRunning = false
                        waitForUpOrCancellation()
                        progressRunning = true
                    }
                }
        ) {
            val (header, content, footer) = createRefs()
            // contentState is passed to Content, Header and Footer, so all three switch on the
            // same snapshot of the view model state.
            val contentState = viewModel.state.sliceAsState { it.contentState }.value
            val country = viewModel.state.sliceAsState { it.country }.value

            // Only the content is centred in the parent. The header's bottom and the footer's top
            // are linked to its edges, so the content's height decides where the other two sit.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = getMinimumContentHeight())
                    .constrainAs(content) { centerTo(parent) },
                contentAlignment = Alignment.Center,
            ) {
                Content(
                    state = contentState,
                    reload = { viewModel.onIntent(Code128Intent.OnReload) }
                )
            }
            // The header's bottom is tied to the content's top, so the header extends upward from
            // the content rather than downward from the screen top.
            Header(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(header) { bottom.linkTo(content.top) },
                state = contentState,
                country = country,
                progressRunning = progressRunning,
                onReload = { viewModel.onIntent(Code128Intent.OnReload) },
                onReward = {
                    viewModel.onIntent(Code128Intent.OnReward(it))
                }
            )
            Footer(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(footer) { top.linkTo(content.bottom) },
                state = contentState,
            )
        }
    }
}

/**
 * Used only for the filled part of the hint progress bar.
 */
private val highlightColor = Color(0xFFB1111B)
private val bubbleColor = Color.DarkGray

@Composable
private fun Code128Text(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.White,
    fontSize: TextUnit = 14.sp
) {
    // All screen text is shown in upper case and centred, whatever casing the string resources or
    // hints use.
    Text(
        text = text.uppercase(),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun ComingSoon(data: Code128Info.ComingSoon, onReload: () -> Unit) {
    SuccessContent {
        // The countdown sits above the title; when it finishes, Countdown calls onReload to fetch
        // the next state.
        Countdown(countdownTime = data.checkOn, onReload = onReload )
        Spacer(36)
        Code128Text(text = stringResource(Code128Strings.comingSoonTitle))
        Spacer(2)
        Code128Text(
            text = stringResource(Code128Strings.comingSoonSubtitle),
            fontSize = 22.sp,
        )
    }
}

@Composable
private fun Content(
    state: DataHolder<Code128Info>,
    reload: () -> Unit
) {
    // The fade is keyed on the whole DataHolder, so any new holder that is not equal to the
    // previous one triggers it. PrilaNorEmpty shows the loading animation, and EmptyDataHolder
    // shows nothing.
    Crossfade(targetState = state, label = "rootCrossFade") { contentState ->
        when (contentState) {
            is SuccessResult -> Success(code128 = contentState.data, onReload = reload)
            is PrilaNorEmpty -> Loading()
            is ErrorResult -> Error(error = contentState.error, retry = reload)
            is EmptyDataHolder -> {}
        }
    }
}

@Composable
private fun Countdown(countdownTime: Instant?, onReload: () -> Unit) {
    val density = LocalDensity.current
    // The flow is rebuilt only when the target time changes, and a null target gives no flow at
    // all. The extra 100 ms puts the end slightly after the target instant.
    val countdownFlow = remember(countdownTime) {
        if (countdownTime == null) return@remember null
        CountdownFlow(countdownTime.toEpochMilliseconds() + 100, false, false)
    }

    // Each emitted TextResource replaces the shown text. After the flow completes, onReload is
    // called once. With a null target, nothing is collected, no reload is requested and the value
    // stays null.
    val countdown by produceState<TextResource?>(null) {
        countdownFlow?.collect { value = it }
        countdownTime?.let { onReload() }
    }

    val countdownText = countdown?.let { stringResource(it) }
    if (countdownText != null) {
        BoxWithConstraints {
            // The font size is the available width divided by the character count, so the text
            // roughly fills the width. For example, 320 dp and 8 characters give 40 dp, which is
            // converted to sp with the current density.
            val fontSize = with(density) { (maxWidth / countdownText.length).toSp() }
            // With the default bounds of 1..1, coerceScaledSp removes the user's font scaling, so
            // the width-based size is not enlarged past the available space.
            Code128Text(
                text = countdownText,
                fontSize = fontSize.coerceScaledSp(),
            )
        }
    }
}

@Composable
private fun Error(error: AppError, retry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = getMinimumContentHeight()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // messageOf maps the AppError to a string resource, so each error kind gets its own text.
        val messageError = stringResource(messageOf(error))
        Code128Text(
            text = messageError,
            modifier = Modifier.padding(32.dp),
            fontSize = 16.sp
        )
        // The test tag lets UI tests find the retry button. The same retry lambda that sends
        // OnReload is used here.
        ActionButton(
            onClick = retry,
            color = ButtonStyle.TERTIARY,
            size = OnlyText(text = stringResource(CommonStrings.retry)),
            testTag = "retryButton",
        )
    }
}

@Composable
private fun Footer(
    modifier: Modifier,
    state: DataHolder<Code128Info>,
) {
    Column(
        modifier = modifier,
    ) {
        Spacer(16)
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopCenter,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_code_128),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }

        // The hint icon appears only while the success data is GotHint, the same condition that
        // shows the progress bar in Header. It is aligned to the column's end edge.
        if (state is SuccessResult && state.data is Code128Info.GotHint) {
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_code_128_hint),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .height(32.dp)
                    .align(Alignment.End),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }
    }
}

/**
 * Like GameOverWinner, GeneralErrorLoaded and NoMoreHints, this only reserves the minimum content
 * height through SuccessContent and shows no content.
 */
@Composable
private fun GameOver() {
    SuccessContent {}
}

@Composable
private fun GameOverWinner() {
    SuccessContent {}
}

@Composable
private fun GeneralErrorLoaded() {
    SuccessContent {}
}

@Composable
private fun GotHint(data: Code128Info.GotHint) {
    SuccessContent {
        Code128Text(
            text = data.hint,
            fontSize = 22.sp,
        )
    }
}

@Composable
private fun Header(
    modifier: Modifier,
    state: DataHolder<Code128Info>,
    country: Country?,
    progressRunning: Boolean,
    onReload: () -> Unit,
    onReward: (AppAction) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The progress area is fixed at 20 dp and pinned to the top of the header, while the logo
        // column is pinned to the bottom.
        Box(
            modifier = Modifier
                .height(20.dp)
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.Center,
        ) {
            ProgressIndicator(
                showOverlay = state is SuccessResult && state.data is Code128Info.GotHint,
                progressRunning = progressRunning,
                onReload = onReload,
            )
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // A reward action exists only when the success data is a Code128Info.RewardInfo. In
            // every other state, including loading and error, it is null and no reward UI is
            // composed.
            val claimRewardAction = when (val data = state.dataOrNull()) {
                is Code128Info.RewardInfo -> data.claimRewardAction
                else -> null
            }

            // The logo waits until a country is known. Slovakia gets its own drawable, and every
            // other country shares the default one.
            if (country != null) {
                Image(
                    painter = painterResource(
                        id = if (country == Slovakia) {
                            R.drawable.code_128_alzak_logo_sk
                        } else {
                            R.drawable.code_128_alzak_logo
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(12.dp)
                        .height(100.dp)
                        .fillMaxWidth()
                        .let { logoModifier ->
                            if (claimRewardAction != null) {
                                logoModifier.clickable { onReward(claimRewardAction) }
                            } else {
                                logoModifier
                            }
                        },
                    contentScale = ContentScale.Fit,
                )
            }

            claimRewardAction?.let { rewardAction ->
                val arrowHeight = 8.dp
                // The arrow is drawn in pixels, so its dp height is converted once with the
                // current density.
                val arrowHeightPx = with(LocalDensity.current) { arrowHeight.toPx() }
                val infiniteTransition =
                    rememberInfiniteTransition(label = "bubbleScaleTransition")
                // The scale runs from 1.0 to 1.3 over 1000 ms and back without end. It is read
                // inside graphicsLayer, so each frame only updates the layer rather than
                // recomposing.
                val scale = infiniteTransition.animateFloat(
                    initialValue = 1.0f,
                    targetValue = 1.3f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1000),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = "bubbleScale"
                )
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            scaleX = scale.value
                            scaleY = scale.value
                        }
                        .drawWithCache {
                            // Arrow above the bubble pointing up at the logo
                            val arrowPath = Path().apply {
                                moveTo(size.width / 2 - arrowHeightPx / 2, 1 + arrowHeightPx)
                                lineTo(size.width / 2, 0f)
                                lineTo(size.width / 2 + arrowHeightPx / 2, 1 + arrowHeightPx)
                                close()
                            }
                            onDrawBehind {
                                val cornerRadius = 4.dp.toPx()
                                // Without an explicit size, drawRoundRect fills from topLeft to
                                // the bottom-right corner, so the bubble body spans from
                                // arrowHeightPx down to the bottom.
                                drawRoundRect(
                                    color = bubbleColor,
                                    topLeft = Offset(0f, arrowHeightPx),
                                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                                )
                                drawPath(path = arrowPath, color = bubbleColor)
                            }
                        }
                        .padding(top = arrowHeight)
                ) {
                    Text(
                        text = rewardAction.name ?: stringResource(Code128Strings.claimReward),
                        modifier = Modifier
                            .clickable {
                                onReward(rewardAction)
                            }
                            .clip(RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp, vertical = arrowHeight),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = LocalTextTypography.current.body1Medium,
                    )
                }
            }
        }
    }
}

@Composable
private fun Loading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = getMinimumContentHeight()),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Seven slots are shown, and each runs its own random image changes with its own
            // direction and interval.
            repeat(7) { index ->
                fun randomResource() =
                    cypherResIds.getOrNull(Random.nextInt(0, cypherResIds.size)) ?: cypherResIds.first()

                // Both values are remembered per slot, so they stay fixed across recompositions.
                // The interval is 300 to 1100 ms in steps of 100, since nextInt(3, 12) yields 3 to
                // 11.
                val slidesUp = remember { Random.nextBoolean() }
                val delay = remember { Random.nextInt(3, 12) * 100L }
                // The loop swaps images until the slot leaves composition. If the same image is
                // drawn twice in a row, the state does not change and no slide runs for that tick.
                val nextChar by produceState(initialValue = randomResource()) {
                    while (isActive) {
                        value = randomResource()
                        delay(delay)
                    }
                }

                AnimatedContent(
                    targetState = nextChar,
                    transitionSpec = {
                        slideInVertically { height -> if (slidesUp) height else -height } togetherWith
                            slideOutVertically { height -> if (slidesUp) -height else height }
                    },
                    label = "slideAnim$index",
                ) { resource ->
                    Image(
                        painter = painterResource(resource),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

@Composable
private fun NoMoreHints() {
    SuccessContent {}
}

@Composable
private fun ProgressIndicator(
    showOverlay: Boolean,
    progressRunning: Boolean,
    onReload: () -> Unit,
) {
    // The producer below runs for a long time, so it reads the latest pressed state through this
    // holder instead of restarting whenever progressRunning changes.
    val progressRunningState by rememberUpdatedState(progressRunning)
    AnimatedVisibility(
        visible = showOverlay,
    ) {
        // The bar adds 0.01 every 100 ms tick while running, so about 100 unpaused ticks, roughly
        // 10 s, fill it, and pauses lengthen that. Float rounding of 0.01 can require one extra
        // tick. When the bar is full, onReload fires once. The producer restarts from 0 each time
        // the overlay becomes visible again.
        val progress by produceState(0f) {
            // Fills up while the progress is running, then asks for a reload
            while (value < 1f) {
                if (progressRunningState) {
                    value += 0.01f
                }
                delay(100)
            }
            onReload()
        }
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .height(3.dp),
            color = highlightColor,
            trackColor = Color.White.copy(alpha = 0.5f),
        )
    }
}

@Composable
private fun Success(code128: Code128Info, onReload: () -> Unit) {
    // Switching between Code128Info variants, or to unequal data of the same variant, fades
    // between the layouts below.
    Crossfade(targetState = code128, label = "successCrossFade") { data ->
        when (data) {
            is Code128Info.ComingSoon -> {
                ComingSoon(data, onReload)
            }

            is Code128Info.GotHint -> {
                GotHint(data)
            }

            is Code128Info.WaitingForNextHint -> {
                WaitingForNextHint(data, onReload)
            }

            is Code128Info.NoMoreHints -> {
                NoMoreHints()
            }

            is Code128Info.GameOver -> {
                GameOver()
            }

            is Code128Info.GameOverWinner -> {
                GameOverWinner()
            }

            is Code128Info.GeneralError -> {
                GeneralErrorLoaded()
            }
        }
    }
}

@Composable
private fun SuccessContent(content: @Composable ColumnScope.() -> Unit) {
    // Loading, Error and this container all use the same minimum height, so switching between them
    // keeps the content's height, and therefore the header and footer positions, steady.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = getMinimumContentHeight())
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        content()
    }
}

@Composable
private fun WaitingForNextHint(data: Code128Info.WaitingForNextHint, onReload: () -> Unit) {
    SuccessContent {
        Countdown(countdownTime = data.nextHint, onReload = onReload)
        Spacer(24)
        Code128Text(
            text = stringResource(Code128Strings.waitingForNextHint),
            fontSize = 16.sp,
        )
    }
}

// Rescales the size so that the system font scale stays within the given bounds
@Composable
private fun TextUnit.coerceScaledSp(minScale: Float = 1f, maxScale: Float = 1f): TextUnit {
    // Clamping the lower bound to at most maxScale keeps coerceIn valid when the bounds are given
    // inverted. For example, with bounds 0.8..1.2 and fontScale 1.5, the scale becomes 1.2, and
    // 20sp becomes 20 / 1.5 * 1.2 = 16sp, which the system's 1.5 scaling renders at 24.
    val scale = LocalDensity.current.fontScale.coerceIn(minScale.coerceAtMost(maxScale), maxScale)
    // With the default 1..1 bounds, the value is divided by fontScale and multiplied by 1. At
    // fontScale 1.3, 20sp becomes about 15.4sp, which renders at the size 20sp would have without
    // scaling.
    return (value / LocalDensity.current.fontScale * scale).sp
}

@Composable
private fun getMinimumContentHeight() = with(LocalConfiguration.current) {
    when {
        screenHeightDp < 600 -> 100
        screenHeightDp < 660 -> 160
        screenHeightDp < 720 -> 200
        else -> 220
    }.dp
}

/**
 * The image pool that Loading draws from at random, so any order of entries gives the same
 * behaviour.
 */
private val cypherResIds = intArrayOf(
    R.drawable.ic_code_cypher_1,
    R.drawable.ic_code_cypher_2,
    R.drawable.ic_code_cypher_3,
    R.drawable.ic_code_cypher_4,
    R.drawable.ic_code_cypher_5,
    R.drawable.ic_code_cypher_6,
    R.drawable.ic_code_cypher_7,
    R.drawable.ic_code_cypher_8,
    R.drawable.ic_code_cypher_9,
    R.drawable.ic_code_cypher_10,
    R.drawable.ic_code_cypher_11,
    R.drawable.ic_code_cypher_12,
    R.drawable.ic_code_cypher_13,
    R.drawable.ic_code_cypher_14,
    R.drawable.ic_code_cypher_15,
    R.drawable.ic_code_cypher_16,
    R.drawable.ic_code_cypher_17,
    R.drawable.ic_code_cypher_18,
    R.drawable.ic_code_cypher_19,
    R.drawable.ic_code_cypher_20,
    R.drawable.ic_code_cypher_21,
    R.drawable.ic_code_cypher_22,
)
