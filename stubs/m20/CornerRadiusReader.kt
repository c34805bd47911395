// Stand-in for the EBT SDK's corner radius reader (the SDK is not served on Maven Central): each
// corner's attribute, or the given default when it is not set.
package m20

import android.content.res.TypedArray
import app.resources.R

object CornerRadiusReader {
  fun topStartRadius(typedArray: TypedArray, default: Float) =
    typedArray.getDimension(R.styleable.ForagePINEditText_boxCornerRadiusTopStart, default)

  fun topEndRadius(typedArray: TypedArray, default: Float) =
    typedArray.getDimension(R.styleable.ForagePINEditText_boxCornerRadiusTopEnd, default)

  fun bottomEndRadius(typedArray: TypedArray, default: Float) =
    typedArray.getDimension(R.styleable.ForagePINEditText_boxCornerRadiusBottomEnd, default)

  fun bottomStartRadius(typedArray: TypedArray, default: Float) =
    typedArray.getDimension(R.styleable.ForagePINEditText_boxCornerRadiusBottomStart, default)
}
