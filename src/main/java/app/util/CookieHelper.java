/*
 * Abstract helper that combines abstract comparison and callback hooks with static utilities.
 * writeCookie passes cookieLength's size to out.e and writes the name. When a value exists, it
 * then writes '=' and the value through writeQuotedValue, which quotes and escapes as needed.
 * prepareViewTags walks a view tree and makes sure each view holds a tag object under a fixed id.
 */
package app.util;

import android.view.View;

import g3.g_2;
import g3.h_2;

import hd.m_2;

import ia.y_2;

import if_.u_2;

import java.util.ArrayList;
import java.util.Iterator;

import ke.e_2;

import kg.b_2;

import na.k_2;

import app.ui.viewtree.q1_2;

import u3.c_2;
import u3.d_2;

public abstract class CookieHelper {
    public static int cookieVersion;
    public static volatile d_2 defaultStore;
    public static volatile c_2 secondaryStore;

    public abstract boolean compareGroups(h_2 state, g3.c_2 first, g3.c_2 second);

    public abstract boolean compareObjects(h_2 state, Object first, Object second);

    public abstract boolean compareSpans(h_2 state, g_2 first, g_2 second);

    public abstract void onFloatAnimation(float from, float to, y_2 fragment);

    public abstract Object createMatcher(a2.a_2 matcher, kd.e_2 continuation);

    public abstract void onRecordConsumed(g_2 first, g_2 second);

    public abstract void onUncaughtError(g_2 fragment, Thread thread);

    public static final void prepareViewTags(View view) {
        k_2.r(view, "<this>");
        q1_2 traversal = new q1_2(view, null);
        for (Iterator iterator = new m_2(traversal, 1).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            // The tag is created on the first visit and reused on later passes over the same view.
            x0.a_2 tag = (x0.a_2) child.getTag(2131362823);
            if (tag == null) {
                tag = new x0.a_2();
                child.setTag(2131362823, tag);
            }
            ArrayList items = tag.a;
            int i = h.a_2.J(items);
            if (-1 < i) {
                com.google.android.gms.internal.drive.a_2.t(items.get(i));
                throw null;
            }
        }
    }

    /**
     * quote=true forces quotes; otherwise the value is scanned and quoted only if it holds a
     * separator. E.g. a b becomes "a b", x"y becomes "x\"y", and abc stays abc.
     */
    public static void writeQuotedValue(b_2 out, String value, boolean quote) {
        int i = 0;
        if (!quote) {
            // The !quote condition ends the scan at the first separator, so the else branch never
            // clears a quote already set.
            for (int i1 = 0; i1 < value.length() && !quote; i1++) {
                if (" ;,:@()<>\\\"/[]?={}\t".indexOf(value.charAt(i1)) >= 0) {
                    quote = true;
                } else {
                    quote = false;
                }
            }
        }
        if (quote) {
            out.a('"');
        }
        for (; i < value.length(); i++) {
            char charAt = value.charAt(i);
            // Backslash and double quote are both in the separator set, so every escape written
            // here ends up between quotes.
            if ("\"\\".indexOf(charAt) >= 0) {
                out.a('\\');
            }
            out.a(charAt);
        }
        if (quote) {
            out.a('"');
        }
    }

    static {
        cookieVersion = 2;
    }

    public static int cookieLength(u_2 pair) {
        if (pair == null) {
            return 0;
        }
        int length = pair.getName().length();
        String value = pair.getValue();
        // Adds 3 for '=' and a quote pair when there is a value. E.g. name id with value 42 gives
        // 2 + 2 + 3 = 7, and a null value gives just the name length.
        return value != null ? length + (value.length() + 3) : length;
    }

    public static void writeCookie(b_2 out, u_2 pair, boolean quote) {
        e_2.r(pair, "Name / value pair");
        out.e(cookieLength(pair));
        out.c(pair.getName());
        String value = pair.getValue();
        // A null value writes only the name, with no '='.
        if (value != null) {
            out.a('=');
            writeQuotedValue(out, value, quote);
        }
    }
}
