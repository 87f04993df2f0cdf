/*
 * Builds the order-questions screen: OrderQuestions takes OrderQuestionViewModel's state, splits
 * it into a response and a progress flag, and shows a skeleton, the question list or an error view
 * depending on the response type. Success lays out a help note, a title, one card per question, an
 * optional more-info button and a footer link in a single LazyColumn. Each tap is passed up as a
 * callback and turned into an OrderQuestionIntent sent to the view model. Question keeps no state
 * of its own and reads isExpanded from its data, so a card opens or closes only when the state
 * delivers a changed item.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.StartImage
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import card.CardClick
import card.ClickableCard
import androidx.compose.runtime.collectAsState
import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer
import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionIntent
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import data.IdleDataHolder
import app.mvi.SuccessResult
import app.cache.MappedFlow
import loading.loadingPlaceholder
import screen.AppScreen
import app.ui.compose2.ConfirmationScreens
import screen.GenericErrorView
import screen.ProgressOverlay
import spacing.HorizontalSpace
import spacing.VerticalSpacer
import app.orders.texts.OrderTexts
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme
import order.question.OrderQuestionViewState

/**
 * Skeleton shown while the questions are being loaded.
 */
@Composable
private fun Loading() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The boxes have no content, so loadingPlaceholder fills exactly the size set before it: a
        // full-width 80dp block, a 100dp by 16dp line and a full-width 48dp block, 20dp apart.
        Box(Modifier.fillMaxWidth().height(80.dp).loadingPlaceholder())
        Box(Modifier.width(100.dp).height(16.dp).loadingPlaceholder())
        Box(Modifier.fillMaxWidth().height(48.dp).loadingPlaceholder())
    }
}

/**
 * Renders nothing unless title, action and the resolved name are all non-null. For example, an
 * action with a null name and buttonText "Ask" gives "title Ask", with "Ask" in medium weight. A
 * tap passes the action itself to onClick.
 */
@Composable
private fun OrderQuestionFooter(
    buttonText: String?,
    action: AppAction?,
    title: String?,
    onClick: (AppAction) -> Unit,
) {
    // The action's own name wins over the fallback button text
    val name = action?.name ?: buttonText
    // Checking action here also lets the click lambda below pass it as a non-null AppAction.
    if (title != null && action != null && name != null) {
        val text = buildAnnotatedString {
            append(title)
            append(" ")
            // Only the name gets the medium span; the title and the space keep body1Regular from
            // the Text style.
            withStyle(LocalTextTypography.current.body1Medium.toSpanStyle()) {
                append(name)
            }
        }
        Text(
            text = text,
            modifier = Modifier
                .clickable { onClick(action) }
                .padding(16.dp)
                .testTag("OrderQuestionButton"),
            color = LocalColorTheme.current.gray5,
            style = LocalTextTypography.current.body1Regular,
        )
    }
}

/**
 * Uses a fixed 16sp bold size rather than a theme typography style.
 */
@Composable
private fun OrderQuestionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun OrderQuestions() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // keeps the same view model and state.
    val viewModel: OrderQuestionViewModel = viewModel()
    val state = viewModel.state
    // remember keeps one MappedFlow for the life of this composition, so recomposition does
    // not build and re-collect a fresh flow each time.
    val response = remember {
        // Each MappedFlow selects one field of OrderQuestionViewState. Response and the progress
        // flag are therefore read separately from the same state.
        MappedFlow({ viewState: OrderQuestionViewState -> viewState.response }, state)
    }.collectAsState().value
    val isProgressVisible = remember {
        MappedFlow({ viewState: OrderQuestionViewState -> viewState.isProgressVisible }, state)
    }.collectAsState().value
    // The overlay depends only on isProgressVisible, not on response, so it can appear together
    // with any branch below.
    if (isProgressVisible) {
        ProgressOverlay()
    }
    AppScreen(
        toolbar = { (this as ConfirmationScreens).titleToolbar(OrderTexts.title) },
        onBackClick = { viewModel.dispatch(OrderQuestionIntent.OnBackClicked) },
    ) {
        // EmptyDataHolder shows the skeleton and IdleDataHolder draws nothing.
        when (response) {
            is EmptyDataHolder<*> -> Loading()

            is SuccessResult -> Success(
                questions = response.data as OrderQuestions,
                onQuestionClick = { viewModel.dispatch(OrderQuestionIntent.OnQuestionClicked(it)) },
                onSendClick = { viewModel.dispatch(OrderQuestionIntent.OnSendButtonClicked(it)) },
                onMoreInfoClick = { viewModel.dispatch(OrderQuestionIntent.OnMoreInfoClicked(it)) },
            )

            is ErrorResult -> GenericErrorView(
                modifier = Modifier.fillMaxSize(),
                onRetryClick = { viewModel.dispatch(OrderQuestionIntent.OnReload) },
            )

            is IdleDataHolder -> Unit
        }
    }
}

