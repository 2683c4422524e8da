package com.google.android.gms.internal.drive;

/** Merged statics (not Drive): m = Room StringUtil.newStringBuilder. */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder m(String text) {
        return new StringBuilder(text);
    }
}
