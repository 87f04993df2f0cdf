/*
 * Creates one shared drawable for the try-again icon from its resource id when the class
 * initializes.
 */
package ui.drawables;

import cz.pridador.base.utils.resource.model.data.Drawable;
import cz.pridador.eshop.R;

public abstract class TryAgainIcons {

    public static final Drawable.FromResources tryAgainIcon = new Drawable.FromResources(R.drawable.ic_try_again);

}
