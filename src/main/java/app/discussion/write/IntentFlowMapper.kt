/*
 * Forwards values to a downstream collector under one rule, chosen by an integer fixed when the
 * instance is built. Most rules take a Pair and check the runtime type of its first element. Those
 * rules either pass the whole pair on or drop it. Other rules pull a single field out of the pair,
 * or wrap a value, and emit only that result. Casts are unchecked, so an input of the wrong shape
 * throws ClassCastException instead of being skipped.
 */
package app.discussion.write

import app.auth.form.EmailParams
import app.auth.form.RegexParams
import app.flow.emit8.MelmeTecOrderViewState
import app.mvi.ConfirmIntent
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWritePostIntent
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderIntent
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeComplementIntent
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.data
import kotlinx.coroutines.flow.FlowCollector

/** Filters or maps each emitted value according to [caseIndex] and passes the result to [downstream]. */
class IntentFlowMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
  /**
   * Each call emits at most one value and suspends until downstream.emit returns. When a filter
   * rejects the input, the call returns normally without emitting anything.
   */
  public override suspend fun emit(`it`: Any?) {
    when (caseIndex) {
      
      // Cases 0–6, 16–21 and 26–28 all work this way: cast to Pair, test the type of the first
      // element, and forward the original pair unchanged so downstream still gets the second
      // element. For example, with caseIndex 0, Pair(OnReloadClicked, s) passes through, while
      // Pair(OnTextChanged, s) is dropped.
      0 -> {
        // An input that is not a Pair fails at this cast rather than being filtered out.
        val event = it as Pair<*, *>
        val filtered = event.first is DiscussionWritePostIntent.OnReloadClicked
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      1 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is DiscussionWritePostIntent.OnViewInitialized
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      2 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is DiscussionWritePostIntent.OnSendPostClicked
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      3 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is DiscussionWritePostIntent.OnTextChanged
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      4 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is DiscussionWritePostIntent.OnEmailChanged
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      5 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is DiscussionWritePostIntent.OnAnonymousCheckedChanged
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      6 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is DiscussionWritePostIntent.OnNotificationsCheckedChanged
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      7 -> {
        val event = it as Pair<*, *>
        // This cast is not guarded by a type check. The first element must already be
        // OnViewInitialized, such as a pair that case 1 let through, or the call throws.
        val intent = event.first as DiscussionWritePostIntent.OnViewInitialized
        val productIdWithParentPost = intent.productIdWithParentPost
        downstream.emit(productIdWithParentPost)
      }
      
      8 -> {
        // Here the intent sits one level deeper. The second element of the input is itself a pair,
        // and the intent is that inner pair's first element.
        val state = it as Pair<*, *>
        val nested = state.second as Pair<*, *>
        val intent = nested.first as DiscussionWritePostIntent.OnViewInitialized
        val productIdWithParentPost = intent.productIdWithParentPost
        downstream.emit(productIdWithParentPost)
      }
      
      9 -> {
        val event = it as Pair<*, *>
        val intent = event.first as DiscussionWritePostIntent.OnTextChanged
        val text = intent.text
        // Only the text goes downstream, wrapped in RegexParams. The intent and the pair's second
        // element are discarded.
        val regexParams = RegexParams(text)
        downstream.emit(regexParams)
      }
      
      10 -> {
        val event = it as Pair<*, *>
        val intent = event.first as DiscussionWritePostIntent.OnEmailChanged
        val email = intent.email
        // This path always marks the email as required. No branch builds EmailParams with false.
        val isRequired = true
        val emailParams = EmailParams(email, isRequired)
        downstream.emit(emailParams)
      }
      
      11 -> {
        val event = it as Pair<*, *>
        val intent = event.first as DiscussionWritePostIntent.OnAnonymousCheckedChanged
        val isChecked = intent.isChecked
        // Downstream receives only the bare Boolean flag, not the intent. Cases 11 and 12
        // therefore emit values that cannot be told apart by type.
        downstream.emit(isChecked)
      }
      
      12 -> {
        val event = it as Pair<*, *>
        val intent = event.first as DiscussionWritePostIntent.OnNotificationsCheckedChanged
        val isChecked = intent.isChecked
        downstream.emit(isChecked)
      }
      
      13 -> {
        val state = it as Pair<*, *>
        val viewState = state.second as DiscussionWritePostViewState
        // If the data taken from contentState is null, nothing is emitted, so downstream only sees
        // non-null content.
        val contentState = viewState.contentState.data
        if (contentState != null) {
          downstream.emit(contentState)
        }
      }
      
      14 -> {
        // This is the only case that takes a ResourceState directly rather than a Pair. A null
        // data value is dropped.
        val state = it as ResourceState<*>
        val data = state.data
        if (data != null) {
          downstream.emit(data)
        }
      }
      
      15 -> {
        val state = it as Pair<*, *>
        val viewState = state.second as MelmeTecOrderViewState
        // The data is cast to Orders?. A non-null value of another type throws here.
        val orders: Orders? = viewState.state.data as Orders?
        if (orders != null && orders.hasNext) {
          // The whole input pair is forwarded, and only when orders exist and hasNext is true. For
          // example, Orders with hasNext false are dropped, and so is a null state.
          downstream.emit(it)
        }
      }
      
      16 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is MelmeTecOrderIntent.OnViewInitialized
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      17 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is MelmeTecOrderIntent.OnReloadClicked
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      18 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is MelmeTecOrderIntent.OnViewInitialized
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      19 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is MelmeTecOrderIntent.OnToolbarArrowClicked
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      20 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is MelmeTecOrderIntent.OnOrderClicked
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      21 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is MelmeTecOrderIntent.OnBottomReached
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      22 -> {
        val state = it as Pair<*, *>
        val payload = state.second
        // The second element is forwarded whatever its type, including null.
        downstream.emit(payload)
      }
      
      23 -> {
        val event = it as Pair<*, *>
        val intent = event.first as MelmeTecOrderIntent.OnViewInitialized
        val form = intent.form
        // The form carried by the view-initialized intent is forwarded, not the intent itself.
        downstream.emit(form)
      }
      
      24 -> {
        val event = it as Pair<*, *>
        val intent = event.first as MelmeTecOrderIntent.OnOrderClicked
        val order = intent.order
        // Only the clicked order's onActionClick value goes downstream. The order and the pair's
        // second element are discarded.
        val onActionClick = order.onActionClick
        downstream.emit(onActionClick)
      }
      
      25 -> {
        // The input must be a PaginatedList, which is wrapped in ConfirmIntent before emitting.
        val state = it as PaginatedList<*>
        val confirm = ConfirmIntent(state)
        downstream.emit(confirm)
      }
      
      26 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is SecurityCodeComplementIntent.OnViewInitialized
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      27 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is SecurityCodeComplementIntent.OnSecurityCodeTextChanged
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      28 -> {
        val event = it as Pair<*, *>
        val filtered = event.first is SecurityCodeComplementIntent.OnConfirmClicked
        if (filtered) {
          downstream.emit(it)
        }
      }
      
      else -> {
        // Any caseIndex outside 0–28, negatives included, applies the same test as case 27 and
        // forwards pairs whose first element is OnSecurityCodeTextChanged.
        val event = it as Pair<*, *>
        val filtered = event.first is SecurityCodeComplementIntent.OnSecurityCodeTextChanged
        if (filtered) {
          downstream.emit(it)
        }
      }
    }
  }
}
