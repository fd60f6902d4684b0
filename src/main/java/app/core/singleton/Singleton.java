/*
 * Keeps one instance per subclass in a shared map, creating it through the no-argument constructor
 * on first request.
 */
package app.core.singleton;

import java.util.HashMap;
import java.util.Map;

public abstract class Singleton {

    public static final class InstanceRegistry {
        public static Map<Class<? extends Singleton>,Singleton> instances=new HashMap<>();
    }

    /**
     * Synchronized on the class, so concurrent first calls create a single instance. If
     * construction fails, the trace is printed, null is returned and nothing is cached, so the
     * next call tries again.
     */
    public static synchronized <E extends Singleton> Singleton getInstance(Class<E> tClazz) {
        if (InstanceRegistry.instances.containsKey(tClazz)) {
            return InstanceRegistry.instances.get(tClazz);
        }
        Singleton instance = null;
        try {
            instance = tClazz.newInstance();
            InstanceRegistry.instances.put(tClazz, instance);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return instance;
    }
}
