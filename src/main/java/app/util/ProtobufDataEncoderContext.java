/*
 * Serializes objects to the protobuf binary wire format on output. The rh.d_2 methods and
 * encodeObject choose a wire type from the value's runtime type. They write the tag as the field
 * number shifted left three bits, OR'd with that type, and then the payload. When skipDefault is
 * set, zero or empty values are not written. Field numbers come from the TagMarker on each
 * descriptor. Nested objects, map entries and unmatched types go through encodeNested, which
 * measures the encoder's output before writing the length and the bytes.
 */
package app.util;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * An encoder context that encodes an object into its binary
 * protobuf representation.
 */
public final class ProtobufDataEncoderContext implements rh.d_2 {
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Descriptors with tags 1 and 2, the field numbers protobuf gives the key and the value of a map
   * entry message.
   */
  public static final rh.b_2 KEY_DESCRIPTOR =
      new rh.b_2("key", app.util2.MapUtils.unmodifiable(
          app.shared.ClassRegistry.singleEntryMap(Marker.class, new TagMarker(/* tag= */ 1))));

  public static final rh.b_2 VALUE_DESCRIPTOR =
      new rh.b_2("value", app.util2.MapUtils.unmodifiable(
          app.shared.ClassRegistry.singleEntryMap(Marker.class, new TagMarker(/* tag= */ 2))));

  public static final MapEntryEncoder DEFAULT_CONFIG = MapEntryEncoder.ENTRY_ENCODER;

  /**
   * A descriptor without a Marker fails with EncodingException, and a Marker that is not a
   * TagMarker fails with ClassCastException.
   */
  public static int getFieldNumber(rh.b_2 fieldDescriptor) {
    Marker protoConfig =
        (Marker) fieldDescriptor.b(Marker.class);
    if (protoConfig == null) {
      throw new EncodingException(
          "Field has no @Protobuf config");
    }
    return ((TagMarker) protoConfig).tag;
  }

  /**
   * One context is reused for every value-encoder call, so encodeObject resets its three fields
   * before each hand-off.
   */
  public final app.ui2.FieldValueEncoder valueContext = new app.ui2.FieldValueEncoder(this, 1);

  /**
   * Not final, because encodeNested swaps in a counting stream while it measures and then restores
   * this one.
   */
  public OutputStream output;
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final rh.c_2 fallbackEncoder;

