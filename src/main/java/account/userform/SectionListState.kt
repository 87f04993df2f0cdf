/*
 * Carries the keyed list of formatted section values as a UserSectionsResult, printed with the
 * label SectionListData.
 */
package account.userform

import app.cache.KeyedItemList
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue

internal data class SectionListState(
    val sections: KeyedItemList<UserSectionFormattedValue>,
) : UserSectionsResult {
    override fun toString() = "SectionListData(sections=$sections)"
}
