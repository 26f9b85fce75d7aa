/*
 * Stand-in for the maker's reflection helper, as compat/view/InflaterFactories calls it: sets a declared
 * field of the given class on the given object with java.lang.reflect.
 */
package reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public final class ReflectionUtils {
    private ReflectionUtils() {}

    public static void setFieldValue(Class<?> cls, Object target, String name, Object value)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (NoSuchFieldException e) {
            throw new IllegalAccessException(e.toString());
        }
    }
}
