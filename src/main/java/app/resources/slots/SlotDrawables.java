/*
 * Holds four drawable references, each wrapping an app resource id in Drawable.FromResources. They
 * are built once in the static initializer, so every use shares the same instances.
 */
package app.resources.slots;

import cz.pridador.base.utils.resource.model.data.Drawable;
import cz.pridador.eshop.R;

public abstract class SlotDrawables {

    public static final Drawable.FromResources emptyBox;
    public static final Drawable.FromResources slotClose;
    public static final Drawable.FromResources slotDefault;
    public static final Drawable.FromResources wrongBox;



    static {
        emptyBox = new Drawable.FromResources(R.drawable.empty_alzabox);
        wrongBox = new Drawable.FromResources(R.drawable.wrong_alzabox);
        slotDefault = new Drawable.FromResources(R.drawable.slot_default);
        slotClose = new Drawable.FromResources(R.drawable.slot_close);
    }
}
