package com.main.mirobex

import android.content.Context
import app.logging.LogStore
import app.logging.ModuleLogger
import app.nativelog.GoNativeLogModule
import app.nativelog.LogModuleRegistry
import app.notifications.storage.BackgroundNotificationsStorageModule
import app.notifications.storage.ModuleRegistry
import app.textinput.ExtraPropertiesComponent
import app.textinput.ExtraPropertiesModule
import auth.AppRegistry
import auth.AuthModule
import authdata.AuthRepository
import com.quavorix.forage.android.core.payments.PaymentService
import forage.module.ForageAppContext
import logging.gonative.BufferingLogger
import logging.gonative.GoNativeLogEventListener
import notificationstorage.NotificationStorageProvider
import notificationstorage.StoringMessagingService

/**
 * The modules' registries, built from the application's context: each module created by the host
 * gets its dependencies here in its OnCreate.
 */
class ModuleRegistries(context: Context) :
  AppRegistry,
  ModuleRegistry,
  ExtraPropertiesComponent,
  LogModuleRegistry,
  ForageAppContext {
  private val authRepository = AuthRepository(context)
  private val notificationStorageProvider = NotificationStorageProvider(context)
  override val paymentService = PaymentService()
  // Logs wait in the store until JavaScript initializes GoNativeLogModule.
  private val logger = BufferingLogger(LogStore(context.getSharedPreferences("logs", Context.MODE_PRIVATE)))

  init {
    // The modules' calls are the app events that reach the native log pipeline.
    ModuleLogger.listener = GoNativeLogEventListener(logger)
  }

  override fun inject(module: AuthModule) {
    module.authRepository = authRepository
  }

  override fun inject(module: BackgroundNotificationsStorageModule) {
    module.notificationsStorage = notificationStorageProvider.storage
  }

  override fun inject(service: StoringMessagingService) {
    service.storage = notificationStorageProvider.storage
  }

  // The module has no dependencies to set.
  override fun inject(module: ExtraPropertiesModule) {}

  override fun register(module: GoNativeLogModule) {
    module.loggerHolder = logger
  }
}
