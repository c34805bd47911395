package app.di

import android.app.Activity
import android.app.Application
import android.content.Context

val Activity.mainComponent: AppComponent
    get() = (this.applicationContext as ComponentOwner).appComponent

val Application.mainComponent: AppComponent
    get() = (this as ComponentOwner).appComponent

/**
 * Casts this Context's applicationContext, so an activity or service context reaches the component.
 */
val Context.mainComponent: AppComponent
    get() = (this.applicationContext as ComponentOwner).appComponent
