/*
 * Object encoder singleton that fails on every encode call. Class initialization builds twelve
 * nested tag maps and keeps none of them.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder singleton whose encoding always throws. Loading the class builds the
 * field properties for tags 1 to 12.
 */
public final class ThrowingEncoderTwelveFields implements ObjectEncoder {
  /**
   * INSTANCE has no state. Registering it for a type makes encoding any value of that type throw.
   * It is assigned before the static block runs.
   */
  public static final ThrowingEncoderTwelveFields INSTANCE = new ThrowingEncoderTwelveFields();

  // Builds the tag properties of every field; the result is discarded.
  static {
    // The innermost map holds TagMarker(1), and each enclosing withUnmodifiableMap call passes the
    // next integer up to 12. This runs once per class load, and a failure would leave the class
    // unusable.
    app.shared.ClassRegistry.makeUnmodifiable(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)),
        2)),
        3)),
        4)),
        5)),
        6)),
        7)),
        8)),
        9)),
        10)),
        11)),
        12)));
  }

  /**
   * Never completes normally: every call throws the result of ErrorFactory.create for the given
   * value.
   */
  @Override
  public final void encode(Object value, Object context) {
    // The context argument is not read, so passing any context gives the same failure.
    throw ui.indication.ErrorFactory.create(value);
  }
}
