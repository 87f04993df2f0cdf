/*
 * Adapts a one-argument function to the buyback user-info store, where the integer kind fixed at
 * construction picks what each call does with its argument. Kinds 0 to 8 cast the argument to a
 * text value, a toggle flag or a navigation reference, dispatch the matching intent and return
 * Unit. Kinds 9 and above pass the store to createReducer and return its result.
 */
package app.buyback.ui

import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoIntent
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.crosssell.ui.CrossSellStateLambda
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater
import app.productdetail.flow.BririNo
import app.resource.LocalizedText
import app.mvi.createReducer
import navigation.reference.NavigationReference

/**
 * Both fields are set once, so a given instance always takes the same branch.
 */
class BuybackUserInfoCallback(
    val store: BuybackUserInfoViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The argument must have the type its branch expects. A wrong type, or null where a non-null
     * cast is made, throws instead of dispatching.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            store.dispatch(BuybackUserInfoIntent.OnNameChanged(p0 as String))
            Unit
        }
        1 -> {
            store.dispatch(BuybackUserInfoIntent.OnEmailChanged(p0 as String))
            Unit
        }
        2 -> {
            store.dispatch(BuybackUserInfoIntent.OnPhoneChanged(p0 as String))
            Unit
        }
        3 -> {
            store.dispatch(BuybackUserInfoIntent.OnPhonePrefixChanged(p0 as String))
            Unit
        }
        4 -> {
            store.dispatch(
                BuybackUserInfoIntent.OnCompanyInfoToggle(p0 as Boolean)
            )
            Unit
        }
        5 -> {
            store.dispatch(BuybackUserInfoIntent.OnVatPayerChanged(p0 as String))
            Unit
        }
        6 -> {
            store.dispatch(BuybackUserInfoIntent.OnIdentificationNumberChanged(p0 as String))
            Unit
        }
        7 -> {
            store.dispatch(
                BuybackUserInfoIntent.OnTaxIdentificationNumberChanged(p0 as String)
            )
            Unit
        }
        8 -> {
            store.dispatch(BuybackUserInfoIntent.OnNavigationClicked(p0 as NavigationReference))
            Unit
        }
        // Kind 12 and -1 both reach the else branch and need a LocalizedText, so out-of-range
        // kinds do not fail fast.
        9 -> store.createReducer(CrossSellStateLambda(p0 as Boolean, 2))
        // Kind 10 never reads the argument.
        10 -> store.createReducer(BririNo(18))
        11 -> store.createReducer(SideEffectUpdater(p0 as SideEffect, 5))
        else -> store.createReducer(ProductBririNo(p0 as LocalizedText, 6))
    }
}
