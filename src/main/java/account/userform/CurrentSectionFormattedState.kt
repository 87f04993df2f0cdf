/*
 * Carries a UserSectionFormatted as a UserSectionsResult; its toString uses the label
 * CurrentSectionFormattedData rather than the class name.
 */
package account.userform

import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted

internal data class CurrentSectionFormattedState(
    val userSectionFormatted: UserSectionFormatted,
) : UserSectionsResult {
    override fun toString() = "CurrentSectionFormattedData(userSectionFormatted=$userSectionFormatted)"
}
