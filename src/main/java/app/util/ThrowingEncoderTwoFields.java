package app.util;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder singleton whose encoding always throws. Loading the class builds the
 * field properties for tags 1 and 2.
 */
public final class ThrowingEncoderTwoFields implements ObjectEncoder {
  /**
   * Created before the static block runs, by textual order.
   */
  public static final ThrowingEncoderTwoFields INSTANCE = new ThrowingEncoderTwoFields();

  // Builds the tag properties of every field; the result is discarded.
  static {
    // Tag 1 is built inside; the single outer level adds tag 2.
    app.shared.ClassRegistry.makeUnmodifiable(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)),
        2)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Any value, null included, ends in this throw.
    throw ui.indication.ErrorFactory.create(value);
  }
}
