package c.b.b.a.a;

/**
 * Stand-in for the ad SDK's full-screen content callback (the SDK is not served): a() the ad was
 * dismissed, b(a_2) it failed to show, c() it was shown.
 */
public abstract class l {
    public abstract void a();

    public abstract void b(a_2 adError);

    public abstract void c();
}
