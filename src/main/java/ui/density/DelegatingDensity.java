/*
 * Implements m3_2 by forwarding each member to the instance read from the composition's
 * LocalViewConfiguration, except e, which returns a size computed at construction.
 */
package ui.density;

import androidx.compose.ui.platform.m3_2;
import androidx.compose.ui.platform.CompositionLocalsKt;

import hh.u1_2;

import androidx.compose.runtime.Composer;

public final class DelegatingDensity implements m3_2 {
    public final m3_2 delegate;
    public final long defaultSize;

    public DelegatingDensity(Composer composer) {
        // Casts to Composer, so the constructor throws ClassCastException for any other l
        // implementation.
        Composer impl = (Composer) composer;
        // The local is consumed once, so later changes to LocalViewConfiguration do not reach this
        // instance.
        this.delegate = (m3_2) impl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        float size = 48;
        // Computed once here, so every e call returns this same long without recomputing it.
        this.defaultSize = u1_2.b(size, size);
    }

    @Override
    public final long a() {
        return delegate.a();
    }

    @Override
    public final long b() {
        return delegate.b();
    }

    @Override
    public final long c() {
        return delegate.c();
    }

    @Override
    public final float d() {
        return delegate.d();
    }

    // Fixed 48x48 size instead of the delegate's value.
    @Override
    public final long e() {
        return defaultSize;
    }

    @Override
    public final float f() {
        return delegate.f();
    }

    @Override
    public final float g() {
        return delegate.g();
    }

    @Override
    public final float h() {
        return delegate.h();
    }
}
