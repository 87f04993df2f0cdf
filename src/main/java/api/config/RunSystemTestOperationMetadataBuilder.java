/*
 * Protobuf-lite builder that passes the given message to the base Builder and adds no fields or
 * methods of its own.
 */
package api.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class RunSystemTestOperationMetadataBuilder extends
    Builder implements
    RunSystemTestOperationMetadataOrBuilder {
  public RunSystemTestOperationMetadataBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
