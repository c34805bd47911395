/*
 * The romeo package's own single app.di.FeatureDependenciesHolder object, adding no members.
 */
package romeo

object DependenciesHolder : app.di.FeatureDependenciesHolder()
