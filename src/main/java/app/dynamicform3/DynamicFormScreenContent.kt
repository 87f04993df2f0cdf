/*
 * Composes the dynamic form screen in two levels chosen by index. Index 0 provides the fragment's
 * activity as a composition local, with a new instance of this class at index 1 as the provided
 * content. Index 1 remembers a content lambda and an event lambda keyed on the fragment. It also
 * decodes the form parameters from the fragment's arguments and passes the form type and both
 * lambdas to the form content. Both levels skip to the group end when the composer allows
 * skipping.
 */
package app.dynamicform3

import app.callbacks.FormEventLambdas
import dynamicform.ui.DynamicFormContent
import parcelformat.ParcelFormat
import app.shared.FormContentLambdas
import androidx.compose.runtime.Composer
import app.ui.locals.ActivityLocals
import app.ui.runtime.UiLocalProvider
import app.version.BundleConverter
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormFragment
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams

internal class DynamicFormScreenContent(
    private val fragment: DynamicFormFragment,
    private val index: Int,
) : (Any, Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any? {
        val current = p1 as Composer
        val changed = p2 as Int
        when (index) {
            0 -> {
                val composer = current as Composer
                // The first argument is false only when the low two bits of changed equal 0b0010,
                // for example changed = 2 or 6; only then may the composer skip.
                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 1)) {
                    val activity = fragment.requireActivity()
                    // Provides the hosting activity to the form content composed below
                    UiLocalProvider.provide(
                        ActivityLocals.localActivity.provides(activity),
                        androidx.compose.runtime.internal.composableLambda(
                            composer,
                            -1453995585, true,
                            DynamicFormScreenContent(
                                fragment = fragment,
                                index = 1,
                            )
                        ),
                        composer,
                        0b111000,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = current as Composer
                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 1)) {
                    // The content lambda is rebuilt only when the fragment instance changes or
                    // nothing is stored yet, so recompositions reuse the same lambda.
                    val contentInvalid = composer.changed(fragment)
                    var content = composer.rememberedValue()
                    if (contentInvalid || content === androidx.compose.runtime.Composer.Empty) {
                        content = FormContentLambdas(8, fragment)
                        composer.updateRememberedValue(content)
                    }
                    // Parameters are decoded on every execution rather than remembered; a missing
                    // "args" bundle throws.
                    val arguments = fragment.requireArguments()
                    val serializers = ParcelFormat.Default
                    val params = requireNotNull(
                        arguments.getBundle("args")?.let {
                            BundleConverter(serializers).decodeFromBundle(it, DynamicFormParams::class)
                        }
                    ) as DynamicFormParams
                    val type = params.type
                    // Remembered slots are matched in call order, so these two remember blocks
                    // must keep the same order in every composition.
                    val eventInvalid = composer.changed(fragment)
                    var onEvent = composer.rememberedValue()
                    if (eventInvalid || onEvent === androidx.compose.runtime.Composer.Empty) {
                        onEvent = FormEventLambdas(26, fragment)
                        composer.updateRememberedValue(onEvent)
                    }
                    DynamicFormContent.invoke(
                        content as (Any?, Any?, Any?) -> Any?,
                        type,
                        onEvent as (Any?) -> Any?,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both levels return Unit whether they composed or skipped.
        return Unit
    }
}
