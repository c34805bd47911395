package com.main.mirobex

import app.di.ActivityComponent
import app.di.AppComponent

/**
 * The application the manifest starts: it gives MiroBexApplication its component and initializer.
 */
class MainApplication : MiroBexApplication() {
  override fun initDependencies() {
    _mainComponent = AppComponent { args -> ActivityComponent(args) }
    applicationInitializer = AppInitializer()
  }
}
