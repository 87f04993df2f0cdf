/*
 * Abstracts the cursor lookup ThumbnailFetcher uses to find thumbnail paths.
 */
package media.thumb;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    Cursor query(Uri uri);

}
