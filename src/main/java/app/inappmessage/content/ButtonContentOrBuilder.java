package app.inappmessage.content;

import com.google.protobuf.l4_2;

/**
 * Marker interface for button content and its builder; it adds no members of its own.
 */
public interface ButtonContentOrBuilder extends l4_2 {
}
