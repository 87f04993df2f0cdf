/*
 * Bundles a wizard, its force-run flag and its result receiver; toString labels it Params rather
 * than by class name.
 */
package app.setup.wizard

import app.marker3.CollectorScope
import cz.pridador.base.lib.wizard.model.Wizard

internal data class WizardRunParams(
    val wizard: Wizard,
    val forceRun: Boolean,
    val resultReceiver: CollectorScope<Unit?>,
) {
    override fun toString(): String =
        "Params(wizard=$wizard, forceRun=$forceRun, resultReceiver=$resultReceiver)"
}
