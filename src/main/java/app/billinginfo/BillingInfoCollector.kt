/*
 * Sits between a source flow and a downstream collector, turning each emitted value into whatever
 * viewModel.bririNo returns for a chosen state function before passing it on. The collector keeps
 * no state, so the mode fixed at construction decides the path for every value.
 */
package app.billinginfo

import app.discussion.postlist.DiscussionStateReducer
import app.mvi.bririNo
import textformat.toFormattedTextResult
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 turns every value into a go-back update, any other mode stores the billing info with formatted text
class BillingInfoCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: BillingInfoViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit(viewModel.bririNo(ModifierGoBack))
            else -> {
                // In the non-zero mode a value that is not BillingInfo fails here with
                // ClassCastException.
                val info = value as BillingInfo
                // A null text is formatted as an empty string with no arguments, and the formatted
                // result goes into copy's first parameter.
                val formattedInfo = info.copy(
                    TextToBeFormatted(info.text ?: "", emptyMap()).toFormattedTextResult().text
                )
                downstream.emit(viewModel.bririNo(DiscussionStateReducer(2, formattedInfo)))
            }
        }
    }
}
