/*
 * The kilo package's holder; dependencies reads null until set runs.
 */
package kilo

object DependenciesHolder : app.di.FeatureDependenciesHolder()