/**
 * Expandable card with a question; the answer is shown only when expanded.
 */
@Composable
internal fun Question(answer: QuestionWithAnswer, onClick: () -> Unit) {
    ClickableCard(
        modifier = Modifier.padding(horizontal = 16.dp),
        click = CardClick(onClick),
        testTag = "OrderQuestion",
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = answer.question,
                    modifier = Modifier.weight(1f),
                    style = LocalTextTypography.current.body1Medium,
                )
                HorizontalSpace(4.dp)
                // The arrow points up while expanded and down while collapsed.
                Image(
                    painter = painterResource(
                        (if (answer.isExpanded) cz.pridador.eshop.R.drawable.ic_arrow_up else cz.pridador.eshop.R.drawable.ic_arrow_down),
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.gray5),
                )
            }
            if (answer.isExpanded) {
                VerticalSpacer(12.dp)
                Text(
                    text = answer.answer,
                    color = LocalColorTheme.current.text.primary,
                )
            }
        }
    }
}

/**
 * Spacing adds up: spacedBy(4.dp) sits around every item, including the 12dp spacer items. For
 * example, the gap between the help note and the title is 4 + 12 + 4 = 20dp.
 */
@Composable
private fun Success(
    questions: OrderQuestions,
    onQuestionClick: (QuestionWithAnswer) -> Unit,
    onSendClick: (AppAction) -> Unit,
    onMoreInfoClick: (AppAction) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { Spacer(Modifier.height(12.dp)) }
        item {
            val shape = RoundedCornerShape(4.dp)
            // The outer 16dp padding comes before background and border, so the yellow box is
            // inset from the screen edges. The inner padding keeps the text 12dp horizontally and
            // 8dp vertically inside the border.
            Text(
                text = questions.helpText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(LocalColorTheme.current.yellow100, shape)
                    .border(1.dp, LocalColorTheme.current.yellow700, shape)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
        item { Spacer(Modifier.height(12.dp)) }
        item {
            OrderQuestionTitle(questions.questionsTitle)
        }
        item { Spacer(Modifier.height(12.dp)) }
        // One card per question
        val questionList = questions.questions
        // count equals the list size, so an empty list gives no cards while the spacers around it
        // still show. With key null, items are identified by position. Both contentType and
        // itemContent are built from questionList, and itemContent also receives onQuestionClick.
        items(
            count = questionList.size,
            key = null,
            contentType = OrderQuestionsComposeSuccessLambdaInlinedItemsDefaultClosure0x0x3(
                OrderQuestionsComposeSuccessLambdaInlinedItemsDefaultClosure0x0x1,
                questionList,
            ),
            itemContent = OrderQuestionsComposeSuccessLambdaInlinedItemsDefaultClosure0x0x4(
                questionList,
                onQuestionClick,
            ),
        )
        item { Spacer(Modifier.height(12.dp)) }
        // A local val lets the lambda below use the action as non-null. When it is null, the whole
        // button row is left out.
        val onMoreInfoAction = questions.onMoreInfoClick
        if (onMoreInfoAction != null) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Button(
                        onClick = { onMoreInfoClick(onMoreInfoAction) },
                        style = ButtonStyle.FLAT_SECONDARY,
                        content = StartImage(
                            ResIdImage(cz.pridador.eshop.R.drawable.ic_info),
                            onMoreInfoAction.name ?: "",
                        ),
                        testTag = "OrderQuestionMoreInfoButton",
                    )
                }
            }
        }
        item { Spacer(Modifier.height(12.dp)) }
        item {
            Column {
                // This spacer sits outside the footer, so the 36dp gap stays even when
                // OrderQuestionFooter renders nothing.
                Spacer(Modifier.height(36.dp))
                OrderQuestionFooter(
                    questions.questionButtonText,
                    questions.createQuestionAction,
                    questions.questionsNotFoundTitle,
                    onSendClick,
                )
            }
        }
        item { Spacer(Modifier.height(12.dp)) }
    }
}