  /**
   * Create {@link ProtobufDataEncoderContext} for encoding an object into
   * the {@code output}.
   */
  public ProtobufDataEncoderContext(ByteArrayOutputStream output,
      HashMap objectEncoders,
      HashMap valueEncoders,
      rh.c_2 fallbackEncoder) {
    this.output = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Each rh.d_2 entry point passes skipDefault true, so zero, false or empty values write nothing,
   * and each returns this for chaining.
   */
  @Override
  public rh.d_2 b(rh.b_2 field, Object value) throws IOException {
    encodeObject(field, value, /* skipDefault= */ true);
    return this;
  }

  @Override
  public rh.d_2 d(rh.b_2 field, double value) throws IOException {
    encodeDouble(field, value, /* skipDefault= */ true);
    return this;
  }

  @Override
  public rh.d_2 f(rh.b_2 field, int value) throws IOException {
    encodeInt32(field, value, /* skipDefault= */ true);
    return this;
  }

  @Override
  public rh.d_2 e(rh.b_2 field, long value) throws IOException {
    // Same output as the Number branch of encodeObject: a wire-type-0 tag, then a varint; a
    // negative value takes all ten bytes.
    if (value != 0) { // Do not encode default values.
      Marker protoConfig =
          (Marker) field.b(Marker.class);
      if (protoConfig == null) {
        throw new EncodingException(
            "Field has no @Protobuf config");
      }
      writeVarInt32(((TagMarker) protoConfig).tag << 3);
      writeVarInt64(value);
    }
    return this;
  }

  @Override
  public rh.d_2 a(rh.b_2 field, boolean value) throws IOException {
    encodeInt32(field, value ? 1 : 0, /* skipDefault= */ true);
    return this;
  }

  public void encodeObject(
      rh.b_2 field, Object obj, boolean skipDefault) throws IOException {
    if (obj == null) {
      return;
    }
    if (obj instanceof CharSequence) {
      CharSequence string = (CharSequence) obj;
      if (skipDefault && string.length() == 0) {
        return; // Default values should not be encoded.
      }
      // Write the tag.
      writeVarInt32(getFieldNumber(field) << 3 | 2);
      // Encode the string.
      byte[] bytes = string.toString().getBytes(UTF_8);
      // For tag 3 and "hi" the bytes are 0x1A (3<<3|2), 0x02, 'h', 'i'; the length counts UTF-8
      // bytes, not chars.
      writeVarInt32(bytes.length);
      output.write(bytes);
      return;
    }
    if (obj instanceof Collection<?>) {
      Collection<?> collection = (Collection<?>) obj;
      for (Object element : collection) {
        // Elements become repeated fields with skipDefault false, so an empty string or a zero
        // inside a list is still written.
        encodeObject(field, element, /* skipDefault= */ false);
      }
      return;
    }
    if (obj instanceof Map<?, ?>) {
      Map<?, ?> map = (Map<?, ?>) obj;
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Each entry is its own length-delimited message under the map's tag, even when both key
        // and value are defaults.
        encodeNested(DEFAULT_CONFIG, field, entry, false);
      }
      return;
    }
    if (obj instanceof Double) {
      encodeDouble(field, (Double) obj, skipDefault);
      return;
    }
    if (obj instanceof Float) {
      float number = (Float) obj;
      // The test also matches -0.0f, so negative zero is dropped; NaN is not equal to 0 and is
      // written.
      if (skipDefault && number == 0) {
        return; // Default value should not be encoded.
      }
      // Write the tag.
      writeVarInt32(getFieldNumber(field) << 3 | 5);
      // Encode the float value.
      output.write(
          ByteBuffer.allocate(4)
              .order(ByteOrder.LITTLE_ENDIAN)
              .putFloat(number)
              .array());
      return;
    }
    // Every other Number goes through longValue(), so fractions are truncated; this check runs
    // before the registered encoders, so an encoder registered for a Number class is never
    // reached.
    if (obj instanceof Number) {
      long number = ((Number) obj).longValue();
      if (skipDefault && number == 0) {
        return; // Zero should not be encoded.
      }
      Marker protoConfig =
          (Marker) field.b(Marker.class);
      if (protoConfig == null) {
        throw new EncodingException(
            "Field has no @Protobuf config");
      }
      // Write the tag.
      writeVarInt32(((TagMarker) protoConfig).tag << 3);
      // Write the varint value.
      writeVarInt64(number);
      return;
    }
    if (obj instanceof Boolean) {
      boolean b = (Boolean) obj;
      encodeInt32(field, b ? 1 : 0, skipDefault);
      return;
    }
    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return;
      }
      // Write the tag.
      writeVarInt32(getFieldNumber(field) << 3 | 2);
      // Encode the bytes.
      writeVarInt32(bytes.length);
      output.write(bytes);
      return;
    }
    // Lookup is by exact runtime class, so a subclass of a registered type falls through to the
    // later checks.
    rh.c_2 objectEncoder =
        (rh.c_2) objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      encodeNested(objectEncoder, field, obj, skipDefault);
      return;
    }
    rh.a_2 valueEncoder =
        (rh.e_2) valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      app.ui2.FieldValueEncoder valueContext = this.valueContext;
      valueContext.hasValue = false;
      valueContext.fieldDescriptor = field;
      valueContext.ignoreNull = skipDefault;
      valueEncoder.a(obj, valueContext);
      return;
    }
    if (obj instanceof CountedValue) {
      // skipDefault is forced to true here and in the Enum branch, so a zero count or ordinal 0 is
      // omitted even inside a collection.
      encodeInt32(field, ((CountedValue) obj).getCount(), /* skipDefault= */ true);
      return;
    }
    if (obj instanceof Enum<?>) {
      encodeInt32(field, ((Enum<?>) obj).ordinal(), /* skipDefault= */ true);
      return;
    }
    encodeNested(fallbackEncoder, field, obj, skipDefault);
  }

  public void encodeInt32(rh.b_2 field, int number, boolean skipDefault)
      throws IOException {
    if (skipDefault && number == 0) {
      return;
    }
    // Write the tag.
    Marker protoConfig =
        (Marker) field.b(Marker.class);
    if (protoConfig == null) {
      throw new EncodingException(
          "Field has no @Protobuf config");
    }
    // A negative int becomes five bytes, because writeVarInt32 shifts zeros in.
    writeVarInt32(((TagMarker) protoConfig).tag << 3);
    // Write the encoded value.
    writeVarInt32(number);
  }

  /**
   * Inner messages repeat both passes inside each outer pass, so a message n levels deep is
   * encoded 2^n times. The encoder must write identical bytes each time, or the written length is
   * wrong.
   */
  public void encodeNested(
      rh.c_2 encoder, rh.b_2 field, Object obj, boolean skipDefault)
      throws IOException {

    // First pass only measures the encoded length.
    long length;
    try (app.ui2.CountingOutputStream countingStream = new app.ui2.CountingOutputStream(1)) {
      countingStream.count = 0;
      final OutputStream outputStream = this.output;
      // The finally block restores the real stream even if the encoder throws, so later writes
      // don't go to the discarded counter.
      this.output = countingStream;
      try {
        encoder.a(obj, this);
      } finally {
        this.output = outputStream;
      }
      length = countingStream.count;
    }

    // Callers that pass false, such as map entries, still get a tag and a zero length for an empty
    // message.
    if (skipDefault && length == 0) {
      return;
    }
    // Write the tag.
    writeVarInt32(getFieldNumber(field) << 3 | 2);
    // Write the length and the value.
    writeVarInt64(length);
    encoder.a(obj, this);
  }

  public void encodeDouble(rh.b_2 field, double number, boolean skipDefault)
      throws IOException {
    // -0.0 equals 0 and is skipped; 1.0 is written as the tag and then 00 00 00 00 00 00 F0 3F.
    if (skipDefault && number == 0) {
      return;
    }
    // Write the tag.
    writeVarInt32(getFieldNumber(field) << 3 | 1);
    // Encode the double value.
    output.write(
        ByteBuffer.allocate(8)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putDouble(number)
            .array());
  }

  /**
   * Seven bits per byte, low group first, with the high bit set on all but the last: 300 becomes
   * 0xAC 0x02. writeVarInt64 does the same over 64 bits.
   */
  public void writeVarInt32(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      output.write((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    output.write(value & 0x7F);
  }

  public void writeVarInt64(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      output.write(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    output.write((int) value & 0x7F);
  }
}
