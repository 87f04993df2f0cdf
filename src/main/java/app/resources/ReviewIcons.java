package app.resources;

import cz.pridador.base.utils.resource.model.data.Drawable;
import cz.pridador.eshop.R;

/**
 * Drawable icon constants for reviews.
 *
 * @see Drawable
 */
public abstract class ReviewIcons {

    /**
     * Drawable icon representing reviews.
     */
    public static final Drawable.FromResources reviewsIcon = new Drawable.FromResources(R.drawable.ic_reviews);
}
