/*
 * Abstract ConstraintLayout that also implements LayoutHost and is built only from a context and
 * an attribute set.
 */
package app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.layout.LayoutHost;

public abstract class BaseConstraintView extends ConstraintLayout implements LayoutHost {

    /**
     * Zero, the value Android view constructors take to mean no default style.
     */
    public static final int DEFAULT_STYLE = 0;

    protected BaseConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
