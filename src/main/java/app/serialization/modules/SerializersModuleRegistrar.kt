/*
 * Builds a kotlinx serialization module holding one contextual serializer and stores it in the
 * SourceValue each time the registrar is invoked as a function.
 */
package app.serialization.modules

import app.marker3.CollectorScope
import app.navigation.destination5.NewsInfoArgs
import app.navigation.destination2.OblaVelPotentialSavingsArgs
import app.navigation.destination2.OblaVelTrialArgs
import app.parcel.SourceValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

/**
 * Sets a serializers module holding a single contextual serializer on the builder;
 * [id] selects the class the serializer is registered for.
 */
class SerializersModuleRegistrar(
    private val provider: KSerializer<*>,
    val id: Int
) : (SourceValue) -> Unit {
    /**
     * Generic casts are erased at runtime, so these casts do not check the provider's element type
     * when the module is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: SourceValue) {
        // Ids 2 and 3 register the same class, and any id outside 0..3, negative ones included,
        // reaches else; for example, id 7 registers NewsInfoArgs.
        when (id) {
            0 -> it.value = SerializersModule {
                contextual(
                    OblaVelPotentialSavingsArgs::class,
                    provider as KSerializer<OblaVelPotentialSavingsArgs>
                )
            }
            1 -> it.value = SerializersModule {
                contextual(OblaVelTrialArgs::class, provider as KSerializer<OblaVelTrialArgs>)
            }
            2 -> it.value = SerializersModule {
                // CollectorScope is generic, so the key is its raw class while the serializer is
                // cast to a star-projected type.
                contextual(CollectorScope::class, provider as KSerializer<CollectorScope<*>>)
            }
            3 -> it.value = SerializersModule {
                contextual(CollectorScope::class, provider as KSerializer<CollectorScope<*>>)
            }
            else -> it.value = SerializersModule {
                contextual(NewsInfoArgs::class, provider as KSerializer<NewsInfoArgs>)
            }
        }
    }
}
