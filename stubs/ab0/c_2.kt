// Stand-in for Expo's Record marker (expo-modules-core, not served), under the shrunk name the
// record classes use: a class whose fields JavaScript objects map onto.
package ab0

interface c_2
