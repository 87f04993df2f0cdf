/*
 * Input for SectionDataUseCase: the action to load and the sections re-marked against its href.
 */
package account.userform

import app.cache.KeyedItemList
import cz.pridador.base.lib.account.model.user.data.UserAccountOverview
import cz.pridador.base.utils.action.model.data.AppAction

data class LoadSectionDataUseCaseData(
    val action: AppAction,
    val sections: KeyedItemList<UserAccountOverview.Section>
)
