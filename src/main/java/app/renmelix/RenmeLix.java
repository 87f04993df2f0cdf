/*
 * Holds two shared drawable references, one for each card brand logo resource, created once when
 * the class loads.
 */
package app.renmelix;

import cz.pridador.base.utils.resource.model.data.Drawable;
import cz.pridador.eshop.R;

public abstract class RenmeLix {
    public static final Drawable.FromResources mastercard = new Drawable.FromResources(R.drawable.ic_mastercard);
    public static final Drawable.FromResources visa = new Drawable.FromResources(R.drawable.ic_visa);
}
