/*
 * State carrying the formatted section, the last state SectionDataUseCase emits.
 */
package account.userform

import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted

internal data class CurrentSectionFormattedData(
    val userSectionFormatted: UserSectionFormatted
) : SectionDataState
