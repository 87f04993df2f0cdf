/*
 * Object encoder singleton whose encode never returns normally. Loading the class also runs a
 * static block that nests nine tag maps.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder singleton whose encoding always throws. Loading the class builds the
 * field properties for tags 1 to 9.
 */
public final class ThrowingEncoderNineFields implements ObjectEncoder {
  /**
   * INSTANCE is assigned before the static block runs, because static initializers run in textual
   * order.
   */
  public static final ThrowingEncoderNineFields INSTANCE = new ThrowingEncoderNineFields();

  // Builds the tag properties of every field; the result is discarded.
  static {
    // The innermost map holds TagMarker(1), and each enclosing withUnmodifiableMap call passes the
    // next integer, ending at 9. An exception here would fail class initialization.
    app.shared.ClassRegistry.makeUnmodifiable(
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
        9)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Throws whatever ErrorFactory.create returns for value; the context argument is ignored.
    throw ui.indication.ErrorFactory.create(value);
  }
}
