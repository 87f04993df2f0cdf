/*
 * Gathers many small transforms behind one Function1, with the branch picked by the kind given at
 * construction. Each branch first casts its input to the type that kind expects, so a mismatched
 * input throws ClassCastException. Most branches return a copy of a view state with one flag or
 * content field changed. Kinds 16 to 24 instead derive a string key, an id, a hash or a fixed
 * class from a form pair, a KeyedItem or a RecommendationGroupData.
 */
package app.flow12

import app.b2b.sideeffect.AttachmentsHolder
import buyback.BuybackSpecificationViewState
import app.cache.KeyedItem
import app.complaint.detail.ComplaintDetailViewState
import app.galsalix.GalsaLixViewState
import app.order.dropshipment.OrderDropshipmentCancelViewState
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.resource.LocalizedText
import webview.WebViewState
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderServiceGroup
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand

class ServiceStateMapper(
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        return when (kind) {
            // Kind 0 switches a web screen to its error view by clearing both progress indicators
            // and the refresh animation, so errorVisible is the only one left on.
            0 -> {
                val state = param1 as WebViewState
                state.copy(
                    progressVisible = false,
                    errorVisible = true,
                    smallProgressVisible = false,
                    isRefreshAnimated = false
                )
            }

            1 -> {
                // Kind 1 returns a copy with every field unchanged.
                val state = param1 as AttachmentsHolder
                state.copy()
            }

            // Kind 2 ends the busy state and stores a new FinishCommand in the same step; kind 3
            // is the step that sets the busy state.
            2 -> {
                val state = param1 as AttachmentsHolder
                state.copy(
                    isProcessing = false,
                    finishCommand = FinishCommand()
                )
            }

            3 -> {
                val state = param1 as AttachmentsHolder
                state.copy(
                    isProcessing = true
                )
            }

            // Kind 4 resets content to PrilaNorEmpty and leaves the busy state as it is.
            4 -> {
                val state = param1 as AttachmentsHolder
                state.copy(
                    content = PrilaNorEmpty
                )
            }

            // Kind 5 only checks that the input is a LocalizedText and yields null.
            5 -> {
                param1 as LocalizedText
                null
            }

            6 -> {
                val state = param1 as BuybackSpecificationViewState
                state.copy(
                    state = PrilaNorEmpty
                )
            }

            7 -> {
                val state = param1 as BuybackSpecificationViewState
                state.copy(
                    progressDialogVisible = true
                )
            }

            8 -> {
                val state = param1 as BuybackSpecificationViewState
                state.copy(
                    progressDialogVisible = true
                )
            }

            // Kind 9 replaces availability only when getData() returns GalsaLixItems, wrapping a
            // copy with showDetails true in a new SuccessResult. When getData() returns null,
            // availability is kept unchanged.
            9 -> {
                val state = param1 as GalsaLixViewState
                val availability = state.availability
                // The nullable cast lets a null payload through, but a non-null payload of another
                // type throws.
                val items = availability.getData() as GalsaLixItems?
                state.copy(
                    availability = if (items != null) {
                        SuccessResult(
                            items.copy(
                                showDetails = true
                            )
                        )
                    } else {
                        availability
                    }
                )
            }

            10 -> {
                val state = param1 as GalsaLixViewState
                state.copy(
                    isLoading = false
                )
            }

            // Kind 11 clears availability to PrilaNorEmpty, while kinds 12, 13 and 14 do the same
            // thing as each other: each sets isLoading true.
            11 -> {
                val state = param1 as GalsaLixViewState
                state.copy(
                    availability = PrilaNorEmpty
                )
            }

            12 -> {
                val state = param1 as GalsaLixViewState
                state.copy(
                    isLoading = true
                )
            }

            13 -> {
                val state = param1 as GalsaLixViewState
                state.copy(
                    isLoading = true
                )
            }

            14 -> {
                val state = param1 as GalsaLixViewState
                state.copy(
                    isLoading = true
                )
            }

            // Kind 15 follows the kind 9 pattern but resets details inside the items to
            // PrilaNorEmpty, leaving showDetails as it was.
            15 -> {
                val state = param1 as GalsaLixViewState
                val availability = state.availability
                val items = availability.getData() as GalsaLixItems?
                state.copy(
                    availability = if (items != null) {
                        SuccessResult(
                            items.copy(
                                details = PrilaNorEmpty
                            )
                        )
                    } else {
                        availability
                    }
                )
            }

            // Kinds 16 to 18 build string keys from form values. Kind 16 takes the name of the
            // BooleanValue in the pair's second slot, and kind 17 gives the fixed "newsItem" for
            // any pair. Kind 18 joins the name and the value's string form, so name "x" with a
            // value printing as true gives "xtrue".
            16 -> {
                val pair = param1 as Pair<*, *>
                (pair.second as Value.BooleanValue).name
            }

            17 -> {
                param1 as Pair<*, *>
                "newsItem"
            }

            18 -> {
                val value = param1 as Value.BooleanValue
                value.name + value.value
            }

            // Kind 19 prefixes the item id, so an id printing as 7 gives "availableService_7".
            // Kind 21 returns the bare id, while kinds 20 and 22 ignore the item and return a
            // fixed class.
            19 -> {
                val item = param1 as KeyedItem
                "availableService_${item.id}"
            }

            20 -> {
                param1 as KeyedItem
                OrderServiceGroup::class
            }

            21 -> {
                val item = param1 as KeyedItem
                item.id
            }

            22 -> {
                param1 as KeyedItem
                OrderItemServiceGroup::class
            }

            // Kinds 23 and 24 map a RecommendationGroupData to its hashCode and to its class, so
            // equal data always gives equal hashes.
            23 -> {
                val data = param1 as RecommendationGroupData
                data.hashCode()
            }

            24 -> {
                param1 as RecommendationGroupData
                RecommendationGroupData::class
            }

            25 -> {
                val state = param1 as ComplaintDetailViewState
                state.copy(
                    isLoading = true
                )
            }

            // Kinds 25 to 28 behave the same: each sets isLoading true on a
            // ComplaintDetailViewState.
            26 -> {
                val state = param1 as ComplaintDetailViewState
                state.copy(
                    isLoading = true
                )
            }

            27 -> {
                val state = param1 as ComplaintDetailViewState
                state.copy(
                    isLoading = true
                )
            }

            28 -> {
                val state = param1 as ComplaintDetailViewState
                state.copy(
                    isLoading = true
                )
            }

            else -> {
                // Any kind not matched above, including negative values and values over 28,
                // expects an OrderDropshipmentCancelViewState.
                val state = param1 as OrderDropshipmentCancelViewState
                state.copy(
                    isLoading = true
                )
            }
        }
    }
}
