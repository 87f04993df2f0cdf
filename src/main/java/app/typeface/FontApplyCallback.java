/*
 * Font callback that, unless cancelled is true, passes a typeface to the qf.b_2 object held in
 * holder.target and calls j(false) on it only when l returns true for that typeface.
 */
package app.typeface;

import android.graphics.Typeface;

import app.ui.wrapper.MultiTypeWrapper;

import app.messaging.internal.f_2;

public final class FontApplyCallback extends f_2 {
    public final MultiTypeWrapper holder;
    public boolean cancelled = false;
    public final Typeface typeface;

    public FontApplyCallback(MultiTypeWrapper multiTypeWrapper, Typeface typeface) {
        this.typeface = typeface;
        this.holder = multiTypeWrapper;
    }

    @Override
    public final void S(int i) {
        if (this.cancelled) {
            return;
        }
        // S ignores its int argument and offers the typeface given to the constructor, while T
        // offers the typeface it receives; both cast holder.target to qf.b_2 and throw
        // ClassCastException if it holds another type.
        qf.b_2 textHelper = (qf.b_2) this.holder.target;
        if (textHelper.l(this.typeface)) {
            textHelper.j(false);
        }
    }

    @Override
    public final void T(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        qf.b_2 textHelper = (qf.b_2) this.holder.target;
        if (textHelper.l(typeface)) {
            textHelper.j(false);
        }
    }
}
