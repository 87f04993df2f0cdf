package app.util;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder singleton whose encoding always throws. Loading the class builds the
 * field properties for tags 1 to 7.
 */
public final class ThrowingEncoderSevenFields implements ObjectEncoder {
  /**
   * Declared before the static block, so class initialisation creates INSTANCE before building the
   * tag maps.
   */
  public static final ThrowingEncoderSevenFields INSTANCE = new ThrowingEncoderSevenFields();

  // Builds the tag properties of every field; the result is discarded.
  static {
    // Tag 1 is innermost; each enclosing level adds the next tag, up to 7.
    app.shared.ClassRegistry.makeUnmodifiable(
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
        7)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Any value, null included, ends in this throw; the context is never used.
    throw ui.indication.ErrorFactory.create(value);
  }
}
