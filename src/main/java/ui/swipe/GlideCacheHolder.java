/*
 * Holds a Glide RequestManager with its own initially empty, raw-typed HashMap.
 */
package ui.swipe;

import java.util.HashMap;

public final class GlideCacheHolder {
    public final com.bumptech.glide.RequestManager glide;
    public final HashMap cache = new HashMap();

    public GlideCacheHolder(com.bumptech.glide.RequestManager glide) {
        this.glide = glide;
    }
}
