/*
 * The golf package's holder; dependencies reads null until set runs.
 */
package golf

object DependenciesHolder : app.di.FeatureDependenciesHolder()
