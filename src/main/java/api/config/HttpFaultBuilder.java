/*
 * Protobuf-lite builder whose constructor passes the message to the base Builder, adding nothing
 * else.
 */
package api.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class HttpFaultBuilder extends
    Builder implements
    HttpFaultOrBuilder {
  public HttpFaultBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
