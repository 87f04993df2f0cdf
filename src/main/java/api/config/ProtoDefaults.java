package api.config;

import com.google.protobuf.e4_2;
import com.google.protobuf.l6_2;
import com.google.protobuf.p6_2;

public abstract class ProtoDefaults {
  public static final e4_2 DEFAULT;

  static {
    l6_2 keyType = p6_2.STRING;
    p6_2 valueType = p6_2.INT64;
    Long defaultValue = 0L;
    // Created once at class load, with STRING keys, INT64 values and a boxed 0L default.
    DEFAULT = new e4_2(keyType, valueType, defaultValue);
  }
}
