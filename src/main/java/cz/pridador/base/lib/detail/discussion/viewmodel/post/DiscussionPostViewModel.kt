/*
 * Turns the stream of discussion post list intents into partial updates of
 * DiscussionPostListViewState, plus navigation and effects. Each intent type is filtered out of
 * the shared request flow, mapped to an input and fed to a use case or handler. The results are
 * merged into one flow. Use cases report success, loading and failure through state-update
 * lambdas. ActionHandler lambdas either update state or call a navigation router. One intent can
 * drive several merged pipelines at once, and merge gives no ordering between them.
 */
package cz.pridador.base.lib.detail.discussion.viewmodel.post

import actionresolving.ActionResolvingProvider
import serverconfig.ServerConfigRepository
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import kotlinx.coroutines.Dispatchers
import handler.ActionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import mvi.PartViewState
import app.mvi.applyUseCase
import navigation.DiscussionNavigation
import app.discussion.postlist.DiscussionPostListViewState
import app.pagination.coroutine.DiscussionRepository
import usecase.InitDiscussionsUseCase
import usecase.LoadNextDiscussionsUseCase
import usecase.RateDiscussionUseCase
import web.WebRepository
import webnavigation.WebNavigationRouter
import app.web.url.WebUrlResolveFeature
import cz.pridador.base.api.detail.discussion.navigation.model.DiscussionPost as ApiDiscussionPost
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Two DiscussionNavigation instances are injected. Replies and back navigation go through
 * detailDiscussionNavigation, while the post form is opened through discussionNavigationRouter.
 */
