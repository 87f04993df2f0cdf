/*
 * Loads one section for each input and emits three states in order: the raw section data, the
 * section list with its selection re-marked, and the formatted section. If formatting fails,
 * getOrThrow throws and the flow ends after the first two states.
 */
package account.userform

import app.cache.ItemKey
import app.cache.toKeyedItemList
import app.form.FormService
import app.form.sendForm
import app.mvi.Transformer
import cz.pridador.base.lib.account.model.user.data.UserSectionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class SectionDataUseCase(
    private val formatSectionDataUseCase: FormatSectionDataUseCase,
    private val formServiceKtor: FormService
) : Transformer<LoadSectionDataUseCaseData, SectionDataState> {

    override fun Flow<LoadSectionDataUseCaseData>.apply(): Flow<SectionDataState> = flatMapConcat { input ->
        flow {
            val data = formServiceKtor.sendForm<cz.pridador.base.lib.account.model.user.response.UserSectionData>(
                input.action.form
            )
            val mapped = UserSectionData(data).also { emit(CurrentSectionData(it)) }

            // Marks the section whose action points to the loaded form as selected.
            val oldSections = input.sections
            val newSections = oldSections.items.map {
                // Selection compares hrefs, so every section with a matching href is marked and
                // all others are cleared. If nothing matches, no section is selected.
                it.item.copy(isSelected = it.item.onActionClick.href == input.action.href)
            }.toKeyedItemList { section -> ItemKey(section.hashCode().toString(), false) }
            emit(SectionListData(newSections))

            val formatted = formatSectionDataUseCase(mapped).getOrThrow()
            emit(CurrentSectionFormattedData(formatted))
        }
    }
}
