package mg;

import org.greenrobot.eventbus.EventBus;

/**
 * Stands for org.greenrobot.eventbus.EventBus: b() is getDefault(), e(event) is post(event).
 */
public final class f_2 {
    private static final f_2 DEFAULT = new f_2();

    public static f_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        EventBus.getDefault().post(event);
    }
}
