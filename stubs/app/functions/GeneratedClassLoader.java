/*
 * Stand-in for the app-functions library's loader of the classes its compiler generates: makes the
 * class named prefix + simple name + suffix in the given class's package.
 */
package app.functions;

public final class GeneratedClassLoader {
    private GeneratedClassLoader() {
    }

    public static Object load(Class<?> type, String prefix, String suffix) {
        String name = type.getPackage().getName() + "." + prefix + type.getSimpleName() + suffix;
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to load " + name, e);
        }
    }
}
