/*
 * Abstract Drawable that is also a Drawable.Callback and exposes a replaceable inner Drawable
 * through getDrawable and setDrawable.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableHolder extends Drawable implements Drawable.Callback, Link {
    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable globalMembers);
}
