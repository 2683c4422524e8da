/*
 * Each face's click listener captures its own rating as a float. The select method dims the faces
 * past that rating and passes the value to the callback from setCallback, if one is set.
 */
package com.torvavel.journal.core.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvavel.journal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Five rating faces in a row; tapping the n-th one selects rating n and reports it to the callback.
 */
public final class DragRatingView extends LinearLayout {

    /**
     * Array order sets the rating: index i is rating i + 1, and the array length fixes how many
     * faces are built.
     */
    private static final int[] FACES = {R.drawable.ic_rating_1, R.drawable.ic_rating_2, R.drawable.ic_rating_3,
            R.drawable.ic_rating_4, R.drawable.ic_rating_5};

    private Function1<? super Float, Unit> callback;

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FACES.length; i++) {
            ImageView face = new ImageView(context);
            face.setImageResource(FACES[i]);
            face.setContentDescription(String.valueOf(i + 1));
            float rating = i + 1;
            face.setOnClickListener(v -> select(rating));
            // Width 0 with weight 1 splits the row evenly among the faces.
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setCallback(Function1<? super Float, Unit> callback) {
        this.callback = callback;
    }

    private void select(float rating) {
        for (int i = 0; i < getChildCount(); i++) {
            // The faces up to the rating stay opaque; for rating 3, children 0 to 2 get alpha 1
            // and children 3 and 4 get 0.4.
            getChildAt(i).setAlpha(i < rating ? 1f : 0.4f);
        }
        // Taps before setCallback only change the alpha.
        if (callback != null) {
            callback.invoke(rating);
        }
    }
}
