package ui.swipe;

import java.util.HashMap;

public final class GlideCacheHolder {
    public final com.bumptech.glide.g_2 glide;
    /**
     * Plain HashMap, empty at construction and not synchronized.
     */
    public final HashMap cache = new HashMap();

    public GlideCacheHolder(com.bumptech.glide.g_2 glide) {
        this.glide = glide;
    }
}
