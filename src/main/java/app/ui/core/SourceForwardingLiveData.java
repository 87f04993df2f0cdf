/*
 * A MutableLiveData whose getValue reads a wrapped LiveData, falling back to a fixed default when
 * none is set. Its activation changes are passed on to each k0_2 held in the sources map.
 */
package app.ui.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.MutableLiveData;

import camera.image.FallbackValue;

import java.util.Iterator;
import java.util.Map;

import mapping.ValueMapper;

import t.f_2;
import t.h_2;

public final class SourceForwardingLiveData extends MutableLiveData {

    public LiveData wrappedSource;
    /**
     * With no entries, onActive and onInactive both return at the first hasNext check.
     */
    public h_2 sources = new h_2();
    public final FallbackValue defaultValue;
    public final ValueMapper sourceLimit;

    public SourceForwardingLiveData(FallbackValue defaultValue) {
        ValueMapper sourceLimit = new ValueMapper(12);
        this.defaultValue = defaultValue;
        this.sourceLimit = sourceLimit;
    }

    @Override
    public final Object getValue() {
        LiveData source = this.wrappedSource;
        // A null wrappedSource yields defaultValue itself, a FallbackValue, rather than a value
        // read from any LiveData.
        return source == null ? defaultValue : source.getValue();
    }

    @Override
    public final void onActive() {
        // onActive and onInactive walk the same sources map. onActive hands each entry to its own a.d,
        // and onInactive calls b on each.
        Iterator it = this.sources.iterator();
        // The loop ends only through the return when hasNext is false.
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
    public final void onInactive() {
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
