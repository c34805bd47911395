/*
 * The india package's holder; dependencies is null before set is called.
 */
package india

object DependenciesHolder : app.di.FeatureDependenciesHolder()
