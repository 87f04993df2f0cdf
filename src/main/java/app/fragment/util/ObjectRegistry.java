package app.fragment.util;

import java.util.LinkedHashMap;

/**
 * Empty singleton; the static block builds a map that no code keeps.
 */
public final class ObjectRegistry {
    public static final ObjectRegistry INSTANCE = new ObjectRegistry();

    static {
        // The map is created but never kept.
        new LinkedHashMap<>();
    }
}
