package app.inappmessage.content;

import com.google.protobuf.l4_2;

/**
 * Marker interface for style content and its builder; it adds no members of its own.
 */
public interface StyleOrBuilder extends l4_2 {
}
