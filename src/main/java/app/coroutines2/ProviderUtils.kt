/*
 * Unrelated stateless helpers that register algorithm names on a ConfigurableProvider, measure
 * intrinsic sizes, read ASN.1 values, format exceptions and class names, and gate a collector on
 * the process lifecycle. Many provider helpers append to the caller's StringBuilder before
 * registering. They then return a fresh builder for the next entry, while the passed builder keeps
 * the appended text.
 */
package app.coroutines2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.context.DefaultFactory
import app.layout.IntrinsicDensity
import app.layout.IntrinsicMeasurable
import app.layout.IntrinsicRequest
import app.layout.LayoutDirectionConstraint
import app.layoutnode.IntrinsicDimension
import app.layoutnode.IntrinsicMinMax
import app.layoutnode.MeasuringNode
import app.layoutnode.RemeasureRequester
import app.layoutnode.SizeConstants
import app.marker3.CollectorScope
import app.marker3.EmptyResult
import app.priority.DispatcherKind
import app.util.TaggedUnwrapper
import density.ConstraintFactory
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.util.Arrays
import java.io.IOException

object ProviderUtils {
    /**
     * Computes base² + a + b in the elements' field.
     */
    fun squareAdd(base: ECFieldElement, a: ECFieldElement, b: ECFieldElement) = base.square().add(a).add(b)
    /**
     * The value is sb's existing text plus oid plus digestName, registered under the key name.
     */
    fun addAlgorithmConcat(sb: StringBuilder, oid: String, digestName: String, provider: ConfigurableProvider, name: String) {
        provider.addAlgorithm(name, sb.append(oid).append(digestName).toString())
    }
    /**
     * Registers oid under the key formed by appending oid2 to sb, then returns a new builder
     * seeded with name.
     */
    fun addOidAlgorithmAndStart(sb: StringBuilder, oid: String, provider: ConfigurableProvider, name: String, oid2: ASN1ObjectIdentifier): StringBuilder {
        provider.addAlgorithm(sb.append(oid2).toString(), oid)
        return StringBuilder().append(name)
    }
    /**
     * Reads the element at index as an octet string and returns a copy of its bytes, so changes to
     * the copy don't reach the sequence.
     */
    fun cloneOctets(seq: ASN1Sequence, index: Int) = Arrays.clone(ASN1OctetString.getInstance(seq.getObjectAt(index)).octets)
    fun addAlgorithmPrefix(sb: StringBuilder, oid: String, provider: ConfigurableProvider, name: String) {
        provider.addAlgorithm(name, sb.append(oid).toString())
    }

    /**
     * Ignores its argument and always throws. The Nothing return type lets callers use it in
     * expression position.
     */
    fun rejectCast(containerScope: MeasuringNode): Nothing {
        throw ClassCastException()
    }

