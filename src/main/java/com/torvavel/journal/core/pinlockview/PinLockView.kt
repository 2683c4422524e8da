/*
 * Provides a four-digit PIN keypad view. The constructor reads styled attributes, inflates the
 * keypad layout into itself, binds the ten digit buttons, the delete button and four indicator
 * dots, then wires each button to a PinLockClickListener and sizes the digits. Digits arrive
 * through addDigit, which appends to pinBuffer, fills the next dot and reports progress and
 * completion to the optional PinLockListener. pinBuffer and enteredCount hold the entry state;
 * once four digits are in, resetPin must clear them before addDigit accepts more.
 */
package com.torvavel.journal.core.pinlockview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvavel.journal.R
import app.pinlock.PinLockClickListener
import pinlock.PinLockListener
import app.theme2.ThemeAttrs

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so Java callers and XML
 * inflation, which uses the two-argument form, can build this view.
 */
class PinLockView @JvmOverloads constructor(ctx: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(ctx, attr, defStyle) {
    /**
     * Holds what inflate returns; with a non-null root the inflater attaches the layout and
     * returns that root, so this is the PinLockView itself.
     */
    var view: View
    lateinit var btn0: TextView
    lateinit var btn1: TextView
    lateinit var btn2: TextView
    lateinit var btn3: TextView
    lateinit var btn4: TextView
    lateinit var btn5: TextView
    lateinit var btn6: TextView
    lateinit var btn7: TextView
    lateinit var btn8: TextView
    lateinit var btn9: TextView
    lateinit var deleteBtn: ImageView
    lateinit var dot1: RelativeLayout
    lateinit var dot2: RelativeLayout
    lateinit var dot3: RelativeLayout
    lateinit var dot4: RelativeLayout
    lateinit var dotsContainer: ConstraintLayout
    @JvmField
    var btnNum0 = 0
    @JvmField
    var btnNum1 = 1
    @JvmField
    var btnNum2 = 2
    @JvmField
    var btnNum3 = 3
    @JvmField
    var btnNum4 = 4
    @JvmField
    var btnNum5 = 5
    @JvmField
    var btnNum6 = 6
    @JvmField
    var btnNum7 = 7
    @JvmField
    var btnNum8 = 8
    @JvmField
    var btnNum9 = 9

    /**
     * Digits entered so far. addDigit caps it at four entries, and resetPin's setLength(0) empties
     * it while keeping the allocated capacity.
     */
    @JvmField
    val pinBuffer = StringBuilder(100)
    /**
     * Counts digits accepted since the last resetPin, from 0 to 4; it picks the dot to fill and
     * blocks input once it reaches 4.
     */
    @JvmField
    var enteredCount = 0
    /**
     * Nullable, so with no listener set addDigit still updates the buffer and dots but makes no
     * callbacks.
     */
    @JvmField
    var pinLockListener: PinLockListener? = null
    val n = 10
    var random = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0)
    var showInfoByDefault = false
    var viewBackground = R.color.bg_color

    /**
     * Property initializers run in textual order before the init block below, so this value is
     * already set when init applies it to the buttons.
     */
    var textSize = 20

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private fun setBtnRippleEffect(isRipple: Boolean) {
        btn0.setBackgroundResource(R.drawable.ripple_effect)
        btn1.setBackgroundResource(R.drawable.ripple_effect)
        btn2.setBackgroundResource(R.drawable.ripple_effect)
        btn3.setBackgroundResource(R.drawable.ripple_effect)
        btn4.setBackgroundResource(R.drawable.ripple_effect)
        btn5.setBackgroundResource(R.drawable.ripple_effect)
        btn6.setBackgroundResource(R.drawable.ripple_effect)
        btn7.setBackgroundResource(R.drawable.ripple_effect)
        btn8.setBackgroundResource(R.drawable.ripple_effect)
        btn9.setBackgroundResource(R.drawable.ripple_effect)
    }

    /**
     * Makes each digit button a square of size pixels. The cast requires the layout to place the
     * buttons directly in a ConstraintLayout, otherwise it throws ClassCastException; reassigning
     * layoutParams requests a new layout pass so the change shows.
     */
    private fun setBtnSize(size: Int) {
        val layoutParams0: ConstraintLayout.LayoutParams =
            btn0.layoutParams as ConstraintLayout.LayoutParams
        layoutParams0.width = size
        layoutParams0.height = size
        btn0.layoutParams = layoutParams0
        val layoutParams1: ConstraintLayout.LayoutParams =
            btn1.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.width = size
        layoutParams1.height = size
        btn1.layoutParams = layoutParams1
        val layoutParams2: ConstraintLayout.LayoutParams =
            btn2.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.width = size
        layoutParams2.height = size
        btn2.layoutParams = layoutParams2
        val layoutParams3: ConstraintLayout.LayoutParams =
            btn3.layoutParams as ConstraintLayout.LayoutParams
        layoutParams3.width = size
        layoutParams3.height = size
        btn3.layoutParams = layoutParams3
        val layoutParams4: ConstraintLayout.LayoutParams =
            btn4.layoutParams as ConstraintLayout.LayoutParams
        layoutParams4.width = size
        layoutParams4.height = size
        btn4.layoutParams = layoutParams4
        val layoutParams5: ConstraintLayout.LayoutParams =
            btn5.layoutParams as ConstraintLayout.LayoutParams
        layoutParams5.width = size
        layoutParams5.height = size
        btn5.layoutParams = layoutParams5
        val layoutParams6: ConstraintLayout.LayoutParams =
            btn6.layoutParams as ConstraintLayout.LayoutParams
        layoutParams6.width = size
        layoutParams6.height = size
        btn6.layoutParams = layoutParams6
        val layoutParams7: ConstraintLayout.LayoutParams =
            btn7.layoutParams as ConstraintLayout.LayoutParams
        layoutParams7.width = size
        layoutParams7.height = size
        btn7.layoutParams = layoutParams7
        val layoutParams8: ConstraintLayout.LayoutParams =
            btn8.layoutParams as ConstraintLayout.LayoutParams
        layoutParams8.width = size
        layoutParams8.height = size
        btn8.layoutParams = layoutParams8
        val layoutParams9: ConstraintLayout.LayoutParams =
            btn9.layoutParams as ConstraintLayout.LayoutParams
        layoutParams9.width = size
        layoutParams9.height = size
        btn9.layoutParams = layoutParams9
    }

    private fun setBtnTextSize(size: Int) {
        // TextView.setTextSize(Float) takes scaled pixels, so the default of 20 gives 20sp text.
        val float = size.toFloat()
        btn0.setTextSize(float)
        btn1.setTextSize(float)
        btn2.setTextSize(float)
        btn3.setTextSize(float)
        btn4.setTextSize(float)
        btn5.setTextSize(float)
        btn6.setTextSize(float)
        btn7.setTextSize(float)
        btn8.setTextSize(float)
        btn9.setTextSize(float)
    }

    /**
     * Same square sizing and ConstraintLayout cast as setBtnSize, applied to the delete button
     * alone.
     */
    private fun setDeleteBtnSize(size: Int) {
        val layoutParams: ConstraintLayout.LayoutParams =
            deleteBtn.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = size
        layoutParams.height = size
        deleteBtn.layoutParams = layoutParams
    }

    fun setRandomNumber(random: Boolean) {}
    fun setDot1(random: Boolean) {}
    fun setDot2(random: Boolean) {}
    fun setDot3(random: Boolean) {}
    fun setDot4(random: Boolean) {}

    fun setPinLockListener(mPinLockListener: PinLockListener) {
        pinLockListener = mPinLockListener
    }

    /**
     * Accepts one digit per call. Entering 7 then 3 leaves pinBuffer as "73", enteredCount at 2
     * and dot1 and dot2 blue.
     */
    fun addDigit(num: Int) {
        // After the fourth digit, further calls do nothing until resetPin clears the count.
        if (enteredCount < 4) {
            pinBuffer.append(num)
            enteredCount++
            deleteBtn.visibility = VISIBLE
            deleteBtn.setClickable(true)

            // The freshly incremented count names the dot to fill: after the second digit, dot2
            // turns blue.
            when (enteredCount) {
                1 -> dot1.setBackgroundResource(R.drawable.blue_circle)
                2 -> dot2.setBackgroundResource(R.drawable.blue_circle)
                3 -> dot3.setBackgroundResource(R.drawable.blue_circle)
                4 -> dot4.setBackgroundResource(R.drawable.blue_circle)
            }
            pinLockListener?.let {
                // For single digits 0–9 the length equals enteredCount, so entering 7 then 3
                // reports (1, "7") and then (2, "73").
                it.onDigitEntered(pinBuffer.length, pinBuffer.toString())
            }
            // On the fourth digit, delete is hidden and disabled before onComplete receives the
            // full PIN, so the keypad cannot shorten a completed entry.
            if (enteredCount == 4) {
                deleteBtn.visibility = INVISIBLE
                deleteBtn.setClickable(false)
                pinLockListener?.let {
                    val enteredPin = pinBuffer.toString()
                    it.onComplete(enteredPin)
                }
            }
        }
    }

    init {
        val layoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Values are read by position in ThemeAttrs.attrIdsThird, and each getter returns the
        // supplied default when the attribute is absent. The TypedArray must be recycled once
        // reading is done.
        val typedArray = ctx.obtainStyledAttributes(attr, ThemeAttrs.attrIdsThird)
        showInfoByDefault = typedArray.getBoolean(4, showInfoByDefault)
        viewBackground = typedArray.getResourceId(5, viewBackground)
        val btnSize =
            typedArray.getDimension(3, context.resources.getDimension(R.dimen.button_size)).toInt()
        typedArray.getDimension(1, context.resources.getDimension(R.dimen.button_text_size))
        typedArray.getDimension(2, context.resources.getDimension(R.dimen.bd_radius))
        typedArray.recycle()

        // Inflation must come before the findViewById calls below; until they run, the lateinit
        // fields are unset and any access throws.
        view = layoutInflater.inflate(R.layout.activity_pin_lock, this)


        btn0 = view.findViewById(R.id.btn0)
        btn1 = view.findViewById(R.id.btn1)
        btn2 = view.findViewById(R.id.btn2)
        btn3 = view.findViewById(R.id.btn3)
        btn4 = view.findViewById(R.id.btn4)
        btn5 = view.findViewById(R.id.btn5)
        btn6 = view.findViewById(R.id.btn6)
        btn7 = view.findViewById(R.id.btn7)
        btn8 = view.findViewById(R.id.btn8)
        btn9 = view.findViewById(R.id.btn9)
        deleteBtn = view.findViewById(R.id.deleteBtn)
        dot1 = view.findViewById(R.id.dot1)
        dot2 = view.findViewById(R.id.dot2)
        dot3 = view.findViewById(R.id.dot3)
        dot4 = view.findViewById(R.id.dot4)
        dotsContainer = view.findViewById(R.id.dotsContainer)

        // The second argument selects which button's action the listener runs.
        btn0.setOnClickListener(PinLockClickListener(this, 0))
        // Digit buttons 1 to 9 get codes 2 to 10, button 0 gets code 0 and delete gets code 1, so
        // a digit's code is not always its value.
        btn1.setOnClickListener(PinLockClickListener(this, 2))
        btn2.setOnClickListener(PinLockClickListener(this, 3))
        btn3.setOnClickListener(PinLockClickListener(this, 4))
        btn4.setOnClickListener(PinLockClickListener(this, 5))
        btn5.setOnClickListener(PinLockClickListener(this, 6))
        btn6.setOnClickListener(PinLockClickListener(this, 7))
        btn7.setOnClickListener(PinLockClickListener(this, 8))
        btn8.setOnClickListener(PinLockClickListener(this, 9))
        btn9.setOnClickListener(PinLockClickListener(this, 10))
        deleteBtn.setOnClickListener(PinLockClickListener(this, 1))

        // Sizing runs last because it reads the layout params of the buttons bound above.
        setBtnSize(btnSize)
        setBtnTextSize(textSize)
    }

    /**
     * Greys the dots and clears the buffer and count so addDigit accepts four new digits. The
     * delete button is left as is; after a completed PIN it stays hidden until the next addDigit
     * shows it.
     */
    fun resetPin() {
        dot1.setBackgroundResource(R.drawable.grey_circle)
        dot2.setBackgroundResource(R.drawable.grey_circle)
        dot3.setBackgroundResource(R.drawable.grey_circle)
        dot4.setBackgroundResource(R.drawable.grey_circle)
        pinBuffer.setLength(0)
        enteredCount = 0
    }
}
