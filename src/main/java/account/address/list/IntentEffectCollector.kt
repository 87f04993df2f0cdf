/*
 * Lets one collector class stand in for many intent handlers by choosing its behaviour from a
 * branch number fixed at construction. Each incoming value must be a Pair whose first component is
 * an intent and whose second is a view state. The branches do one of three things: forward the
 * whole pair when the intent has a given type, forward only the state, or forward one field taken
 * from a specific intent type. Address-list intents are handled by branches 0 to 9, and Box2Box
 * summary intents and state by branches 10 onward.
 */
package account.address.list

import app.flow15.Box2BoxSummaryViewState
import app.mvi.EmptyDataHolder
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives (intent, state) pairs and, depending on [branch], filters them by intent or state
 * or maps them to a value taken from the intent before passing it on to [downstream].
 */
class IntentEffectCollector(
    private val downstream: FlowCollector<Any?>,
    private val branch: Int,
) : FlowCollector<Any?> {
    /**
     * Emits zero or one value downstream for each input and suspends until the downstream
     * collector has finished with it. Inputs that are not a Pair make the cast throw
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // Any other intent type is dropped silently, so this branch works as a filter and
                // not as a mapping.
                if ((value as Pair<*, *>).first is AddressListIntent.OnZipInfoClicked) {
                    downstream.emit(value)
                }
            }

            1 -> {
                // Forwards the state without checking the intent, and a null state is passed on as
                // null.
                downstream.emit((value as Pair<*, *>).second)
            }

            2 -> {
                // The cast requires the first component to be OnRegisterClicked. Any other intent
                // throws here instead of being skipped, so values must be narrowed to this type
                // before they reach this branch.
                downstream.emit(((value as Pair<*, *>).first as AddressListIntent.OnRegisterClicked).redirectParams)
            }

            3 -> {
                // Branches 3, 4 and 6 all extract addressListParams in the same way, so they
                // differ only in the branch number they are built with.
                downstream.emit(((value as Pair<*, *>).first as AddressListIntent.OnViewInitialized).addressListParams)
            }

            4 -> {
                downstream.emit(((value as Pair<*, *>).first as AddressListIntent.OnViewInitialized).addressListParams)
            }

            5 -> {
                downstream.emit((value as Pair<*, *>).second)
            }

            6 -> {
                downstream.emit(((value as Pair<*, *>).first as AddressListIntent.OnViewInitialized).addressListParams)
            }

            7 -> {
                downstream.emit(((value as Pair<*, *>).first as AddressListIntent.OnAddressClicked).deliveryAddress)
            }

            8 -> {
                downstream.emit(((value as Pair<*, *>).first as AddressListIntent.OnLoginClicked).redirectParams)
            }

            9 -> {
                // OnRemoveClicked may carry a null deliveryAddress.
                val removeAddress = ((value as Pair<*, *>).first as AddressListIntent.OnRemoveClicked).deliveryAddress

                // A null address is dropped, so downstream never receives null from this branch.
                if (removeAddress != null) {
                    downstream.emit(removeAddress)
                }
            }

            10 -> {
                // Branches 10 and 11 split on the same test. When two collectors see the same
                // pair, exactly one of them forwards it: an EmptyDataHolder state goes through 10,
                // and any other state goes through 11.
                if (((value as Pair<*, *>).second as Box2BoxSummaryViewState).state is EmptyDataHolder<*>) {
                    downstream.emit(value)
                }
            }

            11 -> {
                if (((value as Pair<*, *>).second as Box2BoxSummaryViewState).state !is EmptyDataHolder<*>) {
                    downstream.emit(value)
                }
            }

            12 -> {
                // From here on, each branch forwards the whole pair so that downstream keeps both
                // the matched intent and the current state.
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }

            13 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnZipChanged) {
                    downstream.emit(value)
                }
            }

            14 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnEmailChanged) {
                    downstream.emit(value)
                }
            }

            15 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnPhoneChanged) {
                    downstream.emit(value)
                }
            }

            16 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnPhonePrefixChanged) {
                    downstream.emit(value)
                }
            }

            17 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnIdentificationNumberChanged) {
                    downstream.emit(value)
                }
            }

            18 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnVatIdentificationNumberChanged) {
                    downstream.emit(value)
                }
            }

            19 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnContinueClicked) {
                    downstream.emit(value)
                }
            }

            20 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnRecipientActionClicked) {
                    downstream.emit(value)
                }
            }

            21 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnFormExpandClicked) {
                    downstream.emit(value)
                }
            }

            22 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }

            23 -> {
                // Uses the same test as branch 12, as branch 25 also does with branch 24.
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }

            24 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnBackClicked) {
                    downstream.emit(value)
                }
            }

            25 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnBackClicked) {
                    downstream.emit(value)
                }
            }

            26 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnNavigationClicked) {
                    downstream.emit(value)
                }
            }

            27 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnNameChanged) {
                    downstream.emit(value)
                }
            }

            28 -> {
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnStreetChanged) {
                    downstream.emit(value)
                }
            }

            else -> {
                // Any branch number not listed above lands here, including negative numbers and
                // values above 28. For example, a collector built with branch 40 forwards only
                // OnCityChanged pairs.
                if ((value as Pair<*, *>).first is Box2BoxSummaryIntent.OnCityChanged) {
                    downstream.emit(value)
                }
            }
        }
    }
}
