package app.inappmessage.content;

import com.google.protobuf.l4_2;

/**
 * Marker interface for image content and its builder; it adds no members of its own.
 */
public interface ImageContentOrBuilder extends l4_2 {
}
