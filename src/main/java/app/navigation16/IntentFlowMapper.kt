/*
 * Adapts a flow of untyped values into typed emissions for a downstream collector, with a branch
 * number fixed at construction choosing one filter or mapping rule. Most branches expect a Pair of
 * intent and view state. Some pass the pair on only when its intent or state has a given type;
 * others pull out a field or wrap the value in a new object. Branches 0 and 21 to 23 take a bare
 * value instead of a pair. A value of the wrong shape throws ClassCastException at the cast inside
 * emit.
 */
package app.navigation16

import app.action.continuation.TwoFactorCodeInput
import app.cache.KeyedItemList
import app.discussion.write.DiscussionWritePostViewState
import app.mvi.ConfirmIntent
import app.mvi.SuccessResult
import s81.InitTwoFactorViewState
import s81.TwoFactorViewState
import app.verification.UserVerificationFlowsLoaded
import app.whisperer.ItemListLoaded
import app.whisperer.ProductsLoaded
import cz.pridador.base.api.catalog.api.model.data.Whisperer
import cz.pridador.base.lib.cart.summary.api.model.data.UserVerificationFlows
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWritePostIntent
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorIntent
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The branch is read on every emit and never changes, so one instance always applies the same
 * rule. Any branch outside 0 to 28 falls to the else case, which keeps pairs whose intent is
 * OnClosed.
 */
