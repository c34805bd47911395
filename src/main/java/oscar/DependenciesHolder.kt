/*
 * The oscar package's own single app.di.FeatureDependenciesHolder object, adding no members.
 */
package oscar

object DependenciesHolder : app.di.FeatureDependenciesHolder()
