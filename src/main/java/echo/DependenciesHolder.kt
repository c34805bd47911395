/*
 * The echo package's holder; dependencies reads null until set runs.
 */
package echo

object DependenciesHolder : app.di.FeatureDependenciesHolder()
