/*
 * This is a one-step coroutine. create binds the fragment and theme to a new continuation, invoke
 * runs it once, and invokeSuspend does all its work without a suspension point, so it returns Unit
 * at once.
 */
package app.ui.dimens;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import common.CoroutineUtils;

/**
 * Coroutine body that paints the emoji sheet's view with the background colour of the chosen
 * theme; a null theme or a missing view leaves the sheet as inflated.
 */
public final class EmojiThemeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmojiBottomSheetFragment fragment;
    public final Resources.Theme theme;

    public EmojiThemeLoader(EmojiBottomSheetFragment fragment, Resources.Theme theme, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.theme = theme;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmojiThemeLoader(this.fragment, this.theme, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmojiThemeLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // getView is null before the view is created or after it is destroyed, so this guards a
        // run that comes late.
        View view = this.fragment.getView();
        if (this.theme != null && view != null) {
            // This reads android:colorBackground from the theme, and index 0 of the array is that
            // single attribute.
            TypedArray values = this.theme.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
            // If the theme does not define the attribute, the colour falls back to 0, which is
            // fully transparent.
            view.setBackgroundColor(values.getColor(0, 0));
            // The array is recycled only after getColor, because reading from a recycled
            // TypedArray is not allowed.
            values.recycle();
        }
        return Unit.INSTANCE;
    }
}
