package app.util;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder singleton whose encoding always throws. Loading the class builds the
 * field properties for tags 1 to 5.
 */
public final class ThrowingEncoderFiveTags implements ObjectEncoder {
  /**
   * Created before the static block runs, by textual order.
   */
  public static final ThrowingEncoderFiveTags INSTANCE = new ThrowingEncoderFiveTags();

  // Builds the tag properties of every field; the result is discarded.
  static {
    // Tag 1 is innermost; each enclosing level adds the next tag, ending at 5.
    app.shared.ClassRegistry.makeUnmodifiable(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)),
        2)),
        3)),
        4)),
        5)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Any value, null included, ends in this throw; the context is unused.
    throw ui.indication.ErrorFactory.create(value);
  }
}
