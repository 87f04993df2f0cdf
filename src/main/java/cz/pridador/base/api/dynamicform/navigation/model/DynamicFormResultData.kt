package cz.pridador.base.api.dynamicform.navigation.model

import cz.pridador.base.utils.form.model.data.Value
import kotlinx.serialization.Serializable

/**
 * What a dynamic form screen hands back when it finishes: the submitted values, the pressed submit
 * button included.
 */
@Serializable
data class DynamicFormResultData(
    val data: List<@Serializable(with = Value.ValueSerializer::class) Value>,
)
