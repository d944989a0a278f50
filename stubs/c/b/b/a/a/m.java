package c.b.b.a.a;

/**
 * Stand-in for the ad SDK's load error (the SDK is not served): b is its message.
 */
public class m extends a_2 {
    public m(String b) {
        super(b);
    }
}
