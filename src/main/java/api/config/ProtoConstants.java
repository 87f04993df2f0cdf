package api.config;

import com.google.protobuf.e4_2;
import com.google.protobuf.l6_2;
import com.google.protobuf.p6_2;

public abstract class ProtoConstants {
  public static final e4_2 DEFAULT;

  static {
    l6_2 stringType = p6_2.STRING;
    // Created once at class load; key and value types are both STRING.
    DEFAULT = new e4_2(stringType, stringType, "");
  }
}
