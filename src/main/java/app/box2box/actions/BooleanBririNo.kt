/*
 * Builds reducers that take a screen state and return a copy with one boolean-driven property
 * changed. The `kind` given at construction picks both the state type and the property. The
 * instance is a plain `(Any?) -> Any?`, so it can be handed to `BaseViewModel.createReducer`, as
 * `StateUpdateCollector` does with kind 0. Passing a state whose type does not match `kind` throws
 * `ClassCastException` at the cast.
 */
package app.box2box.actions

import app.account.AccountState
import startorder.StartOrderViewState
import app.complaint.ComplaintListViewState
import app.content.ContentViewState
import app.discussion.postlist.DiscussionPostListViewState
import app.mvi.DataHolder
import app.mvi.NoData
import app.parcellocker.ParcelLockerDetailLoading
import app.payment.flow.NewPaymentCardViewState
import app.detail.flow.VerifiedUserAuthenticationSelectViewState
import flow.emit.VerifiedUserPaymentInfoViewState
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems

/**
 * One instance always applies the same `value` to the same property, so a new instance is needed
 * for each new boolean.
 */
internal class BooleanBririNo(
    private val value: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * The cast on the first line of each branch is unchecked. A kind whose expected type differs
     * from `o` fails here instead of returning `o`.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = o as ProductPageState
                // When `items` holds no `Box2BoxListItems`, `let` is skipped and the existing
                // `state.items` is kept. Otherwise a new `DataHolder` wraps the items with only
                // `archiveTitle.isArchived` replaced.
                state.copy(
                    items = (state.items.getData() as? Box2BoxListItems)?.let { items ->
                        DataHolder(items.copy(archiveTitle = items.archiveTitle.copy(isArchived = value)))
                    } ?: state.items,
                )
            }
            1 -> {
                val state = o as ContentViewState
                // Only `false` has an effect, clearing content to `NoData`. With `true` the state
                // comes back as is, so content is never restored here.
                if (!value) {
                    state.copy(content = NoData)
                } else {
                    state
                }
            }
            2 -> {
                val state = o as WatchdogState
                // A null `priceSelectorData` stays null because of the safe call, so `isSelected`
                // is set only when a selector exists.
                state.copy(
                    priceSelectorData = state.priceSelectorData?.copy(isSelected = value),
                )
            }
            3 -> {
                val state = o as WatchdogState
                state.copy(isVisible = value)
            }
            4 -> {
                val state = o as AccountState
                // This branch only logs out and never logs in. It acts only when `loggedIn` is
                // true and `value` is false. Then `isExpanded` becomes the inverse of
                // `isCollapsed` (for example, `isCollapsed` true gives `isExpanded` false) and
                // `isDirty` is set. Every other combination returns the same state.
                if (state.loggedIn && !value) state.copy(
                    loggedIn = false,
                    isExpanded = !state.isCollapsed,
                    isDirty = true,
                ) else state
            }
            5 -> {
                val state = o as StartOrderViewState
                // With no `Box2BoxStartOrderItems` in `data`, the old `data` is kept unchanged.
                state.copy(
                    data = (state.data.getData() as? Box2BoxStartOrderItems)?.let { items ->
                        DataHolder(
                            items.copy(
                                isValid = if (value) {
                                    // With `value` true, validity comes from the order form, and a
                                    // missing form counts as valid. With `value` false, `isValid`
                                    // is forced to true regardless of the form.
                                    items.orderFormValue?.isValid() ?: true
                                } else {
                                    true
                                },
                            ),
                        )
                    } ?: state.data,
                )
            }
            6 -> {
                val state = o as ComplaintListViewState
                state.copy(
                    complaintState = (state.complaintState.getData() as? ComplaintsItems)?.let { items ->
                        DataHolder(items.copy(archiveTitle = items.archiveTitle.copy(isArchived = value)))
                    } ?: state.complaintState,
                )
            }
            7 -> {
                val state = o as ComplaintListViewState
                state.copy(isSearch = value)
            }
            8 -> {
                val state = o as DiscussionPostListViewState
                state.copy(
                    filters = state.filters.copy(isSelected = value),
                )
            }
            9 -> {
                val state = o as NewPaymentCardViewState
                state.copy(interactionEnabled = value)
            }
            10 -> {
                val state = o as VerifiedUserPaymentInfoViewState
                state.copy(descriptionExpanded = value)
            }
            11 -> {
                val state = o as ParcelLockerDetailLoading
                state.copy(servicesExpanded = value)
            }
            12 -> {
                val state = o as VerifiedUserAuthenticationSelectViewState
                state.copy(bankIdConditionsExpanded = value)
            }
            else -> {
                val state = o as VerifiedUserAuthenticationSelectViewState
                state.copy(personalIdConditionsExpanded = value)
            }
        }
    }
}
