package apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn;

/**
 * The wall clock in milliseconds. Companion and INSTANCE are the same object.
 */
public final class Clock {
    public static final Clock INSTANCE = new Clock();
    public static final Clock Companion = INSTANCE;

    private Clock() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long now() {
        return currentTimeMillis();
    }
}
