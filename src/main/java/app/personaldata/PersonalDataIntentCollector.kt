/*
 * Wraps a downstream FlowCollector and, for each (intent, state) Pair it receives, runs the one
 * step picked by the fixed caseIndex. Filter cases forward the whole Pair only when its first
 * element is a given intent type. Transformer cases cast the intent or the view state and emit a
 * value built from them. Each value leads to at most one downstream emission, and the upstream
 * must send Pairs whose parts match the types the chosen case casts to, otherwise a
 * ClassCastException is thrown.
 */
package app.personaldata

import app.mapper.intents.DeliveryItemsProvider
import address.delivery.timeselection.DeliveryOptionsState
import app.auth.form.PhoneFormParams
import app.personaldata.auth.AuthUserPair
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by the personal data and delivery time flows.
 * Each value is an (intent, state) pair; [caseIndex] selects what is done with it:
 *  - filters intents
 *  - maps/transform intents
 * The result is passed on to [downstream].
 */
class PersonalDataIntentCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Nothing is buffered or stored between calls; this suspends until downstream.emit returns, or
     * returns at once when the case drops the value.
     */
    override suspend fun emit(value: Any?) {
        // caseIndex is a val, so an instance runs the same case for its whole life; any index
        // outside 0 to 28, negatives included, falls into the else branch, which assumes an
        // OnAddressClicked intent.
        when (caseIndex) {
            // Filter cases cast to Pair unconditionally, so a value that is not a Pair throws
            // rather than being dropped; a Pair carrying another intent is simply skipped.
            0 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is PersonalDataIntent.OnSaveClicked) {
                    // The whole Pair is forwarded, not just the intent, so later steps still see
                    // the view state that came with the click.
                    downstream.emit(value)
                }
            }
            1 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is PersonalDataIntent.OnStudentCardChangeClicked) {
                    downstream.emit(value)
                }
            }
            2 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is PersonalDataIntent.OnStudentCardChanged) {
                    downstream.emit(value)
                }
            }
            3 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is PersonalDataIntent.OnNameChanged) {
                    downstream.emit(value)
                }
            }
            4 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is PersonalDataIntent.OnStreetChanged) {
                    downstream.emit(value)
                }
            }
            5 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is PersonalDataIntent.OnCityChanged) {
                    downstream.emit(value)
                }
            }
            6 -> {
                // Intent transformer
                val intent = (value as Pair<*, *>).first as PersonalDataIntent.OnStudentCardChanged
                downstream.emit(intent.card)
            }
            7 -> {
                // Intent transformer
                val intent = (value as Pair<*, *>).first as PersonalDataIntent.OnNavigationClicked
                downstream.emit(intent.reference)
            }
            8 -> {
                // Intent transformer
                val intent = (value as Pair<*, *>).first as PersonalDataIntent.OnLoginClicked
                downstream.emit(intent.redirectParams)
            }
            9 -> {
                // Intent transformer
                val intent = (value as Pair<*, *>).first as PersonalDataIntent.OnRegisterClicked
                // Cases 8 and 9 both emit redirectParams, so downstream cannot tell from the
                // emitted value alone whether login or register produced it.
                downstream.emit(intent.redirectParams)
            }
            10 -> {
                // State transformer: passes both users on only when both are known
                val state = (value as Pair<*, *>).second as PersonalDataViewState
                val currentUser = state.userCurrentState
                val newUser = state.user
                val users = if (currentUser != null && newUser != null) {
                    // The stored current user goes first and the state's user second; swapping
                    // them would swap the meaning of the pair.
                    AuthUserPair(currentUser, newUser)
                } else {
                    null
                }
                if (users != null) {
                    downstream.emit(users)
                }
            }
            11 -> {
                // Intent and state transformer
                val personalDataIntentEvent = value as Pair<*, *>
                // Filter data
                with(personalDataIntentEvent.first as PersonalDataIntent.OnPhoneChanged) {
                    // data is cast to a nullable type, so a null content payload reaches the elvis
                    // below instead of throwing.
                    val userContentState =
                        (personalDataIntentEvent.second as PersonalDataViewState).contentState.data
                            as UserDataContentState?
                    val oldPhone = userContentState?.basicForm?.phone ?: return@with
                    // Inside with, the bare phone is the intent's new value, while phoneField
                    // carries the phone already in the form state.
                    downstream.emit(PhoneFormParams(phoneField = oldPhone, phone = phone))
                }
            }
            12 -> {
                // Intent and state transformer
                val personalDataIntentEvent = value as Pair<*, *>
                // Filter data
                with(personalDataIntentEvent.first as PersonalDataIntent.OnPhonePrefixChanged) {
                    val userContentState =
                        (personalDataIntentEvent.second as PersonalDataViewState).contentState.data
                            as UserDataContentState?
                    val oldPhone = userContentState?.basicForm?.phone ?: return@with
                    // Only the prefix is set from the intent, and the other PhoneFormParams
                    // parameters keep their defaults; the old phone must still be present or
                    // nothing is emitted.
                    downstream.emit(PhoneFormParams(phoneField = oldPhone, phonePrefix = prefix))
                }
            }
            13 -> {
                // State extractor
                val personalDataIntentEvent = value as Pair<*, *>
                // Filter data
                with(
                    (personalDataIntentEvent.second as PersonalDataViewState).contentState.data
                        as UserDataContentState?
                ) {
                    // The receiver may be null, so a missing content payload, header or name ends
                    // the block without emitting; the intent half of the Pair is never read here.
                    val newName = this?.userDataSmallHeader?.name ?: return@with
                    // Only the name string goes downstream, not the Pair.
                    downstream.emit(newName)
                }
            }
            14 -> {
                // Intent filter: passes only a click on an address other than the current one
                val deliveryAddressProvider = value as Pair<*, *>
                val currentAddress = (deliveryAddressProvider.second as DeliveryItemsProvider).deliveryAddress
                // Short-circuit evaluation means that when there is no current address, the intent
                // is neither cast nor compared and the Pair always passes. Example: current id 5
                // with a click on id 5 is dropped, while a click on id 7 is forwarded.
                if (currentAddress == null ||
                    (deliveryAddressProvider.first as DeliveryTimeIntent.OnAddressClicked)
                        .deliveryAddress.id != currentAddress.id
                ) {
                    // The original Pair is forwarded, so downstream still has both the clicked
                    // intent and the provider.
                    downstream.emit(value)
                }
            }
            15 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            16 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnSuggestSearchTextChanged) {
                    downstream.emit(value)
                }
            }
            17 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnSuggestSearchTextChanged) {
                    // Cases 16 and 17 use the same test, so instances built with either index
                    // behave identically.
                    downstream.emit(value)
                }
            }
            18 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnDayClicked) {
                    downstream.emit(value)
                }
            }
            19 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnZipChanged) {
                    downstream.emit(value)
                }
            }
            20 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            21 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            22 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnZipChanged) {
                    // Cases 19 and 22 apply the same OnZipChanged test.
                    downstream.emit(value)
                }
            }
            23 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnAddressClicked) {
                    downstream.emit(value)
                }
            }
            24 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnCashOnDeliveryClicked) {
                    downstream.emit(value)
                }
            }
            25 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnViewInitialized) {
                    // Cases 15, 21 and 25 all forward only OnViewInitialized, so they are
                    // interchangeable.
                    downstream.emit(value)
                }
            }
            26 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnTimeClicked) {
                    downstream.emit(value)
                }
            }
            27 -> {
                // Intent filter
                if ((value as Pair<*, *>).first is DeliveryTimeIntent.OnZipClicked) {
                    downstream.emit(value)
                }
            }
            28 -> {
                // Intent transformer
                val intent = (value as Pair<*, *>).first as DeliveryTimeIntent.OnViewInitialized
                // A fresh DeliveryOptionsState is built from the intent's form, city and zip
                // alone; fields not named here keep their defaults, and the view state in the Pair
                // is ignored.
                downstream.emit(
                    DeliveryOptionsState(
                        form = intent.form,
                        deliveryCity = intent.deliveryCity,
                        deliveryZip = intent.deliveryZip
                    )
                )
            }
            else -> {
                // Intent transformer
                val stateEvent = value as Pair<*, *>
                // Intent state extractor
                val form = (stateEvent.first as DeliveryTimeIntent.OnAddressClicked).deliveryAddress.selectAction.form
                // The form comes from the clicked address's selectAction, and the address itself
                // is passed too, so both describe the same selection.
                val deliveryAddress = (stateEvent.first as DeliveryTimeIntent.OnAddressClicked).deliveryAddress
                val action = DeliveryOptionsState(form = form, deliveryAddress = deliveryAddress)
                // No id comparison is made here, unlike case 14, so every click reaching this
                // branch is emitted.
                downstream.emit(action)
            }
        }
    }
}
