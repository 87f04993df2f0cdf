/*
 * Supplies values taken from a DynamicFormFragment, chosen by index. Index 0 returns the hosting
 * activity. Any other index decodes the fragment's form parameters and wraps them in the
 * view-initialized intent.
 */
package app.dynamicform3

import parcelformat.ParcelFormat
import app.version.BundleConverter
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormFragment
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent

internal class DynamicFormFragmentProvider(
    private val fragment: DynamicFormFragment,
    private val index: Int,
) : () -> Any? {
    /**
     * Both branches use require* calls, so they throw unless the fragment is attached and has
     * arguments.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            fragment.requireActivity()
        }
        else -> {
            val arguments = fragment.requireArguments()
            val serializers = ParcelFormat.Default
            // requireNotNull throws IllegalArgumentException when the "args" bundle is absent.
            val params = requireNotNull(
                arguments.getBundle("args")?.let {
                    BundleConverter(serializers).decodeFromBundle(it, DynamicFormParams::class)
                }
            ) as DynamicFormParams
            DynamicFormIntent.OnViewInitialized(params)
        }
    }
}
