/*
 * Shared comparator that orders Feature objects by name and, for equal names, by version in
 * ascending order.
 */
package gms.moduleinstall;

import com.google.android.gms.common.Feature;

import java.util.Comparator;

public final class FeatureOrder implements Comparator {
    public static final FeatureOrder INSTANCE;

    static {
        INSTANCE = new FeatureOrder();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Feature left = (Feature) obj;
        Feature right = (Feature) obj2;
        if (!left.getName().equals(right.getName())) {
            return left.getName().compareTo(right.getName());
        }
        long version = left.getVersion();
        long version2 = right.getVersion();
        // A three-way comparison of the long versions yields -1, 0 or 1; for example, versions 3
        // and 5 with the same name give -1.
        return version < version2 ? -1 : (version == version2 ? 0 : 1);
    }
}
