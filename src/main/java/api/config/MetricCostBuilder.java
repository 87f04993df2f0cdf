package api.config;

import com.google.protobuf.e3_2;
import com.google.protobuf.x2_2;

/**
 * Adds nothing to its superclass; the constructor only forwards the message.
 */
public final class MetricCostBuilder extends
    x2_2 implements
    MetricCostOrBuilder {
  public MetricCostBuilder(e3_2 message) {
    super(message);
  }

}
