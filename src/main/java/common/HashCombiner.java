package common;

import cz.pridador.base.utils.resource.model.data.Drawable;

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

    /**
     * The drawable of the first id, as the field it initialises is named; the second id is the neighbouring
     * drawable that the merged initialiser named beside it (e.g. ic_close, which DynamicFormAttachmentKt reads
     * as DrawableResources.icClose) and is not part of the value.
     */
    public static Drawable.FromResources fromResources(int resId, int otherResId) {
        return new Drawable.FromResources(resId);
    }

    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        return Collections.singletonMap(key, value);
    }
}
