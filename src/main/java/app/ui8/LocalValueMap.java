/*
 * Immutable CompositionLocalMap built on the e3.c_2 persistent map, with p1_2 keys and y2_2
 * values. Lookups with keys or values of other types return false, null or the default instead of
 * throwing. An instance never changes: put returns this or a new map, and builder and a_5 hand out
 * a PersistentMapBuilder whose source is this map. The remaining java.util.Map defaults go to the
 * j$ Map$_CC helpers.
 */
package app.ui8;

import app.collections.persistent.p_2;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import androidx.compose.runtime.CompositionLocalMap;
import app.common4.p1_2;
import app.common4.y2_2;

public final class LocalValueMap extends e3.c_2 implements CompositionLocalMap, Map {
    /**
     * Shared empty instance over root p_2.e with size 0.
     */
    public static final LocalValueMap EMPTY2;

    static {
        LocalValueMap map = new LocalValueMap(p_2.e, 0);
        EMPTY2 = map;
    }

    public LocalValueMap(p_2 root, int size) {
        super(root, size);
    }

    @Override
    public final c3.c_2 builder() {
        // source is set to this map so that PersistentMapBuilder.build can return it unchanged
        // when no edits were made.
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        persistentMapBuilder.source = this;
        return persistentMapBuilder;
    }

    @Override
    public final e3.e_2 a_5() {
        // Same builder as builder(), returned through the e3.e_2 type.
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        persistentMapBuilder.source = this;
        return persistentMapBuilder;
    }

    @Override
    public Object compute(Object key, BiFunction function) {
        // compute and the other default Map operations below run the generic Map$_CC logic against
        // this map's own methods.
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys that are not p1_2 return false without reaching the persistent lookup.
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
    public void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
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
            // Once key is a p1_2, defaultValue is cast to y2_2, so a non-null default of another
            // type throws ClassCastException.
            return Map$_CC.$default$getOrDefault(this, (p1_2) key, (y2_2) defaultValue);
        }
        return defaultValue;
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    // Returns this map when the entry is unchanged, otherwise a new map with the updated root.
    public final LocalValueMap put(p1_2 key, y2_2 value) {
        int hashCode = key.hashCode();
        // u works on the root a with the key's hash; a null result means the root already held
        // this mapping.
        e3.o_2 update = a.u(key, hashCode, value, 0);
        if (update == null) {
            return this;
        }
        // The new map's size is b + update.b; for example, b = 3 and update.b = 1 give 4.
        return new LocalValueMap((p_2) update.c, b + update.b);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return Map$_CC.$default$remove(this, key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }
}
