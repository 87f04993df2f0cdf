/*
 * Shows the Box2Box intro dialog from the shared state of Box2BoxIntroViewModel. IntroScreen maps
 * that state into an items value and a loading flag. From these it picks a placeholder skeleton,
 * an empty view with retry, or the intro content. Back, retry, item and action clicks go back to
 * the view model as intents and are not handled here. IntroContent puts a header, a divider and
 * one IntroItem per entry in a scrolling body, with up to two buttons in a sticky footer.
 */
package app.box2box.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.cart.collect.TextCalls
import app.theme.AlzaTheme
import app.ui.components.SmartScreen
import app.ui.compose2.DialogContent
import app.ui.skeleton
import app.ui2.FormattedTextUi
import app.ui2.asPainter
import cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntroItem
import cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntroItems
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel

@Composable
internal fun IntroScreen() {
    // viewModel() returns the same instance across recompositions for the current owner, so the
    // intents below all reach one view model.
    val viewModel: Box2BoxIntroViewModel = viewModel()
    val viewState = viewModel.sharedState
    // Both values are derived from the single view state flow
    val dataState = remember { MappedFlow({ it.items }, viewState) }.collectAsState().value
    // remember has no keys, so each MappedFlow is built once and stays tied to the viewState read
    // on the first composition.
    val isLoading = remember { MappedFlow({ it.isLoading }, viewState) }.collectAsState().value
    // This is a lambda that yields a resource id, not a resolved string, and DialogContent
    // receives the lambda itself.
    val title = { R.string.box2box_title }

    DialogContent(
        title,
        onBackClick = { viewModel.onIntent(Box2BoxIntroIntent.BackClick) },
    ) {
        // Branch order matters: the skeleton shows only while loading with no data yet. For
        // example, isLoading = true with data present skips the first two branches, so a reload
        // keeps the existing content on screen. When data exists but get() is null, no branch
        // matches and the body is empty.
        when {
            isLoading && !dataState.exists -> {
                Skeleton()
            }

            !dataState.exists -> {
                Empty(
                    onErrorActionClick = {
                        viewModel.onIntent(Box2BoxIntroIntent.Retry)
                    }
                )
            }

            // The !! below relies on get() returning the same non-null value as this check.
            dataState.get() != null -> {
                IntroContent(
                    items = dataState.get()!!,
                    onItemClick = {
                        viewModel.onIntent(Box2BoxIntroIntent.ItemClick(it))
                    },
                    onActionClick = {
                        viewModel.onIntent(Box2BoxIntroIntent.ActionClick(it))
                    }
                )
            }
        }
    }
}

/**
 * The placeholders follow the IntroContent layout: a title bar, a full-width bar, then rows whose
 * 50dp square and 16dp gap match IntroItem's icon and spacing.
 */
@Composable
fun Skeleton() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        Box(modifier = Modifier
            .size(width = 200.dp, height = 24.dp)
            .skeleton())

        Box(modifier = Modifier
            .height(36.dp)
            .fillMaxWidth()
            .skeleton())

        // The row count is fixed at five and does not depend on how many items later load.
        repeat(5) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Box(modifier = Modifier.size(50.dp, 50.dp).skeleton())
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .size(width = 200.dp, height = 14.dp)
                            .skeleton()
                    )
                    Box(
                        modifier = Modifier
                            .height(36.dp)
                            .fillMaxWidth()
                            .skeleton()
                    )
                }
            }
        }
    }
}

@Composable
fun IntroContent(
    items: Box2BoxIntroItems,
    onItemClick: (Box2BoxIntroItem) -> Unit,
    onActionClick: (Box2BoxIntroAction) -> Unit
) {
    SmartScreen(
        contentPadding = PaddingValues(16.dp),
        modifier = Modifier.verticalScroll(rememberScrollState()),
        content = {
            Column {
                FormattedTextUi(
                    text = items.header,
                    style = AlzaTheme.typography.headline4Bold.copy(
                        color = AlzaTheme.colors.text.primary
                    )
                )

                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = AlzaTheme.colors.another.divider
                )

                // The link string from IntroItem's callback is ignored, so every link in an item's
                // title reports the whole item to onItemClick.
                items.data.forEach { item ->
                    IntroItem(item) {
                        onItemClick.invoke(item)
                    }
                }
            }
        },
        stickyFooter = {
            val actions = items.actions
            Column {
                // find returns only the first primary action. With actions [A primary, B
                // secondary, C secondary], the footer shows A and B, and C is never rendered.
                actions.find { it.isPrimary }?.let { action ->
                    FillHorizontalPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        textComposable = {
                            TextCalls(text = action.title)
                        },
                        icon = null,
                        onClick = {
                            onActionClick.invoke(action)
                        },
                        isFullText = true
                    )
                }

                // The spacer sits inside this let, so the 8dp gap appears only when a secondary
                // button follows.
                actions.find { !it.isPrimary }?.let { action ->
                    Spacer(modifier = Modifier.height(8.dp))
                    FillHorizontalSecondary(
                        modifier = Modifier.fillMaxWidth(),
                        textComposable = {
                            TextCalls(text = action.title)
                        },
                        icon = null,
                        onClick = {
                            onActionClick.invoke(action)
                        },
                        isFullText = true
                    )
                }
            }
        }
    )
}

/**
 * onLinkClick is passed only to the title's FormattedTextUi. The description is rendered with
 * TextCalls and gets no link callback.
 */
@Composable
fun IntroItem(item: Box2BoxIntroItem, onLinkClick: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Image(
            item.iconUrl.asPainter(),
            null,
            Modifier.size(50.dp),
            colorFilter = ColorFilter.tint(AlzaTheme.colors.gray9)
        )

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            FormattedTextUi(
                item.title,
                onLinkClick = onLinkClick,
                style = AlzaTheme.typography.headline4Bold.copy(
                    color = AlzaTheme.colors.text.primary
                )
            )

            TextCalls(
                text = item.description,
                color = AlzaTheme.colors.text.secondary,
                style = AlzaTheme.typography.body1Regular
            )
        }
    }
}
