package app.util;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder singleton whose encoding always throws. Loading the class builds the
 * field properties for tags 1 to 3.
 */
public final class ThrowingEncoderThreeFields implements ObjectEncoder {
  /**
   * Created before the static block runs, by textual order.
   */
  public static final ThrowingEncoderThreeFields INSTANCE = new ThrowingEncoderThreeFields();

  // Builds the tag properties of every field; the result is discarded.
  static {
    // Tag 1 is innermost; each enclosing level adds the next tag, ending at 3.
    app.shared.ClassRegistry.makeUnmodifiable(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, app.shared.ClassRegistry.withUnmodifiableMap(
        app.shared.ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)),
        2)),
        3)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Any value, null included, ends in this throw.
    throw ui.indication.ErrorFactory.create(value);
  }
}
