// Stand-in for the EBT SDK's vault kinds (the SDK is not served on Maven Central).
package d20

enum class VaultType {
  FORAGE_VAULT_TYPE
}
