/*
 * Points a MediaMetadataRetriever at a MediaDataSource the caller supplies, so metadata is read
 * from that source.
 */
package media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaRetrieverHelper {
    public static void attachSource(MediaMetadataRetriever retriever, MediaDataSource mediaDataSource) {
        retriever.setDataSource(mediaDataSource);
    }
}
