// Stand-in for the EBT SDK's environment configuration (the SDK is not served on Maven Central):
// the environment a presenter works in.
package d20

data class EnvConfig(val environment: String)
