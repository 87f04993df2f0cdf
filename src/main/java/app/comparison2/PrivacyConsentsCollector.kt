/*
 * Runs as a suspend step in one of three modes chosen by branch. Mode 0 loads columns for a group,
 * and mode 1 may prompt for privacy consents. Any other branch wraps a list into a
 * ColumnsFlowBlock. What state holds depends on branch, so the two must agree or a cast throws.
 */
package app.comparison2

import app.flow3.BuilderFlow
import app.flow3.OperatorFlow
import app.columns.ColumnsFlowBlock
import app.columnsui.ColumnsSource
import app.coroutines4.PrivacyConsentFlowAdapter
import app.marker3.CollectorScope
import app.mvi.useCaseFlow
import app.privacy.PrivacySettingsRepository
import app.ui2.ProductFlowTransformer
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.lib.account.navigation.command.PrivacyConsentsCommand
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PrivacyConsentsCollector(
    private val columnCount: Int,
    private val branch: Int,
    private val state: Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Fixes branch 1 and uses columnCount 0, with the adapter as state.
     */
    constructor(consents: PrivacyConsentFlowAdapter) : this(0, 1, consents)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (branch) {
            0 -> loadColumns(collector, value as ComparisonGroup)
            1 -> collectPrivacy(collector, state as PrivacyConsentFlowAdapter)
            else -> collector.emitAll(BuilderFlow(ColumnsFlowBlock(value as List<*>, state as ColumnsSource, columnCount, null)))
        }
    }

    private suspend fun loadColumns(collector: FlowCollector<Any?>, group: ComparisonGroup) {
        // Here state must be a ProductFlowTransformer.
        val transform = (state as ProductFlowTransformer).columnsTransform as GroupColumnsTransform
        collector.emitAll(useCaseFlow(transform, GroupColumnParams(columnCount, group), null))
    }

    // Opens the privacy consents unless the stored flag is set, then waits for the result
    private suspend fun collectPrivacy(collector: FlowCollector<Any?>, consents: PrivacyConsentFlowAdapter) {
        val settings = (consents.repository as PrivacySettingsRepository).settings
        val granted = af1.w_2.x(OperatorFlow(settings, 15)) as Boolean?
        if (granted == true) {
            return
        }
        // The command carries result, and await suspends this step until result completes.
        val result = CollectorScope<Any?>()
        collector.emit(PrivacyConsentsCommand(result))
        result.await()
    }
}
