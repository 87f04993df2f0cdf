package app.ui6;

import android.text.style.ClickableSpan;
import android.view.View;

import app.serialization.factory.m_2;
import app.serialization.factory.n_2;

public final class LinkSpan extends ClickableSpan {
    public final m_2 target;

    public LinkSpan(m_2 target) {
        this.target = target;
    }

    /**
     * A click does nothing when the target has no handler.
     */
    @Override
    public final void onClick(View view) {
        m_2 target = this.target;
        n_2 handler = target.a();
        if (handler != null) {
            handler.c(target);
        }
    }
}