    /**
     * Registers name + digestName under the type oid and the identifier oid2.
     */
    fun addOidAlgorithmConcat(provider: ConfigurableProvider, name: String, digestName: String, oid: String, oid2: ASN1ObjectIdentifier) {
        provider.addAlgorithm(oid, oid2, name + digestName)
    }
    /**
     * The width is the given input, and only the height of the measured result is read. The Min
     * variant below differs only in IntrinsicMinMax.
     */
    fun maxIntrinsicHeight(scope: MeasuringNode, densityReceiver: IntrinsicDensity, measurable: IntrinsicMeasurable, width: Int) = scope.measure(LayoutDirectionConstraint(densityReceiver, densityReceiver.getLayoutDirection()), IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, 2), ConstraintFactory.create(width, 0, 13)).getHeight()
    fun minIntrinsicHeight(scope: MeasuringNode, densityReceiver: IntrinsicDensity, measurable: IntrinsicMeasurable, width: Int) = scope.measure(LayoutDirectionConstraint(densityReceiver, densityReceiver.getLayoutDirection()), IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, 2), ConstraintFactory.create(width, 0, 13)).getHeight()
    /**
     * Registers sb plus oid as the class for name and oid2, then returns an empty builder.
     */
    fun addOidAlgorithmBuild(sb: StringBuilder, oid: String, provider: ConfigurableProvider, name: String, oid2: ASN1ObjectIdentifier): StringBuilder {
        provider.addAlgorithm(name, oid2, sb.append(oid).toString())
        return StringBuilder()
    }

    /**
     * sb plus oid becomes the key for name. The let discards that builder and returns a new one
     * seeded with oid2.
     */
    fun addOidAlgorithmNewBuilder(sb: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider, name: String, oid2: String) =
        sb.append(oid).apply {
            provider.addAlgorithm(toString(), name)
        }.let { StringBuilder(oid2) }

    /**
     * Width counterpart of the height helpers: height is the fixed input and only the width is
     * read.
     */
    fun minIntrinsicWidth(scope: MeasuringNode, densityReceiver: IntrinsicDensity, measurable: IntrinsicMeasurable, height: Int) = scope.measure(LayoutDirectionConstraint(densityReceiver, densityReceiver.getLayoutDirection()), IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, 2), ConstraintFactory.create(0, height, 7)).width()
    fun maxIntrinsicWidth(scope: MeasuringNode, densityReceiver: IntrinsicDensity, measurable: IntrinsicMeasurable, height: Int) = scope.measure(LayoutDirectionConstraint(densityReceiver, densityReceiver.getLayoutDirection()), IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, 2), ConstraintFactory.create(0, height, 7)).width()

    /**
     * Registers name under oid and returns a builder seeded with digestName for the next entry.
     */
    fun addAlgorithmNewBuilder(provider: ConfigurableProvider, oid: String, name: String, digestName: String): StringBuilder {
        provider.addAlgorithm(oid, name)
        return StringBuilder(digestName)
    }

    /**
     * Registers sb plus oid plus digestName under name, then returns an empty builder.
     */
    fun addAlgorithmAndReset(sb: StringBuilder, oid: String, digestName: String, provider: ConfigurableProvider, name: String) =
        sb.append(oid).append(digestName).toString().let { ret ->
            provider.addAlgorithm(name, ret)
            StringBuilder()
        }

    /**
     * Both helpers call remeasure on the requester they receive.
     */
    fun requestRemeasure(remeasure: RemeasureRequester) = remeasure.remeasure()
    fun requestRelayout(relayout: RemeasureRequester) = relayout.remeasure()
    /**
     * Long arithmetic that wraps on overflow. For example, 3, 4, 5, 6 gives 12 + 5 + 6 = 23.
     */
    fun multiplyAdd(a: Long, b: Long, c: Long, d: Long) = a * b + c + d

    // Runs the block only while the process lifecycle is at least CREATED
    suspend fun awaitCreated(target: DefaultFactory, block: CollectorScope<Any?>.() -> Unit) =
        TaggedUnwrapper.unwrap(
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // The lifecycle state is read once before this scope is built and the block is
                // applied.
                CollectorScope<Any?>().apply(block).await()
            } else {
                // Below CREATED the block never runs, and EmptyResult is unwrapped instead.
                EmptyResult
            }
        )

    /**
     * Registers name under oid and returns oid2 + digestName as a plain string.
     */
    fun addAlgorithmThenConcat(provider: ConfigurableProvider, oid: String, name: String, oid2: String, digestName: String): String {
        provider.addAlgorithm(oid, name)
        return oid2 + digestName
    }

    @JvmStatic
    fun concatClassName(target: Any, prefix: String) = prefix + target.javaClass.name
    /**
     * Passes spacing with a fixed second argument of 0.0f.
     */
    fun applyAlpha(holder: AuthorizationStateHolder, spacing: Float) = holder.update(spacing, 0.0f)
    fun unspecifiedSize() = SizeConstants.unsetSize
    /**
     * Appends the exception's toString, which includes its class name.
     */
    fun concatException(prefix: String, exception: IOException) = StringBuilder(prefix).append(exception).toString()
    fun addOidAlgorithm(sb: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider, oid2: String) {
        provider.addAlgorithm(sb.append(oid).toString(), oid2)
    }
    /**
     * A null message is appended as the text "null".
     */
    fun exceptionMessage(e: IOException, sb: StringBuilder): String = sb.append(e.message).toString()
    fun exceptionText(e: Exception, sb: StringBuilder): String = sb.append(e.toString()).toString()
    /**
     * The identifier is written in its dotted form between prefix and suffix.
     */
    fun concatOidSuffix(prefix: String, oid: ASN1ObjectIdentifier, suffix: String): String = StringBuilder(prefix).append(oid).append(suffix).toString()

    /**
     * Registers sb plus oid under oid2 and returns a builder seeded with oid3.
     */
    fun addAlgorithmAndStart(sb: StringBuilder, oid: String, provider: ConfigurableProvider, oid2: String, oid3: String) =
        sb.append(oid).toString().let { oid4 ->
            provider.addAlgorithm(oid2, oid4)
            StringBuilder().apply { append(oid3) }
        }

    fun concatOid(prefix: String, oid: ASN1ObjectIdentifier): String = StringBuilder(prefix).append(oid).toString()
    /**
     * Registers name for type oid and identifier oid2, then starts a builder with digestName.
     */
    fun addOidAlgorithmPrefix(provider: ConfigurableProvider, oid: String, name: String, digestName: String, oid2: ASN1ObjectIdentifier): StringBuilder {
        provider.addAlgorithm(oid, oid2, name)
        return StringBuilder().append(digestName)
    }
    /**
     * Hands block to source.perform with the Default dispatcher kind.
     */
    suspend fun runInDefaultDispatcher(source: CartContentListSource, block: suspend (Any?) -> Unit) = source.perform(DispatcherKind.Default, block)
    /**
     * Interning makes equal identifiers share one instance.
     */
    fun internOid(s: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(s).intern()
    fun appendSequenceSize(sequence: ASN1Sequence, sb: StringBuilder): String = sb.append(sequence.size()).toString()

    /**
     * Like concatClassName, but for cipher parameters.
     */
    fun concatParamsClassName(prefix: String, parameters: CipherParameters): String = prefix + parameters.javaClass.name
}
