/*
 * A pair of callbacks over shared state. a() puts CancellationReasonContinuation.INSTANCE into the
 * state's b field. b() sets visible to true and replaces that field with a fixed true
 * BooleanValue.
 */
package app.ui6;

import lifecycle.g_2;

import androidx.compose.runtime.MutableState;

public final class LoadingToggle extends g_2 {
    public final MutableState visible;
    public final j9.m_2 state;

    public LoadingToggle(MutableState visible, j9.m_2 state) {
        this.visible = visible;
        this.state = state;
    }

    @Override
    public final void a() {
        this.state.b = CancellationReasonContinuation.INSTANCE;
    }

    @Override
    public final void b() {
        this.visible.setValue(Boolean.TRUE);
        j9.m_2 messageChannel = this.state;
        messageChannel.b = new BooleanValue(true);
    }
}
