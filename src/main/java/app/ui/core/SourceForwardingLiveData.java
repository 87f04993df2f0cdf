package app.ui.core;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;

import camera.image.FallbackValue;

import java.util.Iterator;
import java.util.Map;

import mapping.ValueMapper;

import t.f_2;
import t.h_2;

public final class SourceForwardingLiveData extends l0_2 {

    public j0_2 wrappedSource;
    public h_2 sources = new h_2();
    public final FallbackValue defaultValue;
    public final ValueMapper sourceLimit;

    public SourceForwardingLiveData(FallbackValue defaultValue) {
        ValueMapper sourceLimit = new ValueMapper(12);
        this.defaultValue = defaultValue;
        this.sourceLimit = sourceLimit;
    }

    @Override
    public final Object c() {
        j0_2 source = this.wrappedSource;
        // With no wrapped source yet, readers get defaultValue instead of null.
        return source == null ? defaultValue : source.c();
    }

    @Override
    public final void e() {
        // e and f walk the same sources map. e hands each entry to its own a.d, and f calls b on
        // each.
        Iterator it = this.sources.iterator();
        while (true) {
            f_2 entries = (f_2) it;
            if (!entries.hasNext()) {
                return;
            }
            k0_2 source = (k0_2) ((Map.Entry) entries.next()).getValue();
            source.a.d(source);
        }
    }

    @Override
    public final void f() {
        Iterator it = this.sources.iterator();
        while (true) {
            f_2 entries = (f_2) it;
            if (!entries.hasNext()) {
                return;
            }
            ((k0_2) ((Map.Entry) entries.next()).getValue()).b();
        }
    }
}
