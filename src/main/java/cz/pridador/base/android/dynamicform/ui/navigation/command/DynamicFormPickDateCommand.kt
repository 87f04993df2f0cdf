/*
 * Opens the date picker as a navigation side effect. When it runs, it creates
 * DynamicFormDatePickerFragment, encodes the params into a nested bundle under "args", and shows
 * the fragment through the activity's support fragment manager.
 */
package cz.pridador.base.android.dynamicform.ui.navigation.command

import android.os.Bundle
import app.version.BundleConverter
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormDatePickerFragment
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickDateParams
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import app.parcel.SourceHolder

class DynamicFormPickDateCommand(private val params: DynamicFormPickDateParams) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        val fragment = DynamicFormDatePickerFragment()
        val bundle = Bundle()
        // The params are handed to the fragment encoded under the "args" key
        bundle.putBundle(
            "args",
            BundleConverter.encodeToBundle(BundleConverter(SourceHolder.source), params, DynamicFormPickDateParams::class),
        )
        // The arguments are attached before show() so that they are in place when the fragment is
        // created and added.
        fragment.arguments = bundle
        // Nothing checks for an existing fragment with this tag, so running the command twice adds
        // two pickers.
        fragment.show(executor.activity.supportFragmentManager, "DynamicFormDatePickerFragment")
    }
}
