/*
 * Adds lazy-list items that follow a data holder's state, with `variant` choosing the layout: 0
 * lists quick-order payment-method sections, and any other value lists privacy consent categories
 * and services. An empty holder adds nothing, a loading holder adds placeholders, an error holder
 * adds an error item, and a success holder adds content. Any other holder type throws
 * NoWhenBranchMatchedException. Row keys and content types come from ActionDispatcher2 and
 * ListItemSelector instances, and ItemContent draws each row with the intent sink.
 */
package app.payment.ui2

import app.account.actions.FieldAccessor
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsInfo
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodSection
import headers.CancellationViewContinuation
import app.address.confirm.StateUpdater
import app.productdetail.ui.ItemContent
import app.productdetail.ui.ListItemSelector
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.privacy.ui.PrivacyComposables
import quickorder.QuickOrderPaymentMethods

class QuickOrderListContent(
    val variant: Int,
    val state: DataHolder<*>,
    val onIntent: Function1<Any, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyList: LazyListScope) {
        val state = state
        when (variant) {
            0 -> {
                // An empty holder adds no items, so only the list's padding shows.
                if (state is EmptyDataHolder<*>) {
                    return
                }

                if (state is PrilaNorEmpty) {
                    // Adds five placeholder rows keyed "loading-0" to "loading-4"; the fixed
                    // prefix keeps them distinct from section title keys.
                    repeat(5) { index ->
                        lazyList.item(
                            key = "loading-$index",
                            content = QuickOrderSingletons.composableLambda14,
                        )
                    }

                    return
                }

                if (state is ErrorResult) {
                    // The single error item is keyed "error", and StateItemContent variant 0
                    // receives the error holder and the intent sink.
                    lazyList.item(
                        key = "error",
                        content = composableLambdaInstance(
                            564_953_895,
                            true,
                            StateItemContent(0, state, onIntent),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )

                    return
                }

                if (state !is SuccessResult) {
                    throw NoWhenBranchMatchedException()
                }

                // A success result must carry QuickOrderPaymentMethods; any other data type throws
                // ClassCastException.
                val sections = (state.data as QuickOrderPaymentMethods).sections

                // Each section adds a title item and then its rows. A section key "card" gives the
                // title key "title-card", and keys must stay unique across all sections for the
                // lazy list.
                for (item in sections) {
                    val key = item.key
                    val subtree = item.item as QuickOrderPaymentMethodSection

                    lazyList.item(
                        key = "title-$key",
                        content = composableLambdaInstance(
                            1_934_965_920,
                            true,
                            CancellationViewContinuation(14, subtree),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )

                    val items = subtree.items.items

                    // One row per item; the key function maps each position to a value computed
                    // from the item at that position by StateUpdater(key, 12).
                    lazyList.items(
                        count = items.size,
                        key = ActionDispatcher2(StateUpdater(key, 12), 0, items) as (Int) -> Any,
                        contentType = ListItemSelector(items, 22),
                        itemContent = composableLambdaInstance(
                            802_480_018,
                            true,
                            ItemContent(items, onIntent, 7),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }

                return
            }

            else -> {
                if (state is EmptyDataHolder<*>) {
                    return
                }

                if (state is PrilaNorEmpty) {
                    // Loading adds a single keyless placeholder item, unlike the five keyed rows
                    // of variant 0.
                    lazyList.item(
                        content = PrivacyComposables.loadingItem,
                    )

                    return
                }

                if (state is ErrorResult) {
                    lazyList.item(
                        content = composableLambdaInstance(
                            -1_239_437_565,
                            true,
                            StateItemContent(4, state, onIntent),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )

                    return
                }

                if (state !is SuccessResult) {
                    throw NoWhenBranchMatchedException()
                }

                // On success, a header item from StateItemContent variant 3 comes before the
                // consent rows.
                lazyList.item(
                    content = composableLambdaInstance(
                        -1_774_393_204,
                        true,
                        StateItemContent(3, state, onIntent),
                    ) as @Composable LazyItemScope.() -> Unit,
                )

                // A success result here must carry PrivacyConsentsInfo, or the cast throws.
                val privacyInfo = (state.data as PrivacyConsentsInfo)

                val consents = privacyInfo.consentCategories.items

                lazyList.items(
                    count = consents.size,
                    key = ListItemSelector(consents, 27),
                    contentType = ActionDispatcher2(FieldAccessor(19), 18, consents),
                    itemContent = composableLambdaInstance(
                        802_480_018,
                        true,
                        ItemContent(consents, onIntent, 12),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )

                // When the services list is empty, neither the services header nor any service
                // rows are added.
                if (privacyInfo.services.items.isNotEmpty()) {
                    lazyList.item(
                        content = PrivacyComposables.servicesHeader,
                    )

                    val services = privacyInfo.services.items

                    lazyList.items(
                        count = services.size,
                        key = ListItemSelector(services, 26),
                        contentType = ActionDispatcher2(FieldAccessor(20), 17, services),
                        itemContent = composableLambdaInstance(
                            802_480_018,
                            true,
                            ItemContent(services, onIntent, 11),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }

                return
            }
        }
    }
}
