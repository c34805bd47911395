/*
 * The papa package's own single app.di.FeatureDependenciesHolder object, adding no members.
 */
package papa

object DependenciesHolder : app.di.FeatureDependenciesHolder()
