/*
 * Protobuf-lite builder that passes the message to the base Builder and exposes only the generic
 * read view.
 */
package api.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class FrontMatterBuilder extends
    Builder implements
    MessageLiteOrBuilder {
  public FrontMatterBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
