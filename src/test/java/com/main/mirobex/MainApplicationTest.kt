/*
 * Checks the application's dependency wiring. One app component is reached through mainComponent
 * from the application, from an activity, from its application context or from the activity as a
 * plain Context. Each FragmentActivity gets one activity component, cached until released. After
 * FeatureDependencies.clear, each feature's DependenciesHolder holds the matching property of that
 * same FeatureDependencies.
 */
package com.main.mirobex

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.di.FeatureDependencies
import app.di.clear
import app.di.mainComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun startsWithItsComponentReachableFromEveryContext() {
        // A positive start time shows the start was recorded by the time Robolectric created the
        // application.
        assertTrue(MiroBexApplication.readStartTime() > 0)
        // Two reads return one instance, so content is created once and then reused.
        assertSame(app.content, app.content)
        val component = app.appComponent
        assertSame(component, app.mainComponent)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertSame(component, activity.mainComponent)
        // The casts send the calls through a Context-typed receiver, so both the application
        // context and the activity resolve to the same component.
        assertSame(component, (activity.applicationContext as android.content.Context).mainComponent)
        assertSame(component, (activity as android.content.Context).mainComponent)
    }

    @Test
    fun givesOneComponentPerActivityUntilReleased() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = app.getActivityComponent(activity)
        // A second request for the same activity gets the cached component, and that component
        // keeps the activity in its args.
        assertSame(component, app.getActivityComponent(activity))
        assertSame(activity, component.args.fragmentActivity)
        // A different activity gets a component of its own.
        assertNotSame(component, app.getActivityComponent(Robolectric.buildActivity(FragmentActivity::class.java).get()))
        app.releaseActivityComponent(activity)
        // Release drops the cache entry, so the same activity then gets a new component.
        assertNotSame(component, app.getActivityComponent(activity))
        val plain = Robolectric.buildActivity(Activity::class.java).get()
        // A plain Activity is not a FragmentActivity, so the request fails with a cast error.
        assertThrows(ClassCastException::class.java) { app.getActivityComponent(plain) }
    }

    @Test
    fun clearHandsEachFeatureItsDependencies() {
        val dependencies = FeatureDependencies(app)
        dependencies.clear()
        // The lists are compared element by element across all nineteen features, so a holder
        // given another feature's dependencies fails the check.
        assertEquals(
            listOf(
                dependencies.quebecDependencies, dependencies.echoDependencies, dependencies.limaDependencies,
                dependencies.kiloDependencies, dependencies.deltaDependencies, dependencies.charlieDependencies,
                dependencies.golfDependencies, dependencies.romeoDependencies, dependencies.hotelDependencies,
                dependencies.foxtrotDependencies, dependencies.novemberDependencies, dependencies.mikeDependencies,
                dependencies.julietDependencies, dependencies.sierraDependencies, dependencies.papaDependencies,
                dependencies.oscarDependencies, dependencies.alphaDependencies, dependencies.indiaDependencies,
                dependencies.bravoDependencies,
            ),
            listOf(
                quebec.DependenciesHolder, echo.DependenciesHolder, lima.DependenciesHolder, kilo.DependenciesHolder,
                delta.DependenciesHolder, charlie.DependenciesHolder, golf.DependenciesHolder, romeo.DependenciesHolder,
                hotel.DependenciesHolder, foxtrot.DependenciesHolder, november.DependenciesHolder, mike.DependenciesHolder,
                juliet.DependenciesHolder, sierra.DependenciesHolder, papa.DependenciesHolder, oscar.DependenciesHolder,
                alpha.DependenciesHolder, india.DependenciesHolder, bravo.DependenciesHolder,
            ).map { it.dependencies },
        )
    }
}
