/*
 * The quebec package's own single app.di.FeatureDependenciesHolder object, adding no members.
 */
package quebec

object DependenciesHolder : app.di.FeatureDependenciesHolder()
