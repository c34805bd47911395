/*
 * Holds the foxtrot package's Dependencies; null until set is called.
 */
package foxtrot

object DependenciesHolder : app.di.FeatureDependenciesHolder()
