/*
 * Marker interface for protobuf-lite style messages and builders; it declares no methods.
 */
package app.inappmessage.content;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StyleOrBuilder extends MessageLiteOrBuilder {
}
