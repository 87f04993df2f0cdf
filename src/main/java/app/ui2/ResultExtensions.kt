package app.ui2

import xf1.o_2
import xf1.c0_2
import xf1.p_2
import app.mvi.n_2
import app.mvi.m_2

object ResultExtensions {

    @JvmStatic
    fun c0_2.putStringValue(key: String, value: String?): o_2 =
        b(key, p_2.c(value))

    @JvmStatic
    fun putTwoFactorEnabled(builder: c0_2, enabled: Boolean?) {
        // The key starts with a digit and must match what readers of this result expect.
        builder.b("2faEnabled", p_2.a(enabled))
    }

    @JvmStatic
    fun n_2.mapValue(transform: (Any) -> Any): n_2 {
        val value = a()
        // A null value returns the receiver itself, so the transform never runs on null.
        return if (value != null) m_2(transform(value)) else this
    }
}
