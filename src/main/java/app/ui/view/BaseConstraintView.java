package app.ui.view;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.layout.LayoutHost;

public abstract class BaseConstraintView extends ConstraintLayout implements LayoutHost {

    public static final int DEFAULT_STYLE = 0;

    /**
     * Passes null context and attributes to ConstraintLayout, so subclasses cannot rely on either
     * being set.
     */
    protected BaseConstraintView() {
        super(null, null);
    }
}
