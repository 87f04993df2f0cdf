package gms.moduleinstall;

import app.feature.ChannelInfo;

import java.util.Comparator;

public final class FeatureOrder implements Comparator {
    public static final FeatureOrder INSTANCE;

    static {
        INSTANCE = new FeatureOrder();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ChannelInfo left = (ChannelInfo) obj;
        ChannelInfo right = (ChannelInfo) obj2;
        // Orders by name first; timestamp only breaks ties between equal names.
        if (!left.name.equals(right.name)) {
            return left.name.compareTo(right.name);
        }
        long version = left.getTimestamp();
        long version2 = right.getTimestamp();
        // Explicit comparison instead of subtraction avoids overflow on large long values.
        return version < version2 ? -1 : (version == version2 ? 0 : 1);
    }
}
