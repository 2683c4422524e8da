/*
 * Paint subclass whose mode constructor turns on anti-aliasing and installs a PorterDuffXfermode,
 * whose setAlpha clamps its input to 0–255, and which ignores text locale changes.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.pool2.ClampUtils;

public final class XfermodePaint extends Paint {
    public XfermodePaint() {
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Below Android R the alpha goes into the top byte of the colour and the RGB bits are
        // kept: colour 0x80FF0000 with alpha 300 clamps to 255 and becomes 0xFFFF0000.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            PointF sharedPoint = ClampUtils.sharedPoint;
            int ll = (Math.min(Math.max((int) 0, alpha), 255));
            setColor((getColor()  & 0x00ffffff) | (ll << 24));
        } else {
            PointF sharedPoint = ClampUtils.sharedPoint;
            super.setAlpha((Math.min(Math.max((int) 0, alpha), 255)));
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {}
}
