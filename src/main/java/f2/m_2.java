package f2;

/**
 * Carries the string concatenation of first-commit classes.
 */
public final class m_2 {
    public static String f(String a, String b) {
        return a + b;
    }
}
