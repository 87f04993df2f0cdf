package app.account.ui

import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.lib.account.model.user.data.FormFieldValue
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Wraps a UI callback value into the intent selected by [caseIndex] and passes it to [target].
 */
class IntentMapper(val target: (Any?) -> Unit, val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Implementing the one-argument function type lets an instance be passed wherever a callback
     * taking a single value is expected. Each call builds exactly one intent and forwards it
     * synchronously to target, then returns. Both properties are read-only and set at
     * construction, so the chosen branch never changes between calls.
     */
    override fun invoke(p1: Any?) {

        // The branch is chosen by caseIndex, not by the runtime type of p1. The caller must
        // therefore pair each index with the value type its branch casts to. A value of another
        // type, or null, makes the cast throw before target is ever called.
        when(caseIndex) {
            // Indices 0 to 8 turn text into personal-data intents. For example,
            // IntentMapper(dispatch, 0) invoked with "abc" calls
            // dispatch(PersonalDataIntent.OnIbanChanged("abc")).
            0 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnIbanChanged(value)
                target(intent)
            }
            1 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnBankAccountOwnerChanged(value)
                target(intent)
            }
            2 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnInternalOrderNumberChanged(value)
                target(intent)
            }
            3 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnNameChanged(value)
                target(intent)
            }
            4 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnStreetChanged(value)
                target(intent)
            }
            5 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnCityChanged(value)
                target(intent)
            }
            6 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnZipChanged(value)
                target(intent)
            }
            7 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnPhonePrefixChanged(value)
                target(intent)
            }
            8 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnPhoneChanged(value)
                target(intent)
            }
            // Index 9 is the only branch that emits a UserInfoIntent, and it expects an AppAction
            // rather than text. Because target takes Any?, one target can receive intents from
            // several families, so it has to tell them apart itself.
            9 -> {
                val value = p1 as AppAction
                val intent: UserInfoIntent = UserInfoIntent.OnAppActionInvoked(value)
                target(intent)
            }
            // Indices 10 to 23 produce intents that 0 to 8 already produce. For instance, 4 and 10
            // both yield OnStreetChanged, so two mappers with different indices can emit identical
            // intents for the same input.
            10 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnStreetChanged(value)
                target(intent)
            }
            11 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnCityChanged(value)
                target(intent)
            }
            12 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnZipChanged(value)
                target(intent)
            }
            13 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnPhonePrefixChanged(value)
                target(intent)
            }
            14 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnPhoneChanged(value)
                target(intent)
            }
            15 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnEmailChanged(value)
                target(intent)
            }
            // Index 16 is the only personal-data branch whose value is a FormFieldValue instead of
            // a String. A text callback wired to this index would fail at the cast.
            16 -> {
                val value = p1 as FormFieldValue
                val intent: PersonalDataIntent = PersonalDataIntent.OnVatParamChanged(value)
                target(intent)
            }
            // Indices 17 to 19 are the only sources of the bank account number, bank code and BIC
            // intents.
            17 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnBankAccountNumberChanged(value)
                target(intent)
            }
            18 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnBankAccountCodeChanged(value)
                target(intent)
            }
            19 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnBicChanged(value)
                target(intent)
            }
            20 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnIbanChanged(value)
                target(intent)
            }
            21 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnBankAccountOwnerChanged(value)
                target(intent)

            }
            22 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnInternalOrderNumberChanged(value)
                target(intent)
            }
            23 -> {
                val value = p1 as String
                val intent: PersonalDataIntent = PersonalDataIntent.OnNameChanged(value)
                target(intent)
            }
            // From 24 onward every branch builds a ProductListIntent. Index 24 takes an AppAction
            // and 25 a CategorySort, while 26 to 28 and the fallback all take a ProductListItem.
            24 -> {
                val value = p1 as AppAction
                val intent: ProductListIntent = ProductListIntent.OnActionClicked(value)
                target(intent)
            }
            25 -> {
                val value = p1 as CategorySort
                val intent: ProductListIntent = ProductListIntent.OnOrderByClicked(value)
                target(intent)
            }
            // Indices 26 and 27 receive the same item type, so a product click and a buy click are
            // distinguished only by the index the mapper was built with.
            26 -> {
                val value = p1 as ProductListItem
                val intent: ProductListIntent = ProductListIntent.OnProductClicked(value)
                target(intent)
            }
            27 -> {
                val value = p1 as ProductListItem
                val intent: ProductListIntent = ProductListIntent.OnBuyClicked(value)
                target(intent)
            }
            // Increase and decrease also share the item type. Index 28 increases the amount, and
            // every unmatched index decreases it.
            28 -> {
                val value = p1 as ProductListItem
                val intent: ProductListIntent = ProductListIntent.OnIncreaseProductAmount(value)
                target(intent)
            }
            else -> {
                // This fallback catches every caseIndex outside 0 to 28, negatives included. For
                // example, both 29 and -1 produce OnDecreaseProductAmount, and both require p1 to
                // be a ProductListItem.
                val value = p1 as ProductListItem
                val intent: ProductListIntent = ProductListIntent.OnDecreaseProductAmount(value)
                target(intent)
            }
        }
    }
}
