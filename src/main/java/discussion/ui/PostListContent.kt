/*
 * Renders the discussion post list screen through Compose function objects that take a scope or
 * padding, a composer and a changed bitmask. The content slot reads the view model's stateFlow
 * through DerivedState selectors and shows a spinner when one boolean is set. It then picks
 * skeleton, empty, list or error UI from a ContentState. Callback objects (PostActions and
 * PostListCallbacks) are cached in the composer's slot table and rebuilt only when viewModel
 * changes, so child composables get stable handlers across recompositions.
 */
package discussion.ui

import app.cart.collect.runInComposer
import app.ui.compose2.ConfirmationScreens.Spinner
import components.iconActionButton

import composition.ComposeContext
import androidx.compose.runtime.Composer
import composition.ComposeSlots
import composition.observeAsState

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems
import cz.pridador.base.lib.detail.discussion.model.data.Filters
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel

import errors.invalidBranch

import flows.ObservableState

import layout.ContentPadding
import layout.TopBarScope

import lifecyclestate.observeWithLifecycle

import selectors.PostStateSelector

import stateflow.DerivedState

import viewstate.ContentEmpty
import viewstate.ContentError
import viewstate.ContentLoading
import viewstate.ContentState
import viewstate.ContentSuccess

// Composable slots of the post list screen: 0 is the top bar action, any other value the content.
class PostListContent(
    val viewModel: DiscussionPostViewModel,
    val field: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p3 is the Compose changed bitmask for the parameters. The first argument is cast in both
     * slots but not otherwise used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (field) {
        0 -> {
            val topBarScope = p1 as TopBarScope
            val composer = p2 as ComposeContext
            val changed = p3 as Int
            val composerImpl = composer as Composer
            // shouldExecute gets false as its first argument only when the 0x11 bits of changed
            // equal 0x10, meaning the parameters are reported unchanged. The low bit is passed as
            // the force flag. When it returns false, skipToGroupEnd keeps the last output.
            if (composerImpl.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
                val viewModelChanged = composerImpl.changed(viewModel)
                var value = composerImpl.rememberedValue()
                // The handler is rebuilt when viewModel differs from the last composition or
                // nothing is remembered yet. Otherwise the same PostActions(viewModel, 3) instance
                // is reused, so iconActionButton sees a stable argument.
                if (viewModelChanged || value === ComposeSlots.empty) {
                    value = PostActions(viewModel, 3)
                    composerImpl.updateRememberedValue(value)
                }
                iconActionButton(value as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val contentPadding = p1 as ContentPadding
            val composer = p2 as ComposeContext
            val changed = p3 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
                val stateFlow = viewModel.stateFlow
                // The spinner is drawn in addition to the content below, not instead of it. Each
                // side of the if opens a replace group with its own key, and the single
                // endReplaceGroup after the if closes whichever one was opened.
                if (observeAsState(DerivedState(PostStateSelector(10), stateFlow), composerImpl).value as Boolean) {
                    composerImpl.startReplaceGroup(761505210)
                    Spinner(null, 0, composerImpl, 3)
                } else {
                    composerImpl.startReplaceGroup(759626362)
                }
                composerImpl.endReplaceGroup()

                // The ContentState source is built on first composition, when the slot still holds
                // the empty sentinel, and reused from then on.
                var contentSource = composerImpl.rememberedValue()
                val empty = ComposeSlots.empty
                if (contentSource === empty) {
                    contentSource = DerivedState(PostStateSelector(11), stateFlow)
                    composerImpl.updateRememberedValue(contentSource)
                }
                // The concrete subtype of the current ContentState selects one of four branches.
                // Each branch sits in its own replace group, so the remembered slots of one branch
                // never line up against another's.
                val content = observeWithLifecycle(contentSource as ObservableState, composerImpl).value as ContentState

                when (content) {
                    is ContentLoading -> {
                        composerImpl.startReplaceGroup(-1606557414)
                        // Loading shows only the skeleton; no callbacks are remembered in this
                        // branch.
                        runInComposer(composerImpl) { PostListSkeleton() }
                        composerImpl.endReplaceGroup()
                    }

                    is ContentEmpty -> {
                        composerImpl.startReplaceGroup(-1606555695)
                        // The empty state gets PostActions(viewModel, 4) as its click handler,
                        // rebuilt when viewModel changes.
                        val viewModelChanged = composerImpl.changed(viewModel)
                        var onRandomQuestionClick = composerImpl.rememberedValue()
                        if (viewModelChanged || onRandomQuestionClick === empty) {
                            onRandomQuestionClick = PostActions(viewModel, 4)
                            composerImpl.updateRememberedValue(onRandomQuestionClick)
                        }
                        runInComposer(composerImpl) { EmptyState(onRandomQuestionClick as Function0<Unit>) }
                        composerImpl.endReplaceGroup()
                    }

                    is ContentSuccess -> {
                        composerImpl.startReplaceGroup(-1606550084)
                        // content.data is cast to DiscussionPostItems, so a ContentSuccess
                        // carrying another type throws ClassCastException here.
                        val items = content.data as DiscussionPostItems
                        // Filters come from a third DerivedState, selector 12, remembered once in
                        // the same way as the content source.
                        var filtersSource = composerImpl.rememberedValue()
                        if (filtersSource === empty) {
                            filtersSource = DerivedState(PostStateSelector(12), stateFlow)
                            composerImpl.updateRememberedValue(filtersSource)
                        }
                        val filters = observeWithLifecycle(filtersSource as ObservableState, composerImpl).value as Filters

                        // The eight remember blocks that follow each read the next slot in turn.
                        // Their order must stay the same on every composition of this group, or
                        // rememberedValue would return an object of the wrong kind and the casts
                        // would fail. Fields 0 to 6 of PostListCallbacks map to the handlers named
                        // below.
                        val changed0 = composerImpl.changed(viewModel)
                        var value0 = composerImpl.rememberedValue()
                        if (changed0 || value0 === empty) {
                            value0 = PostListCallbacks(viewModel, 0)
                            composerImpl.updateRememberedValue(value0)
                        }
                        val onShowOnlyWithoutAnswerChanged = value0 as Function1<Any?, Any?>

                        val changed1 = composerImpl.changed(viewModel)
                        var value1 = composerImpl.rememberedValue()
                        if (changed1 || value1 === empty) {
                            value1 = PostListCallbacks(viewModel, 1)
                            composerImpl.updateRememberedValue(value1)
                        }
                        val onOrderByChanged = value1 as Function1<Any?, Any?>

                        // FilterActions is built fresh on every composition from the two cached
                        // callbacks; only the callbacks themselves stay the same instances.
                        val filterActions = FilterActions(onShowOnlyWithoutAnswerChanged, onOrderByChanged)

                        val changed2 = composerImpl.changed(viewModel)
                        var value2 = composerImpl.rememberedValue()
                        if (changed2 || value2 === empty) {
                            value2 = PostListCallbacks(viewModel, 2)
                            composerImpl.updateRememberedValue(value2)
                        }
                        val onThumbDownClicked = value2 as Function1<Any?, Any?>

                        val changed3 = composerImpl.changed(viewModel)
                        var value3 = composerImpl.rememberedValue()
                        if (changed3 || value3 === empty) {
                            value3 = PostListCallbacks(viewModel, 3)
                            composerImpl.updateRememberedValue(value3)
                        }
                        val onThumbUpClicked = value3 as Function1<Any?, Any?>

                        val changed4 = composerImpl.changed(viewModel)
                        var value4 = composerImpl.rememberedValue()
                        if (changed4 || value4 === empty) {
                            value4 = PostListCallbacks(viewModel, 4)
                            composerImpl.updateRememberedValue(value4)
                        }
                        val onReplyClicked = value4 as Function1<Any?, Any?>

                        val changed5 = composerImpl.changed(viewModel)
                        var value5 = composerImpl.rememberedValue()
                        if (changed5 || value5 === empty) {
                            value5 = PostListCallbacks(viewModel, 5)
                            composerImpl.updateRememberedValue(value5)
                        }
                        val onRepliesClicked = value5 as Function1<Any?, Any?>

                        val changed6 = composerImpl.changed(viewModel)
                        var value6 = composerImpl.rememberedValue()
                        if (changed6 || value6 === empty) {
                            value6 = PostListCallbacks(viewModel, 6)
                            composerImpl.updateRememberedValue(value6)
                        }
                        val onUrlClicked = value6 as Function1<Any?, Any?>

                        val changed7 = composerImpl.changed(viewModel)
                        var value7 = composerImpl.rememberedValue()
                        if (changed7 || value7 === empty) {
                            // PostActions(viewModel, 0) becomes the first element of
                            // PostListActions, ahead of the per-post handlers.
                            value7 = PostActions(viewModel, 0)
                            composerImpl.updateRememberedValue(value7)
                        }
                        val postAction = value7 as Function0<Unit>

                        // PostList receives the items and filters read above plus both action
                        // bundles, and runs with this composer.
                        runInComposer(composerImpl) { PostList(items,
                            filters,
                            filterActions,
                            PostListActions(
                                postAction,
                                onThumbDownClicked,
                                onThumbUpClicked,
                                onReplyClicked,
                                onRepliesClicked,
                                onUrlClicked,
                            )) }
                        composerImpl.endReplaceGroup()
                    }

                    else -> {
                        // ContentState is expected to be one of four subtypes; any other value
                        // throws the exception built by invalidBranch.
                        if (content !is ContentError) {
                            throw invalidBranch(composerImpl, -1606559831, false)
                        }
                        composerImpl.startReplaceGroup(-1606510586)
                        val viewModelChanged = composerImpl.changed(viewModel)
                        var onRetryClick = composerImpl.rememberedValue()
                        if (viewModelChanged || onRetryClick === empty) {
                            // Retry uses PostActions(viewModel, 1), cached the same way as the
                            // other handlers.
                            onRetryClick = PostActions(viewModel, 1)
                            composerImpl.updateRememberedValue(onRetryClick)
                        }
                        runInComposer(composerImpl) { ErrorContent(onRetryClick as Function0<Unit>) }
                        composerImpl.endReplaceGroup()
                    }
                }
            } else {
                // A skipped composition keeps the spinner and content emitted last time.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }
}
