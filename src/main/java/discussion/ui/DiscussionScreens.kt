/*
 * Composables for the discussion post screen: a route that obtains one DiscussionPostViewModel and
 * hands it to both toolbar and content, plus stateless pieces for sorting, empty, error, loading
 * and list states. OrderBar and PostList only report user actions through the lambdas or action
 * objects they receive and keep no state of their own. PostList stacks a filter header, a count
 * and sort header, and one card per answer in a single lazy column. PostListSkeleton uses the same
 * padding and spacing as PostList, so the loading layout lines up with the loaded one.
 */
package discussion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose2.ConfirmationScreen
import app.ui.compose2.ErrorScreen
import app.ui.compose2.ResIdImage
import app.ui.compose2.ScreenLayout
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems
import cz.pridador.base.lib.detail.discussion.model.data.Filters
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.eshop.R
import j2.ActionSource
import app.forum.text.ForumTexts
import modifiers.placeholder
import app.resources2.ErrorIcons
import resources.stringResource
import app.theme.style.LocalColorTheme
import app.ui.components.CheckboxRow
import app.ui.components.ContentCard
import app.ui.components.ShadowPosition

/**
 * Sort chooser with two half-width buttons above an "only without answer" checkbox; with
 * showPlaceholder set, every control is covered by the placeholder modifier.
 */
@Composable
fun OrderBar(
    showOnlyWithoutAnswer: Boolean,
    selectedOrderBy: OrderByState,
    onShowOnlyWithoutAnswerChanged: (Boolean) -> Unit,
    onOrderByChanged: (OrderByState) -> Unit,
    showPlaceholder: Boolean = false,
) {
    Column {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The selected button is painted blue with gray0 text. The other button only overrides
            // its container colour, so its text keeps the default button content colour.
            Button(
                onClick = { onOrderByChanged(OrderByState.MOST_USEFUL) },
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 4.dp)
                    .placeholder(visible = showPlaceholder),
                colors = if (selectedOrderBy == OrderByState.MOST_USEFUL) {
                    ButtonDefaults.buttonColors(
                        containerColor = LocalColorTheme.current.blue500,
                        contentColor = LocalColorTheme.current.gray0,
                    )
                } else {
                    ButtonDefaults.buttonColors(containerColor = LocalColorTheme.current.neutral.background)
                },
            ) {
                Text(text = ForumTexts.mostUsefulLabel.stringResource())
            }
            Button(
                onClick = { onOrderByChanged(OrderByState.NEWEST) },
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 4.dp)
                    .placeholder(visible = showPlaceholder),
                colors = if (selectedOrderBy == OrderByState.NEWEST) {
                    ButtonDefaults.buttonColors(
                        containerColor = LocalColorTheme.current.blue500,
                        contentColor = LocalColorTheme.current.gray0,
                    )
                } else {
                    ButtonDefaults.buttonColors(containerColor = LocalColorTheme.current.neutral.background)
                },
            ) {
                Text(text = ForumTexts.newestLabel.stringResource())
            }
        }
        // The checked state comes from the caller, so the box changes only when the caller passes
        // a new showOnlyWithoutAnswer value.
        CheckboxRow(
            modifier = Modifier.placeholder(visible = showPlaceholder),
            text = ForumTexts.onlyWithoutAnswerLabel.stringResource(),
            checked = showOnlyWithoutAnswer,
            contentPadding = PaddingValues(0.dp),
            icon = painterResource(R.drawable.ic_icons_question_mark_blue),
            iconTint = LocalColorTheme.current.blue500,
            onCheckedChange = { onShowOnlyWithoutAnswerChanged(it) },
        )
    }
}

@Composable
internal fun PostRoute() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the toolbar
    // and the content share one view model.
    val viewModel: DiscussionPostViewModel = viewModel()
    ScreenLayout(
        toolbar = { PostToolbar(viewModel) },
        content = { PostContent(viewModel) },
    )
}

@Composable
fun EmptyState(onAddQuestionClick: () -> Unit) {
    // Empty list state whose single button calls onAddQuestionClick.
    ConfirmationScreen(
        modifier = Modifier.fillMaxSize(),
        image = ResIdImage(resId = ErrorIcons.emptyList.resId),
        title = ForumTexts.emptyDiscussionMessage.stringResource(),
        message = ForumTexts.addPostLabel.stringResource(),
        button = ActionSource(ForumTexts.addQuestionLabel, onAddQuestionClick)
    )
}

@Composable
fun ErrorContent(onRetryClick: () -> Unit) {
    ErrorScreen(modifier = Modifier.fillMaxSize(), onRetryClick = onRetryClick)
}

@Composable
fun PostListSkeleton() {
    // Three skeleton items are shown while loading, each built with repeats = 3.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(3) {
            DiscussionTextSkeletonPlaceholderItem(repeats = 3)
        }
    }
}

@Composable
fun PostItemCard(item: DiscussionPostItem, isTopItem: Boolean, postActions: PostActions) {
    // The test tag separates the parent post from reply posts in UI tests. Only the top item gets
    // a bottom shadow.
    ContentCard(
        modifier = Modifier.testTag(if (isTopItem) "PostParentItem" else "PostItem"),
        shadowPosition = if (isTopItem) ShadowPosition.BOTTOM else ShadowPosition.HIDDEN,
    ) {
        PostItem(
            item = item,
            isTopItem = isTopItem,
            actions = postActions
        )
    }
}

@Composable
fun PostList(posts: DiscussionPostItems, filters: Filters, filterActions: FilterActions, postActions: PostActions) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("DiscussionList"),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The fixed key keeps the filter header's item state when the list above or below it
        // changes.
        item(key = "ScreenHeader") {
            FiltersHeader(
                filters = filters,
                onSearch = filterActions::onSearch,
                onClearTag = filterActions::onClearTag,
                onCheckTag = filterActions::onClickTag,
                onClearSearch = filterActions::onClearSearch,
                onVisibleTagsLineHeightChanged = filterActions::onVisibleTagsLineHeightChanged
            )
        }
        // This item has no key, so Compose tracks it by its position, just after the filter
        // header.
        item {
            Header(posts.questionsCount, posts.orderBy, filterActions.onSortClick, filterActions.onCheckAnswersClicked)
        }
        // Only answers become cards, all with isTopItem = false. Each postKey must be unique,
        // because LazyColumn rejects duplicate keys at runtime.
        items(items = posts.answers, key = DiscussionPostItem::postKey) {
            PostItemCard(item = it, isTopItem = false, postActions = postActions)
        }
    }
}
