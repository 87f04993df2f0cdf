/*
 * Routes each value from an upstream flow to the wrapped downstream collector under one of several
 * fixed rules chosen by caseId. Each rule either filters, forwarding the value unchanged when a
 * pair element has a given type or value, or maps, extracting a field from intents nested in pairs
 * before forwarding. The caller must supply values of the shape the chosen rule casts to, because
 * a mismatch throws from emit instead of skipping.
 */
package app.discussion.postlist

import app.common2.DiscussionPostItemWrapper
import app.common2.VoteDirection
import app.complaint.mapping.MelmeTecViewState
import app.feedback4.FeedbackSectionState
import app.mvi.SuccessResult
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostListIntent
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DynamicFormPickDateIntent
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps each emitted value before passing it on to [downstream]; [caseId] selects which rule applies.
 */
class PostListIntentCollector<T>(val downstream: FlowCollector<T>, val caseId: Int) : FlowCollector<Any?> {
	/**
	 * Values no rule accepts are dropped silently, and emit returns without calling downstream.
	 */
	override suspend fun emit(value: Any?) {
		when (caseId) {
			// Filter rules like this one forward the whole pair unchanged, so downstream still
			// sees both elements.
			0 -> if ((value as Pair<*, *>).first is DiscussionPostListIntent.OnBottomReached) {
				downstream.emit(value as T)
			}
			1 -> if ((value as Pair<*, *>).first is DiscussionPostListIntent.OnViewInitialized) {
				downstream.emit(value as T)
			}
			2 -> {
				// The unchecked cast throws ClassCastException if first is any other intent, so
				// this rule fits only values whose first element is already known to be
				// OnViewInitialized.
				val productIdWithParentPost = ((value as Pair<*, *>).first as DiscussionPostListIntent.OnViewInitialized).productIdWithParentPost
				downstream.emit(productIdWithParentPost as T)
			}
			3 -> {
				// Expects a nested pair: for (x, (OnViewInitialized(p), y)) it emits p.
				val productIdWithParentPost = (((value as Pair<*, *>).second as Pair<*, *>).first as DiscussionPostListIntent.OnViewInitialized).productIdWithParentPost
				downstream.emit(productIdWithParentPost as T)
			}
			4 -> {
				// Each thumb click becomes one wrapper carrying the post item and a vote
				// direction, UP here and DOWN in the next rule.
				val e = DiscussionPostItemWrapper(((value as Pair<*, *>).first as DiscussionPostListIntent.OnThumbUpClicked).discussionPostItem, VoteDirection.UP)
				downstream.emit(e as T)
			}
			5 -> {
				val e = DiscussionPostItemWrapper(((value as Pair<*, *>).first as DiscussionPostListIntent.OnThumbDownClicked).discussionPostItem, VoteDirection.DOWN)
				downstream.emit(e as T)
			}
			6 -> {
				val productIdWithParentPost = (((value as Pair<*, *>).second as Pair<*, *>).first as DiscussionPostListIntent.OnViewInitialized).productIdWithParentPost
				downstream.emit(productIdWithParentPost as T)
			}
			7 -> {
				// Expects ((OnRepliesClicked, _), (OnViewInitialized, _)) and emits
				// (discussionPost, productId). value.second compiles because the earlier cast
				// smart-casts value to Pair.
				val e = Pair((((value as Pair<*, *>).first as Pair<*, *>).first as DiscussionPostListIntent.OnRepliesClicked).discussionPost, ((value.second as Pair<*, *>).first as DiscussionPostListIntent.OnViewInitialized).productIdWithParentPost.productId)
				downstream.emit(e as T)
			}
			8 -> {
				val e = Pair((((value as Pair<*, *>).first as Pair<*, *>).first as DiscussionPostListIntent.OnReplyClicked).discussionPost, ((value.second as Pair<*, *>).first as DiscussionPostListIntent.OnViewInitialized).productIdWithParentPost.productId)
				downstream.emit(e as T)
			}
			9 -> {
				val data = ((value as Pair<*, *>).first as DiscussionPostListIntent.OnUrlClicked).data
				downstream.emit(data as T)
			}
			10 -> {
				// Unlike rules 3 and 6, this emits only the productId, not the whole
				// productIdWithParentPost.
				val productId = (((value as Pair<*, *>).second as Pair<*, *>).first as DiscussionPostListIntent.OnViewInitialized).productIdWithParentPost.productId
				downstream.emit(productId as T)
			}
			11 -> {
				val orderBy = ((value as Pair<*, *>).first as DiscussionPostListIntent.OnOrderByChanged).orderBy
				// A null orderBy is not forwarded, so downstream never receives null here.
				if (orderBy != null) {
					downstream.emit(orderBy as T)
				}
			}
			12 -> {
				val showOnlyWithoutAnswer = ((value as Pair<*, *>).first as DiscussionPostListIntent.OnShowOnlyWithoutAnswerChanged).showOnlyWithoutAnswer
				downstream.emit(showOnlyWithoutAnswer as T)
			}
			13 -> {
				// This rule takes a bare Authorization, not a pair.
				val authorization = value as Authorization<*>
				val authorized = authorization as? Authorization.Authorized
				if (authorized == null) {
					// Any non-Authorized state throws LoginRequiredException out of emit, which
					// ends the collection unless something upstream catches it.
					throw LoginRequiredException(null)
				}
				downstream.emit(authorized as T)
			}
			14 -> if ((value as Pair<*, *>).first is DynamicFormPickDateIntent.OnViewInitialized) {
				downstream.emit(value as T)
			}
			15 -> if ((value as Pair<*, *>).first is DynamicFormPickDateIntent.OnDatePicked) {
				downstream.emit(value as T)
			}
			16 -> if ((value as Pair<*, *>).first is DynamicFormPickDateIntent.OnDismissClicked) {
				downstream.emit(value as T)
			}
			17 -> {
				val dateInstant = ((value as Pair<*, *>).first as DynamicFormPickDateIntent.OnDatePicked).dateInstant
				downstream.emit(dateInstant as T)
			}
			18 -> {
				val params = ((value as Pair<*, *>).first as DynamicFormPickDateIntent.OnViewInitialized).params
				// Null params are skipped rather than forwarded.
				if (params != null) {
					downstream.emit(params as T)
				}
			}
			19 -> {
				// The result is forwarded only if it is non-null. A missing formState or
				// selectImageUri also yields null, so nothing is emitted.
				val tryConsume = (value as FeedbackSectionState).formState?.selectImageUri?.consume()
				if (tryConsume != null) {
					downstream.emit(tryConsume as T)
				}
			}
			20 -> {
				val tryConsume2 = (value as FeedbackSectionState).formState?.selectFile?.consume()
				if (tryConsume2 != null) {
					downstream.emit(tryConsume2 as T)
				}
			}
			21 -> {
				val viewState = (value as Pair<*, *>).second as MelmeTecViewState
				// Forwards the pair only while no continueAction is set and the state is not a
				// SuccessResult. Both conditions must hold.
				if (viewState.continueAction == null && viewState.state !is SuccessResult) {
					downstream.emit(value as T)
				}
			}
			22 -> {
				// A null data gives null items. That counts as a missing confirmation, so the pair
				// is forwarded.
				val items = (((value as Pair<*, *>).second as MelmeTecViewState).state.data as MelmeTecItems?)
				if (items?.confirmation == null) {
					downstream.emit(value as T)
				}
			}
			// Only a Boolean false passes. A null or non-Boolean second element is dropped, and
			// rule 24 does the same for true.
			23 -> if ((value as Pair<*, *>).second == false) {
				downstream.emit(value as T)
			}
			24 -> if ((value as Pair<*, *>).second == true) {
				downstream.emit(value as T)
			}
			25 -> if ((value as Pair<*, *>).first is MelmeTecIntent.OnViewInitialized) {
				downstream.emit(value as T)
			}
			26 -> if ((value as Pair<*, *>).first is MelmeTecIntent.OnBackClicked) {
				downstream.emit(value as T)
			}
			27 -> if ((value as Pair<*, *>).first is MelmeTecIntent.OnDeliveryMethodClicked) {
				downstream.emit(value as T)
			}
			28 -> if ((value as Pair<*, *>).first is MelmeTecIntent.OnDeliveryMethodClicked) {
				downstream.emit(value as T)
			}
			else -> if ((value as Pair<*, *>).first is MelmeTecIntent.OnDeliveryAddressSelected) {
				// Reached for any caseId outside 0 to 28, including negative ones.
				downstream.emit(value as T)
			}
		}
	}
}
