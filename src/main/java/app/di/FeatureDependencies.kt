package app.di

import android.content.Context

/**
 * What a feature is given by the app.
 */
class Dependencies(val context: Context)

/**
 * Holds one feature's dependencies; each feature package has an object DependenciesHolder.
 */
open class FeatureDependenciesHolder {
    var dependencies: Dependencies? = null
        private set

    fun set(dependencies: Dependencies) {
        this.dependencies = dependencies
    }
}

/**
 * Each feature's dependencies; clear() hands them to the features' holders.
 */
class FeatureDependencies(context: Context) {
    val quebecDependencies = Dependencies(context)
    val echoDependencies = Dependencies(context)
    val limaDependencies = Dependencies(context)
    val kiloDependencies = Dependencies(context)
    val deltaDependencies = Dependencies(context)
    val charlieDependencies = Dependencies(context)
    val golfDependencies = Dependencies(context)
    val romeoDependencies = Dependencies(context)
    val hotelDependencies = Dependencies(context)
    val foxtrotDependencies = Dependencies(context)
    val novemberDependencies = Dependencies(context)
    val mikeDependencies = Dependencies(context)
    val julietDependencies = Dependencies(context)
    val sierraDependencies = Dependencies(context)
    val papaDependencies = Dependencies(context)
    val oscarDependencies = Dependencies(context)
    val alphaDependencies = Dependencies(context)
    val indiaDependencies = Dependencies(context)
    val bravoDependencies = Dependencies(context)
}
