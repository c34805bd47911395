package com.quavorix.forage.android.ecom.ui.vault.rosetta

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.quavorix.forage.android.core.ui.VaultWrapper
import app.resources.R
import d20.EnvConfig
import d20.VaultType
import k20.Logger
import l20.PinInputListener
import l20.VaultPresenter
import m20.CornerRadiusReader
import r20.PinTextWatcher
import t20.PinPresenter

/**
 * Forage PIN input element.
 *
 *  This `class` integrates the most basic UI display for a simple text input
 *  and bundles it up with a `PinPresenter`. This class also listens to
 *  changes in the UI to update data in the `PinPresenter`
 */
@Suppress("TooGenericExceptionCaught", "ComplexMethod")
class RosettaPinElement @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : VaultWrapper(context, attrs, defStyleAttr) {

  override val vaultType: VaultType = VaultType.FORAGE_VAULT_TYPE
  /**
   * Property initializers and init blocks run in declaration order, so this must stay above the
   * init block, which attaches listeners to this EditText.
   */
  private val textElement: EditText = createTextElement(attrs, defStyleAttr) // dependency for vaultPresenter

  override fun getTextElement(): EditText {
    return textElement
  }

  init {
    initListeners()
  }

  /**
   * Creates the presenter that handles the PIN entered in [textElement].
   */
  override fun createVaultPresenter(
    envConfig: EnvConfig,
    logger: Logger
  ): VaultPresenter {
    // The listener reports completion from the current inputState, which the text watcher replaces
    // on every edit.
    return PinPresenter(
      textElement, // dependency
      object : PinInputListener {
        override fun onClear() {
          clearText()
        }

        override fun isComplete(): Boolean {
          return inputState.isComplete
        }
      }, // listener to any changes to the widget's UI state
      envConfig,
      logger
    )
  }

  // creates the base element in code for the custom UI
  private fun createTextElement(attrs: AttributeSet?, defStyleAttr: Int): EditText {
    val defaultCornerRadius = resources.getDimension(R.dimen.default_horizontal_field)
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.ForagePINEditText,
      defStyleAttr,
      0
    )

    val cornerRadius = typedArray.getDimension(
      R.styleable.ForagePINEditText_boxCornerRadius,
      defaultCornerRadius
    )
    // The finally block recycles the TypedArray whether building the EditText succeeds or throws.
    return try {
      val textInputLayoutStyle = typedArray.getResourceId(
        R.styleable.ForagePINEditText_pinInputLayoutStyle,
        0
      )
      val boxStrokeColor = typedArray.getColor(
        R.styleable.ForagePINEditText_pinBoxStrokeColor,
        defaultPrimaryColor(context)
      )
      // A default of 0 is a fully transparent fill when the attribute is absent.
      val boxBackgroundColor = typedArray.getColor(
        R.styleable.ForagePINEditText_boxBackgroundColor,
        0
      )

      val boxCornerRadiusTopStart = CornerRadiusReader.topStartRadius(typedArray, cornerRadius)
      val boxCornerRadiusTopEnd = CornerRadiusReader.topEndRadius(typedArray, cornerRadius)
      val boxCornerRadiusBottomEnd = CornerRadiusReader.bottomEndRadius(typedArray, cornerRadius)
      val boxCornerRadiusBottomStart = CornerRadiusReader.bottomStartRadius(typedArray, cornerRadius)

      val hint = typedArray.getString(R.styleable.ForagePINEditText_hint)
      val hintTextColor = typedArray.getColorStateList(
        R.styleable.ForagePINEditText_hintTextColor
      )

      // Unset width and height fall back to the layout constants, so the field fills its parent's
      // width and wraps its content height.
      val inputWidth = typedArray.getDimensionPixelSize(
        R.styleable.ForagePINEditText_inputWidth,
        LinearLayout.LayoutParams.MATCH_PARENT
      )
      val inputHeight = typedArray.getDimensionPixelSize(
        R.styleable.ForagePINEditText_inputHeight,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      // -1F marks "not set", so the EditText keeps its own text size unless the attribute is
      // given.
      val textSize = typedArray.getDimension(
        R.styleable.ForagePINEditText_textSize,
        -1F
      )
      val textColor = typedArray.getColor(
        R.styleable.ForagePINEditText_textColor,
        Color.BLACK
      )

      // NOTE: EditText gets a rounded "box" background drawable built from the attribute resources
      EditText(context, null, textInputLayoutStyle).apply {
        layoutParams = LinearLayout.LayoutParams(inputWidth, inputHeight)
        setTextIsSelectable(true)
        setSingleLine(true)
        // Caps the field at 4 characters, including pasted text, which the filter truncates.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

        // text styles
        if (textColor != Color.BLACK) {
          // Black is both the default and the "not set" marker, so an explicit black attribute
          // leaves the style's text color in place.
          setTextColor(textColor)
        }
        when {
          textSize != -1F -> {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
          }
        }

        // edittext styles
        inputType = InputType.TYPE_CLASS_NUMBER or
          // The numeric class brings up a number keypad, and the password variation masks the
          // digits.
          InputType.TYPE_NUMBER_VARIATION_PASSWORD
        gravity = Gravity.CENTER
        setHint(hint)
        setHintTextColor(hintTextColor)

        val defaultShape = GradientDrawable()
        defaultShape.shape = GradientDrawable.RECTANGLE
        // GradientDrawable takes 8 values, an x/y pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Each corner repeats its radius, so all corners are
        // circular.
        defaultShape.cornerRadii = floatArrayOf(
          boxCornerRadiusTopStart,
          boxCornerRadiusTopStart,
          boxCornerRadiusTopEnd,
          boxCornerRadiusTopEnd,
          boxCornerRadiusBottomEnd,
          boxCornerRadiusBottomEnd,
          boxCornerRadiusBottomStart,
          boxCornerRadiusBottomStart
        )
        // The stroke width is in raw pixels, not dp, so it looks thinner on denser screens.
        defaultShape.setStroke(5, boxStrokeColor)
        defaultShape.setColor(boxBackgroundColor)

        background = defaultShape
      }
    } finally {
      // The TypedArray must not be read after recycling.
      typedArray.recycle()
    }
  }

