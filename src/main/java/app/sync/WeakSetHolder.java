/*
 * Abstract type whose static initializer builds a WeakHashMap-backed set when the class loads.
 */
package app.sync;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
