package app.util;

/** A ValueSink whose operations all do nothing. */
public final class NoOpValueSink extends ValueSink {
  /**
   * Shared instance named "unusedTag"; its overridden writes, flush and close all discard their
   * input.
   */
  public static final NoOpValueSink UNUSED_TAG_SINK = new NoOpValueSink("unusedTag");

  public NoOpValueSink(String name) {
    super(name);
  }

  @Override
  public final void writeFixed64(long value) {
    // no-op
  }

  @Override
  public final void writeVarint(long value) {
    // no-op
  }

  @Override
  public final void close() {
    // no-op
  }

  @Override
  public final void flush() {
    // no-op
  }
}
