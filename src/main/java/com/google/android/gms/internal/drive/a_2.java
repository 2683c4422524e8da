package com.google.android.gms.internal.drive;

/** Merged statics (not Drive): m = Room StringUtil.newStringBuilder; n(a, b) = a StringBuilder holding a then b; t(x) stands for the cast to a class R8 removed: no such value exists, so only null passes. */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder m(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder n(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void t(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
