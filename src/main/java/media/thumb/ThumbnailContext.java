/*
 * Bundles what ThumbnailFetcher needs for kind 0 loads: the cursor query, the ContentResolver for
 * opening streams, and the list and ArrayPool handed to Glide when reading orientation.
 */
package media.thumb;

import android.content.ContentResolver;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ThumbnailContext {
    public final CursorProvider queryProvider;
    public final ArrayPool thumbnailLoader;
    public final ContentResolver resolver;
    public final ArrayList uris;

    public ThumbnailContext(ArrayList uris, CursorProvider queryProvider, ArrayPool thumbnailLoader, ContentResolver resolver) {
        this.queryProvider = queryProvider;
        this.thumbnailLoader = thumbnailLoader;
        this.resolver = resolver;
        this.uris = uris;
    }
}
