package cz.pridador.base.api.comparison.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/** One group of compared products as the API sends it, with the parameter groups to compare. */
@Serializable
class ComparisonGroup(
    override val self: AppAction,
    val groupName: String,
    val products: List<ComparisonProduct>,
    val parameterGroups: List<ComparisonParameterGroup>,
) : EntityWithSelfAction
