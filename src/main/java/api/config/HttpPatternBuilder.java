/*
 * Protobuf-lite builder whose constructor passes the message to the base Builder, adding nothing
 * else.
 */
package api.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class HttpPatternBuilder extends
    Builder implements
    HttpPatternOrBuilder {
  public HttpPatternBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
