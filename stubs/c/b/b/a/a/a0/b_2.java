package c.b.b.a.a.a0;

/**
 * Stand-in for the ad SDK's native ad (the SDK is not served): a() advertiser, b() body, c() call
 * to action, d() price and e() store, each null when the ad has none.
 */
public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    /**
     * Receives each native ad that loads.
     */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
