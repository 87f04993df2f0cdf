/*
 * Supplies one value per mode, with the mode fixed in the constructor and the value produced on
 * each invoke, so one class serves as many zero-argument providers. Most modes return a
 * kotlinx.serialization serializer for a model type. Others resolve a service from the Koin global
 * context, build a fixed state object, probe by reflection for SQLite methods or an Espresso
 * class, or throw when a CompositionLocal is absent. The reflection and class-lookup modes catch
 * their failures and return null or false.
 */
package app.reflect

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import app.api.ApiFactory
import app.effect.BackPressedEffect
import app.effect.ConfirmZipState
import app.inbox3.InboxManager
import app.serial.ValueWrapper
import cz.pridador.base.api.analytics.api.model.data.OblaVelIds
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.api.user.web.api.model.response.PhoneValidationSettings
import cz.pridador.base.api.user.web.api.model.response.UserData
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.utils.resource.model.data.Drawable
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.lang.reflect.Method
import db.sqlite.b_2
import org.koin.core.context.GlobalContext
import th1.e_2
import wf1.k1_2
import kotlinx.serialization.builtins.serializer

class ServiceLazyProvider(val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Used only as mode 24's result, and it stays false unless the Espresso class loads.
        var present = false
        // Shared by modes 21 and 22, and left null when their reflection fails, so callers must
        // accept a null result.
        var method: Method? = null
        // Any mode outside 0 to 28, negatives included, reaches the final branch and yields
        // OrderType.ORDERS.
        return when (mode) {
            // Throws on every call for this mode; mode 20 does the same for LocalLifecycleOwner.
            0 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            // Modes 1 and 2 both return the ValueWrapper serializer over Unit.
            1 -> ValueWrapper.Companion.serializer(Unit.serializer())
            2 -> ValueWrapper.Companion.serializer(Unit.serializer())
            3 -> null
            4 -> Drawable.createSerializer()
            5 -> ConfirmZipState(BackPressedEffect())
            6 -> DynamicFormParams.createSerializer()
            7 -> DynamicFormPickImageParams.createSerializer()
            8 -> DynamicFormPickImageParams.AttachmentValue.createSerializer()
            9 -> ProductDetailParams.WithId.createSerializer()
            10 -> ProductDetailParams.WithMeta.createSerializer()
            11 -> VisionParams.createSerializer()
            12 -> VisionParams.Full.createSerializer()
            13 -> OblaVelPromoUnauthorizedParams.createSerializer()
            // Passes the qualified name and every WeekDay value to k1_2.e, and mode 15 does the
            // same for Month.
            14 -> k1_2.e("io.ktor.util.date.WeekDay", WeekDay.values())
            15 -> k1_2.e("io.ktor.util.date.Month", Month.values())
            // Resolves InboxManager from the Koin global context, which throws if Koin has not
            // been started or has no such definition; mode 23 does the same for ApiFactory.
            16 -> GlobalContext.get().get<InboxManager>()
            17 -> OblaVelIds.createSerializer()
            18 -> PhoneValidationSettings.createSerializer()
            19 -> UserData.createSerializer()
            20 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            21 -> {
                try {
                    // Looks up the non-public getThreadSession method and makes it accessible; any
                    // Throwable, such as NoSuchMethodException or denied access, leaves method
                    // null.
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    declaredMethod.isAccessible = true
                    method = declaredMethod
                } catch (e: Throwable) {
                }
                method
            }
            22 -> {
                try {
                    // Forces a lazily held Method and, if it is present, searches its return type
                    // for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal); a missing method or a failed cast yields null.
                    val value = (b_2.d as Lazy<*>).value as Method?
                    if (value != null) {
                        val returnType = value.returnType
                        method = returnType.getDeclaredMethod(
                            "beginTransaction",
                            Int::class.javaPrimitiveType,
                            SQLiteTransactionListener::class.java,
                            Int::class.javaPrimitiveType,
                            CancellationSignal::class.java,
                        )
                    }
                } catch (e: Throwable) {
                }
                method
            }
            23 -> GlobalContext.get().get<ApiFactory>()
            24 -> {
                try {
                    // Only whether the class loads matters, so the result is true only when
                    // Espresso is on the classpath.
                    Class.forName("androidx.test.espresso.Espresso")
                    present = true
                } catch (e: ClassNotFoundException) {
                }
                present
            }
            25 -> e_2.b("io.ktor.client.plugins.SaveBody")
            // Like mode 3, this mode always yields null.
            26 -> null
            27 -> InfoFromFormParams.createSerializer()
            28 -> InfoWithActionDialogParams.createSerializer()
            else -> OrderType.ORDERS
        }
    }
}
