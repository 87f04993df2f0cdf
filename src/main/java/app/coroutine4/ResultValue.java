package app.coroutine4;

import d2.g_2;

import kotlin.Unit;

import ze1.l;

public final class ResultValue implements g_2 {
    public final SelectionResultHolder source;
    public final l channel;

    public ResultValue(SelectionResultHolder source) {
        this.source = source;
        // Each ResultValue gets its own channel.
        this.channel = mg1.g_2.I(0, 7, null);
    }

    @Override
    public final void close() {
        // Closing only passes the unit value z_2.a to channel.t.
        this.channel.t(Unit.INSTANCE);
    }
}
