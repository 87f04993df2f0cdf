package common;

import java.util.Collections;
import java.util.Map;

/** Shared pieces of the generated toString() bodies and of single-entry argument maps. */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** "prefix" + first + "middle" + second + "suffix", as a range's toString() prints it. */
    public static String concat(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        return Collections.singletonMap(key, value);
    }
}
