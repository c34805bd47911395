/*
 * The charlie package's holder; dependencies is null before set is called.
 */
package charlie

object DependenciesHolder : app.di.FeatureDependenciesHolder()
