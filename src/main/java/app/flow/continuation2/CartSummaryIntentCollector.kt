/*
 * Filters or reshapes cart-summary intent values inside a flow chain, with one fixed behaviour
 * chosen per instance by caseIndex. Cases 0–10 only filter: they forward the incoming (intent,
 * state) pair unchanged when its first element is one particular CartSummaryIntent subtype. Every
 * other case casts without checking and emits something derived from the intent, and some cases
 * also read the PersonalDataState in the pair's second slot. Each instance must therefore be fed
 * values of the exact shape its case expects.
 */
package app.flow.continuation2

import app.auth.form.RegexParams
import app.cart.summary.AddressListFilter
import app.cart.summary.SummaryParams
import app.cart.summary.SummaryText
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps (intent, content) pairs of the cart summary and passes the result downstream;
 * [caseIndex] selects which intent is handled and how.
 */
class CartSummaryIntentCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any> {

    /**
     * Any mismatch between caseIndex and the incoming value, such as a non-Pair value or the wrong
     * intent subtype in a mapping case, throws ClassCastException out of emit and fails the
     * collecting flow.
     */
    override suspend fun emit(value: Any) {
        when (caseIndex) {
            // Pairs whose intent is of another subtype are dropped silently, so downstream sees
            // only the matching intents, with their state still attached.
            0 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnAddInfoClicked) {
                downstream.emit(value)
            }
            1 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnViewVisibilityChanged) {
                downstream.emit(value)
            }
            2 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnOrderFinishError) {
                downstream.emit(value)
            }
            3 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnEmailChanged) {
                downstream.emit(value)
            }
            4 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnBackClicked) {
                downstream.emit(value)
            }
            5 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnChangeCityZip) {
                downstream.emit(value)
            }
            6 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnDismissCityZipDialog) {
                downstream.emit(value)
            }
            7 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnNameChanged) {
                downstream.emit(value)
            }
            8 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnStreetChanged) {
                downstream.emit(value)
            }
            9 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnZipChanged) {
                downstream.emit(value)
            }
            10 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnCityChanged) {
                downstream.emit(value)
            }
            11 -> {
                val extra = value as Pair<*, *>
                // Only params.id reaches SummaryParams; the other fields of the initialization
                // params are ignored here.
                val params = (extra.first as CartSummaryIntent.OnViewInitialized).params
                downstream.emit(SummaryParams(params.id))
            }
            12 -> {
                val extra = value as Pair<*, *>
                val intent = extra.first as CartSummaryIntent.OnDeliveryZipChanged
                val breadcrumbs = extra.second as PersonalDataState
                val zip = intent.zip
                // The cast allows null, so a content state with no loaded data yields country null
                // and emits (zip, null); a non-null value of any other type would throw.
                val stateValue = breadcrumbs.contentState.data as CartSummaryLoadedState?
                val country = stateValue?.country
                downstream.emit(Pair(zip, country))
            }
            13 -> {
                val note = ((value as Pair<*, *>).first as CartSummaryIntent.OnDeliveryNoteChanged).note
                // The note and the firm (case 26) pass false as the second RegexParams argument,
                // while name, street and city use the one-argument form.
                downstream.emit(RegexParams(note, false))
            }
            14 -> {
                val checked = ((value as Pair<*, *>).first as CartSummaryIntent.OnAddIsicClicked).isChecked
                downstream.emit(checked)
            }
            15 -> {
                val data = ((value as Pair<*, *>).first as CartSummaryIntent.OnIsicFormResult).data
                downstream.emit(data)
            }
            16 -> {
                val consent = ((value as Pair<*, *>).first as CartSummaryIntent.OnConsentToggle).consent
                val checked = (value.first as CartSummaryIntent.OnConsentToggle).checked
                // The emitted consent is a copy whose value is the toggle's checked flag, and the
                // consent held by the intent is not modified. Case 17 does the same for the
                // regulatory consent.
                downstream.emit(consent.copy(value = checked))
            }
            17 -> {
                val consent = ((value as Pair<*, *>).first as CartSummaryIntent.OnRegulatoryConsentToggle).consent
                val checked = (value.first as CartSummaryIntent.OnRegulatoryConsentToggle).checked
                downstream.emit(consent.copy(value = checked))
            }
            18 -> {
                val texts = ((value as Pair<*, *>).first as CartSummaryIntent.OnCostEstimateInfoClicked).texts
                downstream.emit(texts)
            }
            19 -> {
                val url = ((value as Pair<*, *>).first as CartSummaryIntent.OnUrlClicked).url
                downstream.emit(WebParams(WebParams.WebRequest.Load(url)))
            }
            20 -> {
                val extra = value as Pair<*, *>
                val intent = extra.first as CartSummaryIntent.OnViewVisibilityChanged
                val breadcrumbs = extra.second as PersonalDataState
                // A hidden view emits null rather than nothing, which is why downstream is typed
                // Any?.
                val result = if (intent.visible) breadcrumbs.title else null
                downstream.emit(result)
            }
            21 -> {
                // Case 21 is the only case that receives a plain String instead of a Pair.
                downstream.emit(SummaryText(value as String))
            }
            22 -> {
                val checked = ((value as Pair<*, *>).first as CartSummaryIntent.OnBillingInfoCheckChanged).checked
                downstream.emit(checked)
            }
            23 -> {
                val extra = value as Pair<*, *>
                val breadcrumbs = extra.second as PersonalDataState
                val stateValue = breadcrumbs.contentState.data as CartSummaryLoadedState?
                val deliveryInfo = stateValue?.deliveryInfo
                // A missing delivery info and one with useForAddressFilter false both produce a
                // filter with both fields null. For example, useForAddressFilter true with zip
                // 12345 and city X gives AddressListFilter(12345, X).
                val filter = if (deliveryInfo == null) {
                    AddressListFilter(null, null)
                } else {
                    AddressListFilter(
                        postalCode = if (deliveryInfo.useForAddressFilter) deliveryInfo.zip else null,
                        cityName = if (deliveryInfo.useForAddressFilter) deliveryInfo.city else null,
                    )
                }
                downstream.emit(filter)
            }
            24 -> {
                // This case, like 14 and 22, emits only the Boolean, so downstream cannot tell
                // which intent produced it.
                val checked = ((value as Pair<*, *>).first as CartSummaryIntent.OnDeliveryFormCheckChanged).checked
                downstream.emit(checked)
            }
            25 -> {
                val name = ((value as Pair<*, *>).first as CartSummaryIntent.OnDeliveryNameChanged).name
                downstream.emit(RegexParams(name))
            }
            26 -> {
                val firm = ((value as Pair<*, *>).first as CartSummaryIntent.OnDeliveryFirmChanged).firm
                downstream.emit(RegexParams(firm, false))
            }
            27 -> {
                val street = ((value as Pair<*, *>).first as CartSummaryIntent.OnDeliveryStreetChanged).street
                downstream.emit(RegexParams(street))
            }
            28 -> {
                val city = ((value as Pair<*, *>).first as CartSummaryIntent.OnDeliveryCityChanged).city
                downstream.emit(RegexParams(city))
            }
            else -> {
                // The else branch covers every caseIndex outside 0–28, including negative values,
                // and always expects OnViewInitialized.
                val eventIntent = (value as Pair<*, *>).first as CartSummaryIntent.OnViewInitialized
                val params = eventIntent.params.name
                // A null name emits nothing, so in that case the downstream flow receives no value
                // at all for this event.
                if (params != null) {
                    downstream.emit(params)
                }
            }
        }
    }
}
