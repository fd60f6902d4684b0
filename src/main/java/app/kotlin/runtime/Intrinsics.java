/*
 * Provides static checks that throw NullPointerException, IllegalArgumentException,
 * IllegalStateException or Kotlin's own exception types, each passed through sanitizeStackTrace so
 * the reported trace starts at the code that called the check rather than inside this class.
 * checkNotNullParameter and checkParameterIsNotNull build their message with
 * getParameterNotNullMessage, which reads the current thread's stack to name the failing method.
 * The class keeps no state. areEqual and stringPlus are plain helpers, and the two reified
 * throwers raise UnsupportedOperationException without trimming.
 */
package app.kotlin.runtime;

import java.util.Arrays;

import app.log.util.LogHelper;
import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

public class Intrinsics {

    /**
     * Keeps the index of the last frame whose class name equals className, then drops that frame
     * and everything above it. Example: frames [Intrinsics.checkNotNull, Foo.bar, Main.main] give
     * lastIntrinsic 0 and keep [Foo.bar, Main.main]. With no match, lastIntrinsic stays -1 and the
     * whole trace is kept. The exception is changed in place and returned, so callers can throw
     * the result directly.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        // The loop runs to the end instead of stopping at the first match, so when frames of the
        // class are nested, all of them go, along with any frames between them.
        for (int i = 0; i < size; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));

        return exception;
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw sanitizeStackTrace(new NullPointerException(), Intrinsics.class.getName());
        }
    }

    public static void checkNotNullExpressionValue(Object value, String message) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(message + " must not be null"), Intrinsics.class.getName());
        }
    }

    public static void checkNotNullParameter(Object value, String parameterName) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(getParameterNotNullMessage(parameterName)), Intrinsics.class.getName());
        }
    }

    public static void checkParameterIsNotNull(Object value, String parameterName) {
        if (value == null) {
            throw sanitizeStackTrace(new IllegalArgumentException(getParameterNotNullMessage(parameterName)), Intrinsics.class.getName());
        }
    }

    public static String getParameterNotNullMessage(String parameterName) {
        String className;
        String methodName;
        // The fixed index 4 below ties the result to the call depth on the path into this method,
        // so a call from a different depth names a different frame. A trace with fewer than five
        // elements throws ArrayIndexOutOfBoundsException.
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // frame of the method that received the null argument
        StackTraceElement caller = stackTraceElements[4];
        className = caller.getClassName();
        methodName = caller.getMethodName();
        return "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + parameterName;
    }

    public static String stringPlus(String str, Object other) {
        return LogHelper.concatObject(str, other);
    }

    public static void throwUninitializedProperty(String name) {
        throw  sanitizeStackTrace(new UninitializedPropertyAccessException("lateinit property " +name+ " has not been initialized"), Intrinsics.class.getName());
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: areEqual(null, null) is true and areEqual(null, "a") is false.
        // Otherwise the first argument's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkStateNotNull(Object value, String message) {
        if (value == null) {
            throw sanitizeStackTrace(new IllegalStateException(message + " must not be null"), Intrinsics.class.getName());
        }
    }

    public static void throwKotlinNpe() {
        throw sanitizeStackTrace(new KotlinNullPointerException(), Intrinsics.class.getName());
    }

    /**
     * Unlike the other throwers, this method and throwReifiedUndefined leave the stack trace
     * untouched. Both use the same message.
     */
    public static void throwReifiedUnsupported() {
        throw new UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static void throwReifiedUndefined() {
        throw new UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
}