class DiscussionPostViewModel(
    private val discussionRepository : DiscussionRepository,
    webRepository: WebRepository,
    actionResolvingProvider: ActionResolvingProvider,
    webNavigationRouter: WebNavigationRouter,
    discussionNavigationRouter : DiscussionNavigation,
    serverConfigRepository: ServerConfigRepository,
    private val detailDiscussionNavigation: DiscussionNavigation,
    initDiscussionsUseCase: InitDiscussionsUseCase,
    loadNextDiscussionsUseCase: LoadNextDiscussionsUseCase,
    private val rateDiscussionUseCase: RateDiscussionUseCase,
) : BaseViewModel<DiscussionPostListViewState>(DiscussionPostListViewState()) {

    /**
     * The first lambda stores the loaded posts, the second switches the state to loading, and the
     * third records the error. They are applied in whatever order the use case reports results.
     */
    private val initDiscussionsFlow = initDiscussionsUseCase.useCaseWithEffects(
        { result -> updateState { it.withPosts(result) } },
        { updateState { it.withLoading() } },
        { error -> updateState { it.withError(error) } },
    )
    /**
     * Mirrors initDiscussionsFlow but uses the next-page variants, so a paging failure is kept
     * apart from a full-load error.
     */
    private val loadNextDiscussionsFlow = loadNextDiscussionsUseCase.useCaseWithEffects(
        { result -> updateState { it.withNextPosts(result) } },
        { updateState { it.withNextPageLoading() } },
        { error -> updateState { it.withNextPageError(error) } },
    )
    /**
     * Receives the item returned by rateDiscussionUseCase and replaces the matching entry in the
     * state with it.
     */
    private val postActionHandler = { item: DiscussionPostItem -> updateState { it.withUpdatedItem(item) } }
    /**
     * Converts the list post to the navigation model before opening its replies.
     */
    private val repliesHandler = ActionHandler({ post: DiscussionPost ->
        detailDiscussionNavigation.openReplies(post.toApiPost())
    }, 2)
    /**
     * A null post comes from OnAddNewPostClicked and is stored as the reply target. A reply click
     * passes its post instead.
     */
    private val replyHandler = ActionHandler({ post: DiscussionPost? ->
        updateState { it.withReplyTarget(post) }
    }, 2)
    /**
     * Opens the post form with the converted post for a reply click, or with null for a new post.
     */
    private val navigationHandler = ActionHandler({ post: DiscussionPost? ->
        discussionNavigationRouter.openPostForm(post?.toApiPost())
    }, 2)
    /**
     * Resolves clicked URLs through the web and server-config repositories. Commands are forwarded
     * as effects, and loading and error states go into the same fields that the initial load uses.
     */
    private val webActionHandler = WebUrlResolveFeature(
        webRepository,
        actionResolvingProvider,
        webNavigationRouter,
        serverConfigRepository,
        { command -> sendEffect(command) },
        { updateState { it.withLoading() } },
        { error -> updateState { it.withError(error) } },
    )
    /**
     * Applies the thumb-up to the state from the intent alone, without waiting for
     * rateDiscussionUseCase.
     */
    private val thumbUpHandler = ActionHandler({ intent: DiscussionPostListIntent.OnThumbUpClicked ->
        updateState { it.withThumbUp(intent.discussionPostItem) }
    }, 2)
    private val thumbDownHandler = ActionHandler({ intent: DiscussionPostListIntent.OnThumbDownClicked ->
        updateState { it.withThumbDown(intent.discussionPostItem) }
    }, 2)
    private val urlClickHandler = ActionHandler({ data: UrlResolveInfo ->
        updateState { it.withClickedUrl(data) }
    }, 2)
    /**
     * Takes Unit because the toolbar intent is mapped to Unit before it reaches this handler.
     */
    private val toolbarArrowHandler = ActionHandler({ _: Unit ->
        detailDiscussionNavigation.back()
    }, 2)
    private val orderByChangedHandler = ActionHandler({ intent: DiscussionPostListIntent.OnOrderByChanged ->
        updateState { it.withOrderBy(intent.orderBy) }
    }, 2)

    // Maps a post of the list to the model used by the discussion navigation.
    private fun DiscussionPost.toApiPost() = ApiDiscussionPost(
        id = id,
        user = user,
        text = text,
        upRates = upRates,
        downRates = downRates,
        isUpRated = isUpRated,
        isDownRated = isDownRated,
        created = created,
        childrenCnt = childrenCnt,
        itemsCnt = itemsCnt,
        postType = postType,
        postSourceType = postSourceType
    )

    /**
     * Reload and order-change intents map to null, so initDiscussionsFlow gets either a product
     * with its parent post or null. Thumb intents pass through distinctUntilChanged for the state
     * handlers but not for rateDiscussionUseCase, which receives every click paired with true for
     * up or false for down. For example, two identical thumb-up clicks back to back update the
     * state once but send two ratings. OnBottomReached becomes null through the as? Boolean cast,
     * while the filter toggle passes its Boolean to the next-page use case.
     */
    override fun transform(flow: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<PartViewState<DiscussionPostListViewState>> = merge(
        merge(
            flow.filterIsInstance<DiscussionPostListIntent.OnViewInitialized>().distinctUntilChanged()
                .map { it.productIdWithParentPost },
            merge(
                flow.filterIsInstance<DiscussionPostListIntent.OnReloadClicked>(),
                flow.filterIsInstance<DiscussionPostListIntent.OnOrderByChanged>(),
            ).map { null },
        ).applyUseCase(initDiscussionsFlow, Dispatchers.Default),
        flow.filterIsInstance<DiscussionPostListIntent.OnThumbUpClicked>().distinctUntilChanged()
            .applyUseCase(thumbUpHandler, Dispatchers.Default),
        flow.filterIsInstance<DiscussionPostListIntent.OnThumbDownClicked>().distinctUntilChanged()
            .applyUseCase(thumbDownHandler, Dispatchers.Default),
        executeUseCase(
            flow.filterIsInstance<DiscussionPostListIntent.OnThumbUpClicked>().map { it.discussionPostItem to true },
            rateDiscussionUseCase,
            postActionHandler,
            Dispatchers.Default,
        ),
        executeUseCase(
            flow.filterIsInstance<DiscussionPostListIntent.OnThumbDownClicked>().map { it.discussionPostItem to false },
            rateDiscussionUseCase,
            postActionHandler,
            Dispatchers.Default,
        ),
        merge(
            flow.filterIsInstance<DiscussionPostListIntent.OnShowOnlyWithoutAnswerChanged>().map { it.showOnlyWithoutAnswer },
            flow.filterIsInstance<DiscussionPostListIntent.OnBottomReached>(),
        ).map { it as? Boolean }
            .applyUseCase(loadNextDiscussionsFlow, Dispatchers.Default),
        merge(
            flow.filterIsInstance<DiscussionPostListIntent.OnRepliesClicked>(),
            flow.filterIsInstance<DiscussionPostListIntent.OnReplyClicked>(),
        ).map {
            // The merged flow holds only these two intent types, so the cast in the else branch
            // cannot fail. As a result, a reply click also opens the replies screen.
            if (it is DiscussionPostListIntent.OnRepliesClicked) it.discussionPost
            else (it as DiscussionPostListIntent.OnReplyClicked).discussionPost
        }.applyUseCase(repliesHandler, Dispatchers.Default),
        merge(
            flow.filterIsInstance<DiscussionPostListIntent.OnReplyClicked>(),
            flow.filterIsInstance<DiscussionPostListIntent.OnAddNewPostClicked>(),
        ).map { (it as? DiscussionPostListIntent.OnReplyClicked)?.discussionPost }
            .applyUseCase(replyHandler, Dispatchers.Default),
        flow.filterIsInstance<DiscussionPostListIntent.OnUrlClicked>().map { it.data }
            .applyUseCase(webActionHandler, Dispatchers.Default),
        merge(
            flow.filterIsInstance<DiscussionPostListIntent.OnAddNewPostClicked>(),
            flow.filterIsInstance<DiscussionPostListIntent.OnReplyClicked>(),
        ).map { (it as? DiscussionPostListIntent.OnReplyClicked)?.discussionPost }
            .applyUseCase(navigationHandler, Dispatchers.Default),
        flow.filterIsInstance<DiscussionPostListIntent.OnUrlClicked>().map { it.data }
            .applyUseCase(urlClickHandler, Dispatchers.Default),
        flow.filterIsInstance<DiscussionPostListIntent.OnToolbarArrowClicked>().map { }
            .applyUseCase(toolbarArrowHandler, Dispatchers.Default),
        flow.filterIsInstance<DiscussionPostListIntent.OnOrderByChanged>()
            .applyUseCase(orderByChangedHandler, Dispatchers.Default),
    )
}
