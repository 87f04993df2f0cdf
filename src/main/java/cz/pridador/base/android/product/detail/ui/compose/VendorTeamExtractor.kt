/*
 * Returns the vendorTeam of a SearchItem's chatResult when it is ChatSearchResult.Actionable; any
 * other result, including null, yields null.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.chat.api.model.data.ChatSearchResult
import cz.pridador.base.api.chat.api.model.data.ChatSearchVendorTeam
import productdetail.SearchItem

internal class VendorTeamExtractor : Function1<SearchItem, ChatSearchVendorTeam?> {
    override fun invoke(item: SearchItem): ChatSearchVendorTeam? =
        (item.chatResult() as? ChatSearchResult.Actionable)?.vendorTeam
}
