/*
 * Collects values from a flow and, depending on the step fixed at construction, does one of three
 * things with each pair: it throws an error built from the pair's first element, ignores the pair,
 * or throws only when the paired view state holds both a points form and a toolbar filter. Every
 * step casts the value to Pair, so any other value fails the cast.
 */
package app.delivery.flow

import ui.indication.ErrorFactory
import app.quavidex.QuaviDexViewState
import cz.pridador.base.lib.delivery.personal.model.data.filter.Filter
import cz.pridador.base.lib.delivery.personal.model.data.sections.Sections
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendStep(private val stepToProcess: Int) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (stepToProcess) {
            0 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            // Only the pair's first element is read; the value is not used.
            1 -> (value as Pair<*, *>).first
            2 -> (value as Pair<*, *>).first
            3 -> (value as Pair<*, *>).first
            4 -> (value as Pair<*, *>).first
            5 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            6 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            else -> {
                // Here the second element must be a QuaviDexViewState, or the casts below fail.
                val event = value as Pair<*, *>
                val sections: Sections? = (event.second as QuaviDexViewState).sections
                val pointsForm: Form? = sections?.pointsForm
                val filter: Filter? = (event.second as QuaviDexViewState).toolbarViewState.filter

                if (pointsForm != null && filter != null) {
                    throw ErrorFactory.create(event.first)
                }
            }
        }
    }
}
