// Stand-in for the EBT SDK's PIN listener (the SDK is not served on Maven Central): how a
// presenter asks the element about its state.
package l20

interface PinInputListener {
  fun onClear()

  fun isComplete(): Boolean
}
