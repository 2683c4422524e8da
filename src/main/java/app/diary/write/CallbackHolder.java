/*
 * Holds a UiActionLambda, typed as a Function1, in one final field.
 */
package app.diary.write;

import app.ui.binding.UiActionLambda;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {

    public final Function1 callback;

    public CallbackHolder(UiActionLambda callback) {
        this.callback = callback;
    }
}
