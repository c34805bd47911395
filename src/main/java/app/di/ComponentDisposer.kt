/*
 * Copies each of the nineteen feature dependency objects held by a FeatureDependencies into the
 * DependenciesHolder of its matching package, one set call per holder.
 */
package app.di

/**
 * The calls run in the listed order, and each reads the receiver's property at the moment of its
 * call, so a holder receives whatever that property returns then.
 */
fun FeatureDependencies.clear() {
    quebec.DependenciesHolder.set(quebecDependencies)
    echo.DependenciesHolder.set(echoDependencies)
    lima.DependenciesHolder.set(limaDependencies)
    kilo.DependenciesHolder.set(kiloDependencies)
    delta.DependenciesHolder.set(deltaDependencies)
    charlie.DependenciesHolder.set(charlieDependencies)
    golf.DependenciesHolder.set(golfDependencies)
    romeo.DependenciesHolder.set(romeoDependencies)
    hotel.DependenciesHolder.set(hotelDependencies)
    foxtrot.DependenciesHolder.set(foxtrotDependencies)
    november.DependenciesHolder.set(novemberDependencies)
    mike.DependenciesHolder.set(mikeDependencies)
    juliet.DependenciesHolder.set(julietDependencies)
    sierra.DependenciesHolder.set(sierraDependencies)
    papa.DependenciesHolder.set(papaDependencies)
    oscar.DependenciesHolder.set(oscarDependencies)
    alpha.DependenciesHolder.set(alphaDependencies)
    india.DependenciesHolder.set(indiaDependencies)
    bravo.DependenciesHolder.set(bravoDependencies)
}
