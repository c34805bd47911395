/*
 * Declares the module named AuthModule with two async functions, login and logout. Each logs its
 * start, delegates to the subclass method and, on any Exception, logs the error and rethrows it
 * converted by toCodedException. When the module is created it calls register, which a subclass
 * uses to pull dependencies from the app registry.
 */
package auth

import com.mirobex.reactnative.auth.AuthParams
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.Coroutine
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData
import modulesupport.ModuleRegistration
import modulesupport.logCallError
import modulesupport.logCallStart
import tracking.DefaultModuleTracker

abstract class AuthModuleBase : Module(), AuthModuleSpec, ModuleRegistration {
    val defaultEvents: Array<String> = arrayOf()

    override fun definition(): ModuleDefinitionData {
        return ModuleDefinition {
            Name("AuthModule")

            // The default empty array declares no events.
            Events(*getSupportedEvents())

            AsyncFunction("login") Coroutine { params: AuthParams ->
                try {
                    DefaultModuleTracker.logCallStart("AuthModule", "login")
                    login(params)
                } catch (e: Exception) {
                    DefaultModuleTracker.logCallError("AuthModule", "login", e)
                    // Logging comes first so the tracker records the original exception rather
                    // than the coded one.
                    throw toCodedException(e)
                }
            }

            AsyncFunction("logout") Coroutine { ->
                try {
                    DefaultModuleTracker.logCallStart("AuthModule", "logout")
                    logout()
                } catch (e: Exception) {
                    DefaultModuleTracker.logCallError("AuthModule", "logout", e)
                    throw toCodedException(e)
                }
            }

            OnCreate {
                register()
            }
        }
    }

    abstract fun toCodedException(exception: Exception): CodedException

    /**
     * Subclasses override this to add event names to the Events declaration.
     */
    open fun getSupportedEvents(): Array<String> {
        return defaultEvents
    }

    /**
     * requireNotNull throws IllegalArgumentException if AppRegistryHolder holds no registry yet.
     */
    fun getAppRegistry() = requireNotNull(AppRegistryHolder.appRegistry)
}
