/*
 * Abstract RelativeLayout base whose constructor passes a null Context to the superclass.
 */
package app.ui.layout2;

import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {
    protected BaseRelativeLayout() {
        super(null);
    }
}
