/*
 * Holds the delta package's Dependencies; null until set gives them.
 */
package delta

object DependenciesHolder : app.di.FeatureDependenciesHolder()
