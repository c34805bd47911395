/*
 * Gives the mike package a single shared app.di.FeatureDependenciesHolder object of its own.
 */
package mike

object DependenciesHolder : app.di.FeatureDependenciesHolder()
