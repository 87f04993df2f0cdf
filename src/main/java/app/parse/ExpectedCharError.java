/*
 * Builds, on demand, a message pairing the continuation's description with the character actually
 * found, such as "Expected <description> but got x".
 */
package app.parse;

import kotlin.jvm.functions.Function0;

public final class ExpectedCharError implements Function0 {

    public final AddAttachmentContinuation expected;

    public final char actual;

    public ExpectedCharError(AddAttachmentContinuation addAttachmentContinuation, char c) {
        expected = addAttachmentContinuation;
        actual = c;
    }

    @Override
    public final Object invoke() {
        return "Expected " + expected.description + " but got " + actual;
    }
}
