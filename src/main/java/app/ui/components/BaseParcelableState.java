/*
 * Abstract Parcelable base that holds one immutable enabled flag, set once in the constructor;
 * subclasses supply the parceling methods.
 */
package app.ui.components;

import android.os.Parcelable;

public abstract class BaseParcelableState implements Parcelable {
    public final boolean enabled;

    public BaseParcelableState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
