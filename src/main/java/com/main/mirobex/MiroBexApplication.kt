/*
 * Keeps the app-wide AppComponent and caches one ActivityComponent per activity, keyed by the
 * activity's hash code as a string. A component is built on first request and dropped on release.
 * onCreate does nothing in a ProcessPhoenix restart process. Otherwise it records a start time,
 * runs the overridable initDependencies hook before super.onCreate, then hands off to the
 * ApplicationInitializer. Both lateinit fields must be set before appComponent, activity lookups
 * or initializeApp are used.
 */
package com.main.mirobex

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import ui.content.BoundContent
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.ComponentOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import modules.ActivityComponentArgs

/**
 * Responsible for initializing various frameworks and components
 */
open class MiroBexApplication :
  Application(),
  ComponentOwner,
  BoundContent {

  /**
   * Entries stay until releaseActivityComponent or removeComponentByKey removes them.
   */
  val componentsByKey = HashMap<String, ActivityComponent>()

  /**
   * SupervisorJob keeps one failing child from cancelling its siblings, and Main.immediate skips
   * redispatch when already on the main thread.
   */
  private val appScope = CoroutineScope(
    SupervisorJob().plus(Dispatchers.Main.immediate)
  )

  override fun getContent(): CoroutineScope = appScope

  lateinit var _mainComponent: AppComponent

  fun getActivityComponent(activity: Activity): ActivityComponent = getOrCreateActivityComponent(
    activity.hashCode().toString(),
    activity
  )

  fun getOrCreateActivityComponent(
    key: String,
    activity: Activity
  ): ActivityComponent {
    if (!componentsByKey.contains(key)) {
      // Built only once per key, so later calls return the cached component.
      componentsByKey[key] = _mainComponent.activityComponent(
        ActivityComponentArgs(activity as FragmentActivity, activity)
      )
    }
    return componentsByKey[key]!!
  }

  fun releaseActivityComponent(activity: Activity) {
    removeComponentByKey(activity.hashCode().toString())
  }

  fun removeComponentByKey(key: String) {
    componentsByKey.remove(key)
  }

  lateinit var applicationInitializer: ApplicationInitializer

  override val appComponent: AppComponent
    get() = _mainComponent

  open fun initDependencies() {}

  fun initializeApp() {
    applicationInitializer.initialize(this)
  }

  override fun onCreate() {
    if (ProcessPhoenix.isPhoenixProcess(this)) {
      return
    }
    resetStartTime()
    initDependencies()
    super.onCreate()
    initializeApp()
  }

  interface ApplicationInitializer {
    fun initialize(context: Context)
  }

  companion object {
    /**
     * Shared across the process and zero until resetStartTime runs.
     */
    private var startTime: Long = 0

    fun readStartTime(): Long {
      return startTime
    }

    fun resetStartTime() {
      startTime = System.currentTimeMillis()
    }
  }
}
