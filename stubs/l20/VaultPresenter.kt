// Stand-in for the EBT SDK's presenter of a secure input (the SDK is not served on Maven Central).
package l20

interface VaultPresenter {
  /** Takes what was entered; throws when it is not complete. */
  fun readPin(): String
}
