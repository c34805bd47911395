/*
 * The sierra package's own single app.di.FeatureDependenciesHolder object, adding no members.
 */
package sierra

object DependenciesHolder : app.di.FeatureDependenciesHolder()
