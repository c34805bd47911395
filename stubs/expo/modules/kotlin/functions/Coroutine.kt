// Stand-in for Expo's AsyncFunction ... Coroutine { } (expo-modules-core, not served): registers the
// suspend body under the function's name; the host passes the arguments as they are.
package expo.modules.kotlin.functions

import expo.modules.kotlin.modules.AsyncFunctionBuilder

@Suppress("UNCHECKED_CAST")
infix fun <P, R> AsyncFunctionBuilder.Coroutine(body: suspend (P) -> R) {
  definition.asyncFunctions[name] = { args -> body(args.first() as P) }
}

infix fun <R> AsyncFunctionBuilder.Coroutine(body: suspend () -> R) {
  definition.asyncFunctions[name] = { body() }
}
