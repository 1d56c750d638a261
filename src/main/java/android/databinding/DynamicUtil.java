/*
 * Unboxes a Boolean, giving false for null where plain unboxing would throw.
 */
package android.databinding;

public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : (boolean) boxed;
    }
}
