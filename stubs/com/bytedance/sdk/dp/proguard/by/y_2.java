// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.proguard.by.y_2): its reflection helper. It
// finds a class by name, then one of its fields or methods, and reads or calls it; failures are thrown as
// unchecked exceptions.
package com.bytedance.sdk.dp.proguard.by;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class y_2 {
    /** The object members are read from or called on; null for static members. */
    public Object oooOo000;
    private final Class<?> type;
    private Field field;
    private Method method;

    private y_2(Class<?> type) {
        this.type = type;
    }

    public static y_2 oooOo000(String className) {
        try {
            return new y_2(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Selects a field. */
    public y_2 O00O00(String name) {
        try {
            field = type.getDeclaredField(name);
            field.setAccessible(true);
            return this;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the selected field of the target. */
    public Object ooOO0oO(Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the selected field of the held object. */
    public Object oO00ooO0() {
        return ooOO0oO(oooOo000);
    }

    /** Selects a method. */
    public y_2 oO0OoOO(String name, Class<?>... parameterTypes) {
        try {
            method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return this;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the selected method on the target. */
    public Object ooOoo(Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
