/*
 * Looks up Throwable's public addSuppressed(Throwable) by reflection once, when the class loads,
 * and keeps it in addSuppressedMethod, or null if no such method exists.
 */
package app.reflect;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethodFinder {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        // Sorting by name makes the search order independent of getMethods, whose order is
        // unspecified.
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        int length = methods.length;
        int index = 0;
        Object candidate;
        while (true) {
            if (index >= length) {
                candidate = null;
                break;
            }
            Method method = methods[index];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameters = method.getParameterTypes();
                Intrinsics.checkNotNull(parameters, "getParameterTypes(...)");
                // Only an overload with exactly one parameter of type Throwable matches; any other
                // shape yields null and the search moves on.
                Class parameter = parameters.length == 1 ? parameters[0] : null;
                if (Intrinsics.areEqual(parameter, Throwable.class)) {
                    candidate = method;
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = (Method)candidate;
        // The getSuppressed lookup result is not kept.
        int length2 = methods.length;
        int index2 = 0;
        for (; index2 < length2 && !Intrinsics.areEqual(methods[index2].getName(), "getSuppressed"); index2++) {}
    }
}
