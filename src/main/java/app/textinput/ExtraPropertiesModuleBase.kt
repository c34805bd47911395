/*
 * Declares the Expo module InputTextExtraPropertiesModule with one async function,
 * setExtraProperties, and leaves the work to subclasses. OnCreate calls register, so injection
 * happens before any call is made. Each call logs its start and runs applyProperties; on failure
 * it logs the error and rethrows it converted by toCodedException.
 */
package app.textinput

import calllog.DefaultCallLogger
import com.mirobex.reactnative.properties.ExtraPropertiesParams
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.Coroutine
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import modulecall.LoggedModule
import modulecall.logCallFailure
import modulecall.logCallStart

abstract class ExtraPropertiesModuleBase : Module(), LoggedModule, ExtraPropertiesSpec {
    override fun definition() =
        ModuleDefinition {
            OnCreate {
                register()
            }
            Name("InputTextExtraPropertiesModule")
            Events(supportedEvents)

            AsyncFunction("setExtraProperties") Coroutine { params: ExtraPropertiesParams ->
                val logger = DefaultCallLogger
                try {
                    logger.logCallStart("InputTextExtraPropertiesModule", "setExtraProperties")
                    applyProperties(params)
                } catch (e: Exception) {
                    logger.logCallFailure("InputTextExtraPropertiesModule", "setExtraProperties", e)
                    throw toCodedException(e)
                }
            }
        }

    abstract fun toCodedException(exception: Exception): CodedException

    /**
     * requireNotNull throws IllegalArgumentException while the holder's component is still null,
     * so register fails if it runs before the holder is set.
     */
    val component: ExtraPropertiesComponent
        get() = requireNotNull(ExtraPropertiesComponentHolder.component)

    open val supportedEvents: Array<String> = emptyArray()
}
