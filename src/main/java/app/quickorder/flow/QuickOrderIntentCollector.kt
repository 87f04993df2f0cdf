/*
 * Routes values from upstream flows to a downstream collector, branching on a fixed integer. Most
 * values are pairs of an intent (first) and a view state (second). Depending on the branch, the
 * value is replaced by a constant payment step, reduced to one field of the intent, turned into a
 * new product amount, read for cart consents, turned into a one-item menu list, or forwarded
 * unchanged only when the intent matches a given address list subtype. The only state is the two
 * constructor values, so each emit is handled on its own.
 */
package app.quickorder.flow

import account.address.list.AddressListViewState
import app.quickorder.payment.QuickOrderAmountParams
import app.quickorder.payment.QuickOrderPaymentStepA
import app.quickorder.payment.QuickOrderPaymentStepB
import app.quickorder.payment.QuickOrderPaymentStepC
import app.richtext.SingleFormattedTextResource
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListIntent
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import kotlinx.coroutines.flow.FlowCollector
import ui.i18n.LocalizedStrings

/**
 * Flow collector shared by several quick order and address list flows.
 * [id] selects how each incoming value (mostly an intent/state pair) is mapped
 * or filtered before it is passed on to [collect].
 */
internal class QuickOrderIntentCollector(
    private val collect: FlowCollector<Any?>,
    private val id: Int
) : FlowCollector<Any?> {

    /**
     * Nothing checks that the value fits the branch: a value of another type, or a first element
     * that is not the expected intent subtype, makes a cast throw instead of being skipped.
     */
    public override suspend fun emit(value: Any?) {
        when (id) {
            // Branches 0, 1, 12 and 13 ignore the value entirely, and 12 and 13 emit the same
            // step.
            0 -> collect.emit(QuickOrderPaymentStepA)
            1 -> collect.emit(QuickOrderPaymentStepB)
            // Branches 2 to 4, 10 and 11 read only the intent half of the pair and leave the state
            // unused.
            2 -> collect.emit((value as Pair<*, *>).first.let { it as QuickOrderIntent.OnVoucherEntered }.voucherCode)
            3 -> collect.emit((value as Pair<*, *>).first.let { it as QuickOrderIntent.OnVoucherRemoved }.voucherCode)
            4 -> collect.emit((value as Pair<*, *>).first.let { it as QuickOrderIntent.OnPriceExplanationClicked }.action)
            5 -> {
                val value = value as Pair<*, *>
                val intent = value.first.let { it as QuickOrderIntent.OnConsentToggle }
                // The copy replaces only the consent's value with the toggled flag, so a toggle to
                // true yields the same consent with value true.
                collect.emit(intent.consent.copy(value = intent.checked))
            }
            6 -> {
                val value = value as Pair<*, *>
                val intent = value.first.let { it as QuickOrderIntent.OnProductIncreaseAmount }
                val product = intent.product
                // The new count is the current count plus one: a product bought 3 times gives 4.
                // No limit is applied here.
                val count = intent.product.buyInfo.count + 1
                collect.emit(QuickOrderAmountParams(product, count))
            }
            7 -> {
                val value = value as Pair<*, *>
                val intent = value.first.let { it as QuickOrderIntent.OnProductDecreaseAmount }
                val product = intent.product
                // No lower bound is applied here: a current count of 0 is emitted as -1.
                val count = intent.product.buyInfo.count - 1
                collect.emit(QuickOrderAmountParams(product, count))
            }
            8 -> {
                val value = value as Pair<*, *>
                val intent = value.first.let { it as QuickOrderIntent.OnProductSetAmount }
                val product = intent.product
                // Unlike the two branches above, the amount is taken as given, not derived from
                // the current count.
                val count = intent.amount
                collect.emit(QuickOrderAmountParams(product, count))
            }
            9 -> {
                val value = value as Pair<*, *>
                val state = value.second.let { it as QuickOrderViewState }
                // When the content data is null, null is emitted instead of a consent list. Data
                // of any other type makes the cast throw.
                collect.emit((state.contentState.data as QuickOrderSummaryState?)?.cartConsents)
            }
            10 -> collect.emit((value as Pair<*, *>).first.let { it as QuickOrderIntent.OnNavigationReferenceClicked }.navigation)
            11 -> collect.emit((value as Pair<*, *>).first.let { it as QuickOrderIntent.OnSearchTextChanged }.text)
            12 -> collect.emit(QuickOrderPaymentStepC)
            13 -> collect.emit(QuickOrderPaymentStepC)
            14 -> {
                // A null user is treated as loading: the switch shows isLoading true and isChecked
                // false until a user arrives.
                val value = value as AuthUserWeb?
                collect.emit(
                    listOf(
                        MenuItem.Switch(
                            title = SingleFormattedTextResource(LocalizedStrings.twoStepVerificationTitle, emptyList()),
                            description = null,
                            isChecked = value?.userData?.hasTwoFactor ?: false,
                            onClicked = null,
                            tag = "twoFactor",
                            isLoading = value == null,
                            testTag = "MenuTwoFactor"
                        )
                    )
                )
            }
            15 -> {
                val value = value as Pair<*, *>
                val state = value.second.let { it as AddressListViewState }
                // The whole pair is forwarded only while the state allows selection; otherwise the
                // value is dropped.
                if (state.canSelectAddress) {
                    collect.emit(value)
                }
            }
            16 -> {
                // Branches 16 to 23 and the final branch filter by intent subtype and pass the
                // pair on unchanged, so the downstream still sees the state.
                if ((value as Pair<*, *>).first is AddressListIntent.OnViewInitialized) collect.emit(value)
            }
            17 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnAddressClicked) collect.emit(value)
            }
            18 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnAddClicked) collect.emit(value)
            }
            19 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnRemoveClicked) collect.emit(value)
            }
            20 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnSheetClosed) collect.emit(value)
            }
            21 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnLoginClicked) collect.emit(value)
            }
            22 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnRegisterClicked) collect.emit(value)
            }
            23 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnReload) collect.emit(value)
            }
            24 -> {
                // Branches 24, 25, 26 and 28 repeat the filter of branch 16, so several downstream
                // collectors can each receive view initialization.
                if ((value as Pair<*, *>).first is AddressListIntent.OnViewInitialized) collect.emit(value)
            }
            25 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnViewInitialized) collect.emit(value)
            }
            26 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnViewInitialized) collect.emit(value)
            }
            27 -> {
                // Branch 27 repeats the filter of branch 23.
                if ((value as Pair<*, *>).first is AddressListIntent.OnReload) collect.emit(value)
            }
            28 -> {
                if ((value as Pair<*, *>).first is AddressListIntent.OnViewInitialized) collect.emit(value)
            }
            else -> {
                // Any id not matched above, including negative ones, ends up in this edit filter.
                if ((value as Pair<*, *>).first is AddressListIntent.OnEditClicked) collect.emit(value)
            }
        }
    }
}
