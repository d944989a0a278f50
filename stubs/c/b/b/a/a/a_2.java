package c.b.b.a.a;

/**
 * Stand-in for the ad SDK's ad error (the SDK is not served): b is its message.
 */
public class a_2 {
    public final String b;

    public a_2(String b) {
        this.b = b;
    }
}
