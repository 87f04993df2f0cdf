/*
 * Supplies the sealed-class serializer for DynamicFormValue as a zero-argument function object.
 * The suppressions let it reach the library's internal SealedClassSerializer constructor. That
 * constructor pairs the subclass array with the serializer array by position, so the class at a
 * given index is written and read by the serializer at that same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.dynamicform.model.data

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every DynamicFormValue subtype.
@OptIn(InternalSerializationApi::class)
internal object DynamicFormValueCompanionClosure : () -> KSerializer<DynamicFormValue<*>> {
    /**
     * Each call builds a new serializer. A new subtype must go into both arrays at the same
     * position. The library rejects arrays of different lengths. The annotation array is empty, so
     * the descriptor carries no class annotations.
     */
    override fun invoke(): KSerializer<DynamicFormValue<*>> = SealedClassSerializer(
        "cz.pridador.base.dynamicform.model.data.DynamicFormValue",
        DynamicFormValue::class,
        arrayOf<KClass<out DynamicFormValue<*>>>(
            DynamicFormValue.Attachment::class,
            DynamicFormValue.Boolean::class,
            DynamicFormValue.Button::class,
            DynamicFormValue.DateTime::class,
            DynamicFormValue.Decimal::class,
            DynamicFormValue.Integer::class,
            DynamicFormValue.Range::class,
            DynamicFormValue.Set::class,
            DynamicFormValue.Text::class
        ),
        arrayOf<KSerializer<out DynamicFormValue<*>>>(
            DynamicFormValue.Attachment.serializer(),
            DynamicFormValue.Boolean.serializer(),
            DynamicFormValue.Button.serializer(),
            DynamicFormValue.DateTime.serializer(),
            DynamicFormValue.Decimal.serializer(),
            DynamicFormValue.Integer.serializer(),
            DynamicFormValue.Range.serializer(),
            DynamicFormValue.Set.serializer(),
            DynamicFormValue.Text.serializer()
        ),
        arrayOf<Annotation>()
    )
}
