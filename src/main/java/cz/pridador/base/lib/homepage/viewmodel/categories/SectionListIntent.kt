/*
 * Intents the section list view model handles; unlike CatalogIntent, initialization carries a
 * Form, and section toggles, section clicks and back are added.
 */
package cz.pridador.base.lib.homepage.viewmodel.categories

import mvi.MviIntent
import cz.pridador.base.api.product.api.model.data.CategoryItem
import cz.pridador.base.lib.homepage.model.data.Section
import cz.pridador.base.lib.homepage.model.data.sectionlist.SectionCategory
import cz.pridador.base.utils.form.model.data.Form

sealed class SectionListIntent : MviIntent {
    data class OnViewInitialized(val form: Form) : SectionListIntent()
    data class OnSectionToggled(val section: SectionCategory) : SectionListIntent()
    data class OnCategoryClicked(val category: CategoryItem) : SectionListIntent()
    data class OnSectionClicked(val section: Section) : SectionListIntent()
    /**
     * Reload and back carry no data, so both are plain singletons.
     */
    object OnReloadClicked : SectionListIntent()
    object OnBackClicked : SectionListIntent()
}
