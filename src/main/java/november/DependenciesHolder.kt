/*
 * The november package's own single app.di.FeatureDependenciesHolder object, adding no members.
 */
package november

object DependenciesHolder : app.di.FeatureDependenciesHolder()
