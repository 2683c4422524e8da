/*
 * Static helpers used across the app: a view lookup by id under a root's children, two
 * column-index lookups on a cursor through Room's CursorUtil, and drawable loading through
 * ContextCompat.
 */
package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.room.util.CursorUtil;

/** Merged statics (not Glide): ViewBindings.findChildViewById, Room CursorUtil, ContextCompat.getDrawable. */
public final class c_2 {

    private c_2() {
    }

    // androidx.viewbinding.ViewBindings.findChildViewById (that library is not served)
    public static View h(int id, View rootView) {
        // Only the root's children and their descendants are searched, never the root itself; a
        // root that is not a ViewGroup has nothing to search and gives null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        // Children are tried in order, so the first child holding that id at any depth wins.
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Throws IllegalArgumentException when the column is absent; l is the variant that gives -1
     * instead.
     */
    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static Drawable G(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
