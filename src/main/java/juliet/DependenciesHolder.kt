/*
 * Holds the juliet package's Dependencies; null until set gives them.
 */
package juliet

object DependenciesHolder : app.di.FeatureDependenciesHolder()
