package com.main.mirobex

import android.content.Context
import app.di.FeatureDependencies
import app.di.clear
import app.nativelog.LogModuleRegistryHolder
import app.notifications.storage.ModuleRegistryProvider
import app.textinput.ExtraPropertiesComponentHolder
import auth.AppRegistryHolder
import forage.module.ForageAppContextHolder

/**
 * Connects the holders the modules read in OnCreate to the app's registries, and hands each
 * feature its dependencies.
 */
class AppInitializer : MiroBexApplication.ApplicationInitializer {
  override fun initialize(context: Context) {
    FeatureDependencies(context).clear()
    val registries = ModuleRegistries(context)
    AppRegistryHolder.appRegistry = registries
    ModuleRegistryProvider.set(registries)
    ExtraPropertiesComponentHolder.component = registries
    LogModuleRegistryHolder.registry = registries
    ForageAppContextHolder.appContext = registries
  }
}
