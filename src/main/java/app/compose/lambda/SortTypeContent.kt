/*
 * Renders sort options as selectable chips, using two modes of the same class. Any mode other than
 * 0 emits a FlowRow with vertical padding. Its content is a new SortTypeContent with mode 0 that
 * holds the same pair and callback, and mode 0 then emits one chip for each action in the pair's
 * list. The pair's first element is the current choice and decides which chip is marked selected.
 */
package app.compose.lambda

import app.ui.components.ComposeWidgets
import cz.pridador.base.android.order.ui.compose.ActionThunk
import cz.pridador.base.utils.action.model.data.AppAction
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal class SortTypeContent(
    @JvmField val state: Pair<AppAction?, List<AppAction>>,
    @JvmField val callback: (AppAction) -> Unit,
    @JvmField val mode: Int
) : Function3<Any, androidx.compose.runtime.Composer?, Int, Unit> {

    override fun invoke(
        scope: Any,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // 0: čipy řazení uvnitř FlowRow, jinak samotný FlowRow jako položka seznamu
        when (mode) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                    for (action in state.second) {
                        // Selection compares form.meta values, not action identity. When
                        // state.first is null, the right side is null, so only an action whose
                        // form.meta is null counts as selected.
                        val selected = action.form.meta == state.first?.form?.meta
                        val modifier = androidx.compose.ui.Modifier.Companion.padding(end = 8f.dp)
                        // A null action name shows as an empty label.
                        val name = action.name ?: ""
                        // Uses a non-short-circuit or, so all three changed calls run and record
                        // their values in the slots on every pass. With a short-circuit or, a true
                        // first result would skip the later calls and shift slot positions.
                        val invalid =
                            composerImpl.changed(selected) or composerImpl.changed(callback) or composerImpl.changed(action)
                        var onClick = composerImpl.rememberedValue()
                        // The click handler is rebuilt when the selection, callback or action
                        // changed or nothing is cached yet. Otherwise this chip reuses its
                        // remembered ActionThunk.
                        if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = ActionThunk(selected, callback, action, 2)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        app.cart.collect.runInComposer(composerImpl) { ComposeWidgets.SelectableChip(
                            modifier,
                            name,
                            selected,
                            onClick as () -> Unit
                        ) }
                    }
                } else {
                    // Skipping leaves the chips emitted earlier in place.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                    // The inner lambda is keyed -938109328 and gets a fresh mode-0 instance each
                    // time this branch runs.
                    app.cart.collect.runInComposer(composerImpl) { androidx.compose.foundation.layout.FlowRow(
                        modifier = androidx.compose.ui.Modifier.Companion.padding(vertical = 8f.dp),
                        content = (androidx.compose.runtime.internal.composableLambda(
                            composerImpl,
                            -938109328, true,
                            SortTypeContent(state = state, callback = callback, mode = 0)
                        )) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit
                    ) }
                } else {
                    // Skipping reuses the whole FlowRow together with its chips.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
