/*
 * Interface joining the Kotlin function types of arities two to five with four ke1 interfaces; it
 * declares nothing itself.
 */
package app.ui8;

public interface LocationListener extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5, ke1.j_2, ke1.k_2, ke1.l, ke1.c_2, kotlin.Function {
}
