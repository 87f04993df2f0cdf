/*
 * Marker interface adding nothing to MessageLiteOrBuilder; ConfigMessage implements it.
 */
package app.cyvirix;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResponseOrBuilder extends MessageLiteOrBuilder {
}
