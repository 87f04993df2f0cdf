/*
 * Exposes a single Raw wrapper around an app raw resource, created when the class loads.
 */
package app.resources.slots;

import cz.pridador.base.utils.resource.model.data.Raw;
import cz.pridador.eshop.R;

public abstract class SlotRawResources {
  public static final Raw slotOpening = new Raw(R.raw.alzabox_slot_opening);



}
