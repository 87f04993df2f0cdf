package app.ui8;

/**
 * Combines several function types and declares no methods of its own.
 */
public interface LocationListener extends ke1.f_2, ke1.g_2, ke1.h_2, ke1.i_2, ke1.j_2, ke1.k_2, ke1.l, ke1.c_2, ud1.e_2 {
}
