/*
 * Marker interface for protobuf-lite button content messages and builders; it declares no methods.
 */
package app.inappmessage.content;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ButtonContentOrBuilder extends MessageLiteOrBuilder {
}
