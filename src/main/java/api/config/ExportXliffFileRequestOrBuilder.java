/*
 * Marker interface over the protobuf-lite read view; it declares no methods.
 */
package api.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExportXliffFileRequestOrBuilder extends
    MessageLiteOrBuilder {
}
