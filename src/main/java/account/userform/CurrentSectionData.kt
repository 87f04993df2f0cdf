/*
 * State carrying the raw section data, emitted before formatting runs.
 */
package account.userform

import cz.pridador.base.lib.account.model.user.data.UserSectionData

internal data class CurrentSectionData(val data: UserSectionData) : SectionDataState
