// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: the recorder's settings and two of its steps, which do nothing here.
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAsset;
import com.microsoft.clarity.n.b_2;

import java.util.concurrent.Semaphore;

public class U {
    /** Uploads a recorded asset of a session; nothing is recorded, so there is nothing to send. */
    public static Object a(Semaphore semaphore, b_2 cache, SessionMetadata metadata, RepositoryAsset asset, U settings) {
        return null;
    }

    /** Maps a value for the recorder; the stand-in passes it through unchanged. */
    public static Object a(Object source, Object value) {
        return value;
    }
}