internal class IntentFlowMapper<T>(
  private val downstream: FlowCollector<T>,
  private val branch: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (branch) {
      0 -> {
        val items = value as KeyedItemList<*>
        // Wraps the whole list in a single ConfirmIntent rather than emitting per item.
        downstream.emit(ConfirmIntent(items) as T)
      }
      // Filter branches emit the original pair unchanged, not just the intent.
      1 -> if ((value as Pair<*, *>).first is InitTwoFactorIntent.OnViewInitialized) downstream.emit(value as T)
      2 -> if ((value as Pair<*, *>).first is InitTwoFactorIntent.OnSubmitClicked) downstream.emit(value as T)
      3 -> if ((value as Pair<*, *>).first is InitTwoFactorIntent.OnCancelClicked) downstream.emit(value as T)
      4 -> {
        // Unlike branch 1, this cast is unchecked: any intent other than OnViewInitialized throws
        // instead of being skipped.
        val data = ((value as Pair<*, *>).first as InitTwoFactorIntent.OnViewInitialized).data
        downstream.emit(data as T)
      }
      5 -> {
        val dataForm =
          ((value as Pair<*, *>).second as InitTwoFactorViewState).data?.form
        // A null data or null form emits nothing.
        if (dataForm != null) downstream.emit(dataForm as T)
      }
      6 -> {
        val event = value as Pair<*, *>
        val state = event.second as TwoFactorViewState
        val editing = state.inputValues
        // Passes the change on only when it targets the single remaining blank field.
        val countBlankElements = editing.count { it.isBlank() }
        val onlyOne = countBlankElements == 1
        // Example: values ["1","","3"] have one blank at index 1, so OnValueChanged with index 1
        // is emitted and index 0 is not. ["","",""] has three blanks and emits nothing.
        val shouldJoinFocus = if (!onlyOne) false else {
          // The intent is cast only when exactly one field is blank; with any other count it is
          // never inspected.
          val target = (event.first as TwoFactorIntent.OnValueChanged).index
          editing.indexOfFirst { it.isBlank() } == target
        }
        if (shouldJoinFocus) downstream.emit(value as T)
      }
      7 -> if ((value as Pair<*, *>).first is TwoFactorIntent.OnViewInitialized) downstream.emit(value as T)
      8 -> if ((value as Pair<*, *>).first is TwoFactorIntent.OnSubmitClicked) downstream.emit(value as T)
      9 -> if ((value as Pair<*, *>).first is TwoFactorIntent.OnValueChanged) downstream.emit(value as T)
      10 -> if ((value as Pair<*, *>).first is TwoFactorIntent.OnCancelClicked) downstream.emit(value as T)
      // Same filter as branch 7.
      11 -> if ((value as Pair<*, *>).first is TwoFactorIntent.OnViewInitialized) downstream.emit(value as T)
      12 -> if ((value as Pair<*, *>).first is TwoFactorIntent.OnResendClicked) downstream.emit(value as T)
      13 -> if ((value as Pair<*, *>).first is TwoFactorIntent.OnValueChanged) downstream.emit(value as T)
      14 -> if ((value as Pair<*, *>).first is TwoFactorIntent.OnFocusChanged) downstream.emit(value as T)
      15 -> {
        val intent = (value as Pair<*, *>).first as TwoFactorIntent.OnViewInitialized
        // Drops the view state and emits only the intent's form and init data as a new pair.
        downstream.emit(Pair(intent.dataForm, intent.initData) as T)
      }
      16 -> {
        val intent = (value as Pair<*, *>).first as TwoFactorIntent.OnValueChanged
        downstream.emit(Pair(intent.index, intent.newValue) as T)
      }
      17 -> {
        val event = value as Pair<*, *>
        val intent = event.first as TwoFactorIntent.OnFocusChanged
        downstream.emit(intent.index as T)
      }
      18 -> {
        val event = value as Pair<*, *>
        val state = event.second as TwoFactorViewState
        val data = state.twoFactorData
        // Uses the state's current values; a null twoFactorData emits nothing.
        if (data != null) downstream.emit(TwoFactorCodeInput(data, state.inputValues) as T)
      }
      19 -> {
        val intentEvent = value as Pair<*, *>
        val state = intentEvent.second as TwoFactorViewState
        val data = state.twoFactorData
        if (data != null) {
          // Overlays the intent's newValue at its index. Values ["1","","3"] with index 1 and
          // newValue "7" give ["1","7","3"]. An index outside the list leaves every value as it
          // was.
          val code = state.inputValues.mapIndexed { index, item ->
            val intent = intentEvent.first as TwoFactorIntent.OnValueChanged
            if (index == intent.index) intent.newValue else item
          }
          downstream.emit(TwoFactorCodeInput(data, code) as T)
        }
      }
      20 -> {
        val dataForm = ((value as Pair<*, *>).second as TwoFactorViewState).twoFactorData?.form
        if (dataForm != null) downstream.emit(dataForm as T)
      }
      21 -> downstream.emit(UserVerificationFlowsLoaded(value as UserVerificationFlows) as T)
      22 -> downstream.emit(ItemListLoaded(value as KeyedItemList<*>) as T)
      // Requires Whisperer.Empty and forwards only its products.
      23 -> downstream.emit(ProductsLoaded((value as Whisperer.Empty).products) as T)
      24 -> {
        // Branches 24 to 27 are identical: the pair passes only when the content state is a
        // SuccessResult.
        val state = (value as Pair<*, *>).second as DiscussionWritePostViewState
        if (state.contentState is SuccessResult) downstream.emit(value as T)
      }
      25 -> {
        val state = (value as Pair<*, *>).second as DiscussionWritePostViewState
        if (state.contentState is SuccessResult) downstream.emit(value as T)
      }
      26 -> {
        val state = (value as Pair<*, *>).second as DiscussionWritePostViewState
        if (state.contentState is SuccessResult) downstream.emit(value as T)
      }
      27 -> {
        val state = (value as Pair<*, *>).second as DiscussionWritePostViewState
        if (state.contentState is SuccessResult) downstream.emit(value as T)
      }
      28 -> if ((value as Pair<*, *>).first is DiscussionWritePostIntent.OnViewInitialized) downstream.emit(value as T)
      else -> if ((value as Pair<*, *>).first is DiscussionWritePostIntent.OnClosed) downstream.emit(value as T)
    }
  }
}
