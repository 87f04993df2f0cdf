package api.config;

import com.google.protobuf.e3_2;
import com.google.protobuf.x2_2;

/**
 * Adds nothing to its superclass; the constructor only forwards the message.
 */
public final class GenericWebServiceBuilder extends
    x2_2 implements
    GenericWebServiceOrBuilder {
  public GenericWebServiceBuilder(e3_2 message) {
    super(message);
  }

}
