/*
 * Builds the Expo module definition whose three async functions hand calls from JavaScript to
 * abstract operations that subclasses implement. Each call runs in a coroutine, and its return
 * value resolves the promise. A thrown Exception is logged and replaced by the subclass's
 * CodedException, which rejects the promise.
 */
package app.notifications.storage

import com.mirobex.reactnative.backgroundnotificationsstorage.InitializationParams
import com.mirobex.reactnative.backgroundnotificationsstorage.UninitializationParams
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.Coroutine
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData
import logging.DefaultLogger
import modulesupport.InstrumentedModule
import modulesupport.logInvocation
import modulesupport.logInvocationFailure

/**
 * Definition of the background notifications storage module. Each async function logs its call,
 * logs any failure and rethrows it as a [CodedException]; dependencies come from the
 * [ModuleRegistry].
 * */
abstract class BaseStorageModule : Module(), InstrumentedModule, NotificationsModuleApi {
  /**
   * This is resolved again on every access, and requireNotNull throws IllegalArgumentException
   * when the provider has no current registry.
   */
  protected val moduleRegistry: ModuleRegistry
    get() = requireNotNull(ModuleRegistryProvider.current())

  override fun definition(): ModuleDefinitionData {
    return ModuleDefinition {
      Name("BackgroundNotificationsStorageModule")
      // Subclasses add dependencies by overriding the property; when none do, the array stays
      // empty.
      Dependencies(dependencies)

      OnCreate {
        onCreate()
      }

      AsyncFunction("initialize") Coroutine { params: InitializationParams ->
        val tag = "BackgroundNotificationsStorageModule";
        val methodName = "initialize";
        val logger = DefaultLogger

        try {
          logInvocation(logger, tag, methodName)
          initialize(params)
        } catch (e: Exception) {
          logInvocationFailure(logger, tag, methodName, e)
          throw toCodedException(e)
        }
      }

      AsyncFunction("uninitialize") Coroutine { params: UninitializationParams ->
        val tag = "BackgroundNotificationsStorageModule";
        val methodName = "uninitialize";
        val logger = DefaultLogger

        try {
          logInvocation(logger, tag, methodName)
          uninitialize(params)
        } catch (e: Exception) {
          logInvocationFailure(logger, tag, methodName, e)
          throw toCodedException(e)
        }
      }

      AsyncFunction("popNotifications") Coroutine { ->
        val tag = "BackgroundNotificationsStorageModule";
        val methodName = "popNotifications";
        val logger = DefaultLogger

        try {
          logInvocation(logger, tag, methodName)
          popNotifications()
        } catch (e: Exception) {
          logInvocationFailure(logger, tag, methodName, e)
          throw toCodedException(e)
        }
      }
    }
  }

  abstract fun toCodedException(exception: Exception): CodedException

  /**
   * BackgroundNotificationsStorageModule does not override this, so its module declares no
   * dependencies.
   */
  protected open val dependencies: Array<String> = emptyArray()
}
