/*
 * Data model for a product list's filter navigation, in three levels: groups hold filter
 * parameters, and each parameter holds selectable values with counts and selection state. Group,
 * FilterParam and Value are serializable, but the outer wrapper is not annotated.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

data class ParamGroupList(
    val groups: List<Group>,
) {
    @Serializable
    data class Group(
        val name: String,
        val groupId: Int,
        val params: List<FilterParam>,
        val hierarchic: Boolean,
    )

    @Serializable
    data class FilterParam(
        val name: String,
        val renderType: RenderType?,
        val paramId: Int, // id parametru, podle kterého se filtruje, -1 pro výrobce
        val values: List<Value>,
        val visibility: Boolean? = null,
        val art: String? = null,
        val artLink: AppAction? = null,
        val artTitle: String? = null,
        val displayHierarchicParameters: Int? = null,
    ) {
        companion object {
            // -1 Filtrovat podle výrobce
            const val PRODUCERS_PARAM_ID = -1
            // Zobrazit podřízené parametry jen kde je parametr uveden v hledaném
            const val DISPLAY_HIERARCHIC_PARAMETER_ONLY_IN_PARAMS = 1
        }

        /**
         * Enum constants serialize by their names, so incoming values must match these spellings
         * exactly. The renderType field using this enum is nullable.
         */
        enum class RenderType {
            CheckboxIsPresent,
            Checkbox,
            Slider,
        }

        /**
         * One selectable option of a parameter. Every field here except imgUrl is required when
         * decoding, because none has a default.
         */
        @Serializable
        data class Value(
            val desc: String,
            val valueId: Double,
            val visibility: Boolean,
            val cnt: Int,
            val imgUrl: String?,
            val selected: Boolean,
        )

    }
}
