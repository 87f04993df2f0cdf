/*
 * Replaces each switch in the menu list that matches the selected switch with that switch and
 * keeps other items. It then emits whatever the listener's callback, cast to the notification
 * handler, returns for the immutable list.
 */
package app.flow.collector

import app.form.actions.NotificationSettingsHandler
import app.listener.PeerListener
import mg1.QualifierFactory
import cz.pridador.base.api.menu.api.model.data.MenuItem
import kotlinx.coroutines.flow.FlowCollector

public class SwitchItemUpdater(
  private val source: PeerListener,
  private val selection: SwitchSelection,
) {
  public suspend fun FlowCollector<Any?>.emitUpdatedMenuItems() {
    val handler = source.callback as NotificationSettingsHandler
    // A switch matching the selection by tag or by click action is replaced with the selected one.
    val updatedItems = selection.menuItems.map { item ->
      item.takeIf {
        // Null tags and null click actions never count as a match, so two untagged switches are
        // not treated as the same.
        it is MenuItem.Switch &&
          (it.tag != null && it.tag == selection.switch.tag ||
            it.onClicked != null && it.onClicked == selection.switch.onClicked)
      }?.let { selection.switch } ?: item
    }
    emit(handler(QualifierFactory.toImmutableList(updatedItems)))
  }
}
