/*
 * Serializable response model for catalog filters: groups hold filter parameters, and each
 * parameter holds its selectable values, all plain data with no logic.
 */
package cz.pridador.base.lib.catalog.model.param.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Not a data class, unlike its nested types, so two instances compare by identity rather than by
 * their groups.
 */
@Serializable
public class ParamGroupList(
        public val groups: List<Group>
) {

    @Serializable
    public data class Group(
            public val name: String,
            public val groupId: Int,
            public val params: List<FilterParam>,
            public val hierarchic: Boolean,
    )

    @Serializable
    public data class FilterParam(
            public val name: String,
            public val renderType: String?,
            public val tId: Int,
            public val values: List<Value>,
            public val visibility: Boolean?,
            public val art: String?,
            public val artLink: AppAction?,
            public val artTitle: String?,
            public val desktopDisplayHierarchicParameters: Int?
    ) {

        /**
         * No property has a default value, so kotlinx.serialization needs every field, including
         * selected and cnt, in the decoded input.
         */
        @Serializable
        public data class Value(
                public val id: Int,
                public val desc: String,
                public val v: Double,
                public val visibility: Boolean,
                public val cnt: Int,
                public val imgUrl: String?,
                public val selected: Boolean,
        )
    }
}
