package app.inappmessage.content;

import com.google.protobuf.l4_2;

/**
 * Marker interface for text content and its builder; it adds no members of its own.
 */
public interface TextContentOrBuilder extends l4_2 {
}
