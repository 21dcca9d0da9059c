/*
 * InvocationHandler for dynamic proxies with three behaviours chosen by mode. Mode 0 forwards a
 * boolean state, mode 1 calls the same method on the target through the target's class loader, and
 * any other mode records the called method.
 */
package android;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object target;
    public final int mode;

    public ProxyInvocationHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        switch (this.mode) {
            case 0:
                boolean z = true;
                // Only a call with exactly one argument uses that argument, which must be a
                // Boolean or a ClassCastException follows. Calls with no arguments or several
                // arguments pass false.
                if (objArr == null || objArr.length != 1) {
                    z = false;
                } else {
                    z = ((Boolean) objArr[0]).booleanValue();
                }
                TimedSourceUtil.setState((TimedSource) this.target, z);
                return null;
            case 1:
                Object obj2 = this.target;
                ClassLoader classLoader = obj2.getClass().getClassLoader();
                try {
                    // Resolve the same method on the target's own class loader.
                    Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                    Class[] parameterTypes = method.getParameterTypes();
                    // getDeclaredMethod finds only methods declared directly on that class, not
                    // inherited ones, with matching name and parameter types.
                    return cls.getDeclaredMethod(method.getName(), parameterTypes).invoke(obj2, objArr);
                } catch (InvocationTargetException e) {
                    // Unwraps the exception so callers see the target method's own throwable.
                    // Other reflection failures become a RuntimeException that names the method.
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e2) {
                    throw new RuntimeException("Reflection failed for method " + method, e2);
                }
            default:
                // Every call except toString stores its Method in the target's a field. All calls
                // in this mode return null.
                if (!"toString".equals(method.getName())) {
                    ((com.facebook.ads.internal.dynamicloading.b) this.target).a = method;
                }
                return null;
        }
    }
}
