package api.config;

import com.google.protobuf.e3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.x2_2;

/**
 * Adds nothing to its superclass; the constructor only forwards the message.
 */
public final class TimeToLiveBuilder extends
    x2_2 implements
    l4_2 {
  public TimeToLiveBuilder(e3_2 message) {
    super(message);
  }

}
