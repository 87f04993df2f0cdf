/*
 * Mutable builder for LocalValueMap that keeps the last built map in source. build returns that
 * map while the builder root c is still the object source holds in a. Otherwise it creates a new
 * LocalValueMap from c and size f, and stores it as the new source. Lookups and remove ignore keys
 * or values that are not p1_2 or y2_2.
 */
package app.ui8;

import app.collections.persistent.p_2;

import j$.util.Map$_CC;

import app.common4.p1_2;
import app.common4.y2_2;

public final class PersistentMapBuilder extends e3.e_2 {
    public LocalValueMap source;

    public PersistentMapBuilder(e3.c_2 map) {
        super(map);
    }

    @Override
    public final LocalValueMap build() {
        p_2 root = this.c;
        LocalValueMap built = this.source;
        // This is a reference comparison: with no edits, c is still source.a, so two build calls
        // return the same instance.
        if (root != built.a) {
            // b gets a fresh g3.b_2 before the new map is created.
            b = new g3.b_2();
            built = new LocalValueMap(this.c, f);
        }
        this.source = built;
        return built;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof p1_2) {
            return super.containsKey((p1_2) key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof y2_2) {
            return super.containsValue((y2_2) value);
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof p1_2) {
            return super.get((p1_2) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key instanceof p1_2) {
            return Map$_CC.$default$getOrDefault(this, (p1_2) key, (y2_2) defaultValue);
        }
        return defaultValue;
    }

    @Override
    public final Object remove(Object key) {
        // Keys of any other type leave the builder untouched and return null.
        if (key instanceof p1_2) {
            return super.remove((p1_2) key);
        }
        return null;
    }
}
