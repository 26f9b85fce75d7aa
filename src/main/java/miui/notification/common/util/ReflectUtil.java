package miui.notification.common.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection util.
 */

public class ReflectUtil {

    /**
     * Get static object field, field type is same as T.
     *
     * @param targetClass target class
     * @param fieldName   field name
     * @param fieldType   field type
     * @param <T>         field type
     * @return field value
     */
    public static <T> T getStaticObjectField(Class<?> targetClass, String fieldName, Class<T> fieldType) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField sees only fields declared on targetClass itself, not inherited ones. A
        // null instance works only for static fields; an instance field throws
        // NullPointerException.
        Field field = targetClass.getDeclaredField(fieldName);
        field.setAccessible(true);
        // The cast is unchecked under erasure, so a mismatched type surfaces as ClassCastException
        // where the caller uses the value.
        return (T) field.get(null);
    }

    /**
     * get static object field, field type is Object.
     *
     * @param targetClass target class
     * @param fieldName   field name
     * @return field value
     */
    public static Object getStaticObjectField(Class<?> targetClass, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Field field = targetClass.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * set static object field, field type is Object.
     *
     * @param targetClass target class
     * @param fieldName   field name
     * @param fieldValue  field value
     * @throws NoSuchFieldException   exception thrown if no object field found
     * @throws IllegalAccessException if we cannot access the static object field
     */
    public static void setStaticObjectField(Class<?> targetClass, String fieldName, Object fieldValue) throws NoSuchFieldException, IllegalAccessException {
        Field field = targetClass.getDeclaredField(fieldName);
        field.setAccessible(true);
        // A static final field makes set throw IllegalAccessException even after setAccessible. A
        // value of the wrong type throws IllegalArgumentException.
        field.set(null, fieldValue);
    }

    /**
     * Get object field, field type is same as T.
     *
     * @param targetObject target object
     * @param fieldName    field name
     * @param fieldType    field type
     * @param <T>          field type
     * @return field value
     */
    public static <T> T getObjectField(Object targetObject, String fieldName, Class<T> fieldType) throws IllegalAccessException, NoSuchFieldException {
        // Looks up the runtime class only, so a field declared in a superclass throws
        // NoSuchFieldException. The overload taking targetClass covers that case.
        Field field = targetObject.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return (T) field.get(targetObject);
    }

    /**
     * get object field, field type is Object.
     *
     * @param targetObject target object
     * @param fieldName    field name
     * @return field value
     */
    public static Object getObjectField(Object targetObject, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Field field = targetObject.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(targetObject);
    }

    /**
     * Get object field, field type is Object, assign target class.
     *
     * @param targetObject target object
     * @param targetClass  target class
     * @param fieldName    field name
     * @return field value
     */
    public static Object getObjectField(Object targetObject, Class<?> targetClass, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        // targetClass may be any superclass that declares the field. targetObject must be an
        // instance of it, or get throws IllegalArgumentException.
        Field field = targetClass.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(targetObject);
    }

    /**
     * Set object field value, assign target class, field type is Object.
     *
     * @param targetObject target object
     * @param targetClass  target class
     * @param fieldName    field name
     * @param fieldValue   field value
     */
    public static void setObjectField(Object targetObject, Class<?> targetClass, String fieldName, Object fieldValue) throws IllegalAccessException, NoSuchFieldException {
        Field field = targetClass.getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(targetObject, fieldValue);
    }


    /**
     * set object field value.
     *
     * @param object    target object
     * @param fieldName field name
     * @param value     field value
     */
    public static void setObjectField(Object object, String fieldName, Object value) throws IllegalAccessException, NoSuchFieldException {
        // Uses the same lookup as getObjectField, so fields inherited from a superclass aren't
        // found.
        Field field = object.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(object, value);
    }

    /**
     * call static method.
     *
     * @param targetClass   target class
     * @param methodName    method name
     * @param parameterType method argument type array
     * @param argument      method argument
     * @return method return result
     */
    public static Object callStaticObjectMethod(Class<?> targetClass, String methodName, Class<?>[] parameterType, Object... argument) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // getDeclaredMethod needs the exact parameter types, with primitives given as int.class
        // rather than Integer.class. Pass an empty array for a method with no arguments.
        Method method = targetClass.getDeclaredMethod(methodName, parameterType);
        method.setAccessible(true);
        return method.invoke(null, argument);
    }

    /**
     * call static method, method return result type is same as T.
     *
     * @param targetClass    target class
     * @param returnTyp      return type
     * @param methodName     method name
     * @param parameterTypes method argument type array
     * @param argument       method argument
     * @return method return result
     */
    public static <T> T callStaticObjectMethod(Class<?> targetClass, Class<T> returnTyp, String methodName, Class<?>[] parameterTypes, Object... argument) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        // Same unchecked cast as the field getters, so a wrong return type fails only where the
        // result is used.
        return (T) method.invoke(null, argument);
    }


    /**
     * call instance method, method return result type is same as T.
     *
     * @param object         target instance
     * @param returnTyp      return type
     * @param methodName     method name
     * @param parameterTypes method argument type array
     * @param argument       method argument
     * @return method return result
     */
    public static <T> T callObjectMethod(Object object, Class<T> returnTyp, String methodName, Class<?>[] parameterTypes, Object... argument) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Finds only methods declared on the runtime class, not inherited ones. Any exception
        // thrown by the method arrives wrapped in InvocationTargetException.
        Method method = object.getClass().getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return (T) method.invoke(object, argument);
    }

    /**
     * call instance method.
     *
     * @param object         target instance
     * @param methodName     method name
     * @param parameterTypes method argument type array
     * @param argument       method argument
     * @return method return result
     */
    public static Object callObjectMethod(Object object, String methodName, Class<?>[] parameterTypes, Object... argument) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = object.getClass().getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method.invoke(object, argument);
    }

    /**
     * call instance method, assign target class.
     *
     * @param targetObject   target instance
     * @param targetClass    target class
     * @param methodName     method name
     * @param parameterTypes method argument type array
     * @param argument       method argument
     * @return method return result
     */
    public static Object callObjectMethod(Object targetObject, String methodName, Class<?> targetClass, Class<?>[] parameterTypes, Object... argument) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // targetObject must be an instance of targetClass. A mismatch throws
        // IllegalArgumentException.
        Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method.invoke(targetObject, argument);
    }

    /**
     * call an instance method declared in targetClass, which may be a superclass of the object's class.
     *
     * @param targetClass    target class
     * @param object         target instance
     * @param methodName     method name
     * @param parameterTypes method argument type array
     * @param argument       method argument
     * @return method return result
     */
    public static Object callAnyObjectMethod(Class<? extends Object> targetClass, Object object, String methodName, Class<?>[] parameterTypes, Object... argument) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // For a superclass method, pass that superclass here, because object's own class is not
        // searched.
        Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method.invoke(object, argument);
    }

    /**
     * call instance method.
     *
     * @param object         target instance
     * @param methodName     method name
     * @param parameterTypes method argument type array
     * @param argument       method argument
     * @return method return result
     */
    public static Object callObjectMethod2(Object object, String methodName, Class<?>[] parameterTypes, Object... argument) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Unlike the callObjectMethod overloads, getMethod finds public methods, including
        // inherited ones, but no non-public ones.
        Method method = object.getClass().getMethod(methodName, parameterTypes);
        return method.invoke(object, argument);
    }

    /**
     * call instance method, method return result type is same as T.
     *
     * @param object         target instance
     * @param returnTyp      return type
     * @param methodName     method name
     * @param parameterTypes method argument type array
     * @param argument       method argument
     * @return method return result
     */
    public static <T> T callObjectMethod2(Object object, Class<T> returnTyp, String methodName, Class<?>[] parameterTypes, Object... argument) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method = object.getClass().getMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return (T) method.invoke(object, argument);
    }

    /**
     * new instance by class name.
     *
     * @param className class name
     * @param arguments arguments
     * @return object instance
     */
    public static Object newInstance(String className, Object[] arguments) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Argument types come from each argument's runtime class, so the constructor must declare
        // exactly those classes. For example, an argument 5 looks for a constructor taking
        // Integer, not int or Number. A null argument throws NullPointerException. An empty array
        // selects the public no-argument constructor.
        Class<?> clazz = Class.forName(className);
        Class<?>[] argumentTypes = new Class<?>[arguments.length];
        for (int i = 0, n = arguments.length; i < n; i++) {
            argumentTypes[i] = arguments[i].getClass();
        }
        Constructor constructor = clazz.getConstructor(argumentTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(arguments);
    }

    /**
     * new instance by class.
     *
     * @param clazz     class
     * @param types     argument type array
     * @param arguments arguments
     * @return object instance
     */
    public static Object newObject(Class<?> clazz, Class<?>[] types, Object... arguments) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // A null class returns null rather than throwing. Only public constructors are found.
        if (clazz != null) {
            return clazz.getConstructor(types).newInstance(arguments);
        }
        return null;
    }
}
