/*
 * Builds one value for an address list flow and emits it. The handler held by the session holder
 * is invoked with a ZipInfo describing the active filter when the selected-list params carry a zip
 * or city filter, and with null otherwise. Whatever the handler returns is emitted once.
 */
package delivery.address

import account.address.edit.AddressListClickHandler
import app.address.text.AddressTexts
import app.richtext.SingleFormattedTextResource
import app.richtext.TextNavigationReferenceFormat
import camera.pipeline.SessionHolder
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.utils.text.format.model.data.Desc
import kotlinx.coroutines.flow.FlowCollector
import navigation.reference.SideEffectNavReference

class AddressListEmitter(
    val params: AddressListParams,
    val dataSource: SessionHolder
) {
    suspend fun collectAddresses(collector: FlowCollector<Any?>) {
        // This is a hard cast: if primary is anything else, ClassCastException is thrown and
        // nothing is emitted.
        val resources = dataSource.primary as AddressListClickHandler
        val ppc = params
        val selected = ppc as? AddressListParams.SelectedAddressList
        // Either filter alone is enough, e.g. filterZip set with filterCity null still shows the
        // filter info; any other params subtype gets null.
        val next = if (selected != null && (selected.filterZip != null || selected.filterCity != null)) {
            resources.invoke(ZipInfo(null, null, null, Desc.FormattedText(SingleFormattedTextResource(
                hyphenation = true,
                pattern = AddressTexts.filterInfoText,
                arguments = emptyList()
            )), null, null, false, null, SingleFormattedTextResource(
                pattern = AddressTexts.filterLinkText,
                arguments = arrayOf(TextNavigationReferenceFormat(
                    SideEffectNavReference(AddressFilterSideEffect),
                    0,
                    -1
                )).toList()
            )))
        } else {
            resources.invoke(null)
        }
        collector.emit(next)
    }
}
