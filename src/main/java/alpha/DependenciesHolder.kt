/*
 * The alpha package's holder; dependencies reads null until set is called.
 */
package alpha

object DependenciesHolder : app.di.FeatureDependenciesHolder()
