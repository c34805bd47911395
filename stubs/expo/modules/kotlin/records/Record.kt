// Stand-in for Expo's Record marker (expo-modules-core, not served on Maven Central): a class whose
// fields JavaScript objects map onto.
package expo.modules.kotlin.records

interface Record
