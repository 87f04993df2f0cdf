/*
 * Marks the selectable label buttons equal to the stored button as selected, clears the others and
 * leaves other items unchanged. It then emits what the listener's callback returns for the
 * immutable list.
 */
package app.flow.collector

import app.form.actions.LocaleSettingsHandler
import app.listener.PeerListener
import mg1.QualifierFactory
import cz.pridador.base.api.menu.api.model.data.MenuItem
import kotlinx.coroutines.flow.FlowCollector

public class SelectableLabelMapper(
  private val source: PeerListener,
  private val selection: SelectableLabelState,
) {
  public suspend fun FlowCollector<Any?>.emitMappedMenuItems() {
    // The cast throws if the listener's callback is not a LocaleSettingsHandler.
    val handler = source.callback as LocaleSettingsHandler
    val updatedItems = selection.menuItems.map { item ->
      when (item) {
        is MenuItem.SelectableLabelButton -> {
          val selected = item.takeIf { it == selection.selectableLabelButton }
          val updated = selected?.let {
            selection.selectableLabelButton.copy(isSelected = true)
          }
          updated ?: item.copy(isSelected = false)
        }
        else -> item
      }
    }
    emit(handler(QualifierFactory.toImmutableList(updatedItems)))
  }
}
