/*
 * Carries one UserSectionData as a UserSectionsResult, printed under the shorter label
 * CurrentSectionData.
 */
package account.userform

import cz.pridador.base.lib.account.model.user.data.UserSectionData

internal data class CurrentSectionDataState(
    val data: UserSectionData,
) : UserSectionsResult {
    override fun toString() = "CurrentSectionData(data=$data)"
}