  /**
   * Clears the input text.
   */
  fun clearText() {
    textElement.setText("")
  }

  /**
   * The typeface of the PIN text; null values are ignored.
   */
  override var typeface: Typeface?
    get() = textElement.typeface
    set(typeface) {
      // A null typeface is ignored, so the current one stays in place.
      if (typeface != null) {
        textElement.typeface = typeface
      }
    }

  private fun initListeners() {
    setFocusListener()
    addTextWatcher()
  }

  /**
   * To track the focus state, we add a focus change listener to the EditText.
   */
  @SuppressLint("SyntheticAccessor")
  private fun setFocusListener() {
    textElement.setOnFocusChangeListener { view, hasFocus ->
      onFocusChanged(view, hasFocus)
    }
  }

  /**
   * The logic to set the PIN focus state based on the EditText focus changing
   *
   * @param view: the view whose focus changed
   * @param hasFocus: indicates whether the element is focused or not
   */
  private fun onFocusChanged(
    view: View?,
    hasFocus: Boolean
  ) {
    // changeFocus returns a new state rather than mutating. Events fire from the new state, so
    // focus fires on gaining focus and blur on losing it.
    focusState = focusState.changeFocus(hasFocus)
    focusState.fireEvent(onFocusEventListener, onBlurEventListener) // this is a callback defined by the user
  }

  /**
   * TextWatcher integration. Callback values (isValid, isEmpty) are
   * mapped to the PIN input model
   */
  private fun addTextWatcher() {
    val pinTextWatcher = PinTextWatcher()
    // inputState is updated before the user callback runs, so the callback sees the state after
    // this edit.
    pinTextWatcher.setOnInputChange { isValid, isEmpty ->
      inputState = inputState.handleChangeEvent(
        isValid,
        isEmpty
      )
      // this is a callback defined by the user
      onChangeEventListener?.invoke(pinEditTextState)
    }
    textElement.addTextChangedListener(pinTextWatcher)
  }

  // syntactic sugar

  /**
   * Sets the hint of the EditText.
   * @param hint - The hint text to display
   */
  override fun setHint(hint: String) {
    textElement.hint = hint
  }

  /**
   * Sets the hint color of the EditText.
   * @param hintTextColor - The color for the hint, passed as a packed color integer
   */
  override fun setHintTextColor(hintTextColor: Int) {
    textElement.setHintTextColor(hintTextColor)
  }

  /**
   * Sets the text color of the EditText.
   * @param textColor - The color of the text, passed as a packed color integer
   */
  override fun setTextColor(textColor: Int) {
    textElement.setTextColor(textColor)
  }

  /**
   * The size to set for the raw pixel text size
   * @param textSize -- in raw pixels to set the text to
   */
  override fun setTextSize(textSize: Float) {
    // COMPLEX_UNIT_PX bypasses the user's font-scale setting.
    textElement.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
  }
}
