package pager;

import app.ui2.wd_2;

import pager.z_2;

public final class ScrollInfoAdapter implements v1.s_2 {
    public final z_2 state;
    public final int buffer;

    public ScrollInfoAdapter(z_2 state, int i) {
        this.state = state;
        this.buffer = i;
    }

    @Override
    public final int a() {
        return this.state.m();
    }

    @Override
    public final int b() {
        z_2 state = this.state;
        // Capped at m() - 1 so adding buffer never reaches past the final index.
        return Math.min(state.m() - 1, ((LazyLayoutMeasurer) kotlin.collections.CollectionsKt.last(state.l().a)).count + this.buffer);
    }

    @Override
    public final int c() {
        z_2 state = this.state;
        if (state.l().a.size() == 0) {
            return 0;
        }
        int visible = wd_2.a(state.l());
        int pageSize = state.l().b + state.l().c;
        // Guards the division; a zero span still reports 1.
        if (pageSize == 0) {
            return 1;
        }
        // e.g. 250 visible over a span of 110 gives 2; anything under one span reports 1.
        int a = visible / pageSize;
        if (a < 1) {
            return 1;
        }
        return a;
    }

    @Override
    public final boolean d() {
        return !this.state.l().a.isEmpty();
    }

    @Override
    public final int e() {
        z_2 state = this.state;
        // Clamped so subtracting buffer never goes below 0.
        return Math.max(0, state.e - this.buffer);
    }
}
