/*
 * Finds the stored thumbnail path for a media item. It queries MediaStore's image thumbnails when
 * kind is 0 and video thumbnails for any other kind.
 */
package media.thumb;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery implements CursorProvider {
    /**
     * Both projections fetch only the _data column, which ThumbnailFetcher reads as column 0.
     */
    public static final String[] imageProjection = {"_data"};
    public static final String[] videoProjection = {"_data"};
    public final int kind;
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Cursor query(Uri uri) {
        switch (this.kind) {
            case 0:
                // The last path segment of uri is matched against image_id, and only rows whose
                // kind column is 1 are returned.
                String imageSource = uri.getLastPathSegment();
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, imageProjection, "kind = 1 AND image_id = ?", new String[] { imageSource }, null);
            default:
                String videoSource = uri.getLastPathSegment();
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoProjection, "kind = 1 AND video_id = ?", new String[] { videoSource }, null);
        }
    }
}
