/*
 * State carrying the section list after its selection is re-marked.
 */
package account.userform

import app.cache.KeyedItemList
import cz.pridador.base.lib.account.model.user.data.UserAccountOverview

internal data class SectionListData(val sections: KeyedItemList<UserAccountOverview.Section>) : SectionDataState
