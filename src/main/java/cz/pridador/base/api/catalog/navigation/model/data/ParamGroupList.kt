/*
 * Describes filter parameter groups as a kotlinx.serialization tree, in which a list of groups
 * holds parameters and each parameter holds selectable values with counts and selection flags.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
public data class ParamGroupList(
    val groups: List<Group>
) {
    @Serializable
    public data class Group(
        val name: String,
        val groupId: Int,
        val params: List<FilterParam>,
        val hierarchic: Boolean,
    )

    @Serializable
    public data class FilterParam(
        val name: String?,
        val renderType: RenderType?,
        val paramId: Int,
        val values: List<Value>,
        val visibility: Boolean? = null,
        val art: String? = null,
        val artLink: AppAction? = null,
        val artTitle: String? = null,
        val displayHierarchicParameters: Int? = null,
    ) {
        @Serializable
        public data class Value(
            val desc: String,
            val valueId: Double,
            val visibility: Boolean,
            val cnt: Int,
            val imgUrl: String?,
            val selected: Boolean,
        )

        public companion object {
            public const val PRODUCERS_PARAM_ID: Int = -1
            public const val DISPLAY_HIERARCHIC_PARAMETER_ONLY_IN_PARAMS: Int = 1
        }

        /**
         * Constants are serialized by their names, so renaming one breaks decoding of existing
         * data.
         */
        public enum class RenderType {
            CheckboxIsPresent,
            Checkbox,
            Slider,
        }
    }
}
