/*
 * Handles taps on the PIN pad's digit and delete buttons, with kind saying which button was
 * tapped. Digit kinds pass the matching button view to PinLockView.addDigit. The delete kind
 * removes the last character from pinBuffer and turns its dot grey. It then tells pinLockListener
 * the new length and text, and lowers enteredCount. Once the PIN is empty, the delete button is
 * hidden.
 */
package app.pinlock;

import android.view.View;

import com.torvavel.journal.core.pinlockview.PinLockView;

import kotlin.jvm.internal.Intrinsics;

import pinlock.PinLockListener;
import com.torvavel.journal.R;

public final class PinLockClickListener implements View.OnClickListener {
    public final PinLockView pinLockView;
    /**
     * 0 is btnNum0, 1 is delete, and 2 to 9 are btnNum1 to btnNum8. Every other value, negative
     * ones included, is btnNum9.
     */
    public final int kind;

    public PinLockClickListener(PinLockView pinLockView, int kind) {
        this.kind = kind;
        this.pinLockView = pinLockView;
    }

    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        PinLockView pinLockView = this.pinLockView;
        switch (kind) {

            case 0: {
                int i = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                // addDigit receives the button view itself, not a digit value.
                pinLockView.addDigit(pinLockView.btnNum0);
                break;
            }

            case 1: {
                // Delete button: removes the last entered digit and clears its dot
                int i = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                int i2 = pinLockView.enteredCount;
                // Tapping delete on an empty PIN does nothing.
                if (i2 > 0) {
                    // Removing the only digit empties the PIN, so the delete button is hidden and
                    // made unclickable. Hidden means 4, View.INVISIBLE, which keeps its layout
                    // space.
                    if (i2 == 1) {
                        pinLockView.getDeleteBtn().setVisibility(4);
                        pinLockView.getDeleteBtn().setClickable(false);
                    }
                    // The nested checks choose index count - 1 and dot number count. With "123"
                    // entered, index 2 is removed, leaving "12", and dot 3 turns grey.
                    int i3 = pinLockView.enteredCount;
                    StringBuilder sb = pinLockView.pinBuffer;
                    PinLockListener any;
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 != 3) {
                                // A count above 4 matches no branch, so the buffer, dots and count
                                // all stay as they are.
                                if (i3 == 4) {
                                    sb.deleteCharAt(3);
                                    pinLockView.getDot4().setBackgroundResource(R.drawable.grey_circle);
                                    any = pinLockView.pinLockListener;
                                    if (any != null) {
                                        int length = sb.length();
                                        String sb2 = sb.toString();
                                        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                                        // The listener gets the shortened length and text: 3 and
                                        // "123" after deleting from "1234".
                                        any.onDigitEntered(length, sb2);
                                    }
                                    // The count drops only after the listener returns, so during
                                    // the callback enteredCount still includes the removed digit
                                    // while length does not.
                                    pinLockView.enteredCount--;
                                }
                            } else {
                                sb.deleteCharAt(2);
                                pinLockView.getDot3().setBackgroundResource(R.drawable.grey_circle);
                                any = pinLockView.pinLockListener;
                                if (any != null) {
                                    int length2 = sb.length();
                                    String sb3 = sb.toString();
                                    Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
                                    any.onDigitEntered(length2, sb3);
                                }
                                pinLockView.enteredCount--;
                            }
                        } else {
                            sb.deleteCharAt(1);
                            pinLockView.getDot2().setBackgroundResource(R.drawable.grey_circle);
                            any = pinLockView.pinLockListener;
                            if (any != null) {
                                int length3 = sb.length();
                                String sb4 = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
                                any.onDigitEntered(length3, sb4);
                            }
                            pinLockView.enteredCount--;
                        }
                    } else {
                        sb.deleteCharAt(0);
                        pinLockView.getDot1().setBackgroundResource(R.drawable.grey_circle);
                        any = pinLockView.pinLockListener;
                        if (any != null) {
                            int length4 = sb.length();
                            String sb5 = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(sb5, "toString(...)");
                            // Deleting the only digit reports length 0 and an empty string.
                            any.onDigitEntered(length4, sb5);
                        }
                        pinLockView.enteredCount--;
                    }
                }
                break;
            }
            case 2: {
                int i4 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                // Kinds 2 to 9 are offset by one from their buttons: kind 2 enters btnNum1, and
                // kind 9 enters btnNum8.
                pinLockView.addDigit(pinLockView.btnNum1);
                break;

            }
            case 3: {
                int i5 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                pinLockView.addDigit(pinLockView.btnNum2);
                break;


            }
            case 4: {
                int i6 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                pinLockView.addDigit(pinLockView.btnNum3);
                break;


            }
            case 5: {
                int i7 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                pinLockView.addDigit(pinLockView.btnNum4);
                break;


            }
            case 6: {
                int i8 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                pinLockView.addDigit(pinLockView.btnNum5);
                break;


            }
            case 7: {
                int i9 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                pinLockView.addDigit(pinLockView.btnNum6);
                break;


            }
            case 8: {
                int i10 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                pinLockView.addDigit(pinLockView.btnNum7);
                break;


            }

            case 9: {
                int i11 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                pinLockView.addDigit(pinLockView.btnNum8);
                break;


            }

            default: {

                int i12 = PinLockView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                // Every kind not matched above ends here and enters btnNum9.
                pinLockView.addDigit(pinLockView.btnNum9);
                break;

            }
        }
    }
}
