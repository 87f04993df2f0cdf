/*
 * Serializable model of filter parameters: a list of groups, each holding filter parameters, each
 * with its own list of values. Kotlinx.serialization generates the decoding, and each property
 * name is its serial key.
 */
package cz.pridador.base.lib.product.list.model.param.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ParamGroupList(
    val groups: List<Group>
) {
    @Serializable
    data class Group(
        val name: String,
        val groupId: Int,
        val params: List<FilterParam>,
        val hierarchic: Boolean,
    )

    /**
     * Fields typed with ? accept null, and artLink decodes through AppAction's own serializer.
     */
    @Serializable
    data class FilterParam(
        val name: String,
        val renderType: String?,
        val tId: Int,
        val values: List<Value>,
        val visibility: Boolean?,
        val art: String?,
        val artLink: AppAction?,
        val artTitle: String?,
        val desktopDisplayHierarchicParameters: Int?,
    ) {

        /**
         * Each value carries its own visibility and selected flags.
         */
        @Serializable
        data class Value(
            val id: Int,
            val desc: String,
            val v: Double,
            val visibility: Boolean,
            val cnt: Int,
            val imgUrl: String?,
            val selected: Boolean,
        )
    }
}
