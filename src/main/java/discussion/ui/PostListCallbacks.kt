/*
 * Adapts one untyped one-argument function object into many handlers of a DiscussionPostViewModel.
 * The field fixed at construction picks a branch, p1 is cast to that branch's expected type, and
 * the value becomes one of three things: an intent dispatch, a state change applied through
 * modifyState, or a loader or flow block bound to a StateCollector. Instances hold only viewModel
 * and field, so a screen can remember one per field and reuse it. Passing an argument of the wrong
 * type for the chosen field fails with ClassCastException at the cast.
 */
package discussion.ui

import common.SharedStateUpdate

import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostListIntent
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

import discussionoutput.PostOutput
import discussionoutput.PostOutputFailure
import discussionoutput.PostOutputLoading
import discussionoutput.PostOutputSuccess

import discussionstate.PostFlowBlock
import discussionstate.PostItemsUpdate
import discussionstate.PostListLoader
import discussionstate.PostOutputUpdate

import effects.EventUpdate
import effects.SideEffectUpdate

import events.ScreenEvent

import failure.FailureStateUpdate

import flows.StateCollector
import flows.collectInto

import viewstate.modifyState

// Single-argument callbacks of the post list; [field] selects which one runs.
class PostListCallbacks(
    val viewModel: DiscussionPostViewModel,
    val field: Int,
) : Function1<Any?, Any?> {

    /**
     * The when is an expression typed Any?, so branches 0 to 6 end in an explicit Unit. The other
     * branches return whatever modifyState, PostListLoader or collectInto yield.
     */
    override fun invoke(p1: Any?): Any? = when (field) {
        0 -> {
            // Fields 0 to 6 forward the cast argument unchanged inside a DiscussionPostListIntent,
            // so the view model, not this class, decides what each user action does.
            val it = p1 as Boolean
            viewModel.dispatch(DiscussionPostListIntent.OnShowOnlyWithoutAnswerChanged(it))
            Unit
        }

        1 -> {
            val it = p1 as OrderByState
            viewModel.dispatch(DiscussionPostListIntent.OnOrderByChanged(it))
            Unit
        }

        2 -> {
            val it = p1 as DiscussionPostItem
            viewModel.dispatch(DiscussionPostListIntent.OnThumbDownClicked(it))
            Unit
        }

        3 -> {
            val it = p1 as DiscussionPostItem
            viewModel.dispatch(DiscussionPostListIntent.OnThumbUpClicked(it))
            Unit
        }

        4 -> {
            val it = p1 as DiscussionPost
            viewModel.dispatch(DiscussionPostListIntent.OnReplyClicked(it))
            Unit
        }

        5 -> {
            val it = p1 as DiscussionPost
            viewModel.dispatch(DiscussionPostListIntent.OnRepliesClicked(it))
            Unit
        }

        6 -> {
            val it = p1 as UrlResolveInfo
            viewModel.dispatch(DiscussionPostListIntent.OnUrlClicked(it))
            Unit
        }

        7 -> {
            // Fields 7 and 9 both wrap a Throwable in FailureStateUpdate and differ only in the
            // numeric argument, 21 versus 20.
            val throwable = p1 as Throwable
            modifyState(viewModel, FailureStateUpdate(21, throwable))
        }

        8 -> {
            val it = p1 as DiscussionPostItems
            modifyState(viewModel, PostItemsUpdate(it, 1))
        }

        9 -> {
            val it = p1 as Throwable
            modifyState(viewModel, FailureStateUpdate(20, it))
        }

        10 -> {
            // A PostOutput is handled in three ways: loading becomes a SharedStateUpdate, while
            // success and failure both become a PostOutputUpdate, told apart by 0 and 1.
            when (val result = p1 as PostOutput) {
                is PostOutputLoading -> modifyState(viewModel, SharedStateUpdate(17))

                is PostOutputSuccess -> modifyState(viewModel, PostOutputUpdate(result, 0))

                is PostOutputFailure -> modifyState(viewModel, PostOutputUpdate(result, 1))
            }
        }

        11 -> {
            val collector = p1 as StateCollector
            // Fields 11, 12 and 19 build a PostListLoader over the same collector and view model,
            // varying only the trailing 1, 2 or 0. The object is returned to the caller, not run
            // here.
            PostListLoader(collector, viewModel, 1)
        }

        12 -> {
            val collector = p1 as StateCollector
            PostListLoader(collector, viewModel, 2)
        }

        13 -> {
            val it = p1 as SideEffect
            // Side effects and screen events are not dispatched as intents; they are written into
            // state through modifyState.
            modifyState(viewModel, SideEffectUpdate(it, 17))
        }

        14 -> {
            val it = p1 as ScreenEvent
            modifyState(viewModel, EventUpdate(it, 21))
        }

        15 -> {
            val collector = p1 as StateCollector
            // Fields 15 to 18 pass the collector to collectInto with a PostFlowBlock whose first
            // argument is null and whose last argument runs 0 to 3 in field order.
            collectInto(collector, PostFlowBlock(null, viewModel, 0))
        }

        16 -> {
            val collector = p1 as StateCollector
            collectInto(collector, PostFlowBlock(null, viewModel, 1))
        }

        17 -> {
            val collector = p1 as StateCollector
            collectInto(collector, PostFlowBlock(null, viewModel, 2))
        }

        18 -> {
            val collector = p1 as StateCollector
            collectInto(collector, PostFlowBlock(null, viewModel, 3))
        }

        19 -> {
            val collector = p1 as StateCollector
            PostListLoader(collector, viewModel, 0)
        }

        else -> {
            // Every field not matched above lands here, including negative values and anything
            // from 20 up. It mirrors field 8 but passes 0 instead of 1 to PostItemsUpdate.
            val it = p1 as DiscussionPostItems
            modifyState(viewModel, PostItemsUpdate(it, 0))
        }
    }
}
