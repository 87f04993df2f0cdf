/*
 * Gives each overview section an IdentityInfo whose id is its hashCode as a string, with counted
 * duplicates disabled.
 */
package account.userform

import app.cache.IdentityInfo
import cz.pridador.base.lib.account.model.user.data.UserAccountOverview

internal object SectionToItemMapper : (UserAccountOverview.Section) -> IdentityInfo {
    override fun invoke(section: UserAccountOverview.Section) = IdentityInfo(
        id = section.hashCode().toString(),
        allowCountedDuplicates = false,
    )
}
