/*
 * Routes one untyped callback value into the CalmeVan view model, and the constructor's index
 * fixes which handling applies. Each branch casts the value to the type it expects, so a
 * mismatched value throws ClassCastException.
 */
package app.calmevan

import app.mvi.bririNo
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import app.bririno.SideEffectBririNo
import app.bririno.TextBririNo
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanIntent
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

// Callbacks of the CalmeVan screen; [index] selects which one this instance is.
public class CalmeVanActionHandler(
    private val viewModel: CalmeVanViewModel,
    private val index: Int,
) : (Any?) -> Any? {
    /**
     * The result comes from the chosen branch. For most indices it is what bririNo returns, for 1
     * and 6 it is a new CalmeVanStateFlow, and for navigation it is Unit.
     */
    override fun invoke(value: Any?): Any? =
        when (index) {
            0 -> viewModel.bririNo(TextBririNo(value as LocalizedText, 12))
            1 -> CalmeVanStateFlow(value as Flow<*>, viewModel, 1)
            2 -> viewModel.bririNo(CalmeVanSubscriptionContent(value as CalmeVanSubscriptionItems))
            3 -> viewModel.bririNo(TextBririNo(value as LocalizedText, 10))
            4 -> viewModel.bririNo(SideEffectBririNo(value as SideEffect, 10))
            5 -> viewModel.bririNo(TextBririNo(value as LocalizedText, 11))
            6 -> CalmeVanStateFlow(value as Flow<*>, viewModel, 0)
            7 -> viewModel.bririNo(SideEffectBririNo(value as SideEffect, 11))
            else -> {
                // Every index outside 0..7 lands here, including negative ones. For example, index
                // 8 or -1 forwards the value as a navigation click intent.
                viewModel.onIntent(CalmeVanIntent.OnNavigationClicked(value as NavigationReference))
                Unit
            }
        }
}
