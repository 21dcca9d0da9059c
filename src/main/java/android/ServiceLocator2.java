/*
 * Looks up providers by qualified type. Implementations supply single, set and deferred provider
 * lookups. The default methods wrap a Class with QualifiedType.of and either return the provider
 * itself or call get on it.
 */
package android;

import java.util.Set;

public interface ServiceLocator2 {
    Dependencies findProvider(QualifiedType type);

    Dependencies findSetProvider(QualifiedType type);

    DeferredProvider findDeferred(QualifiedType type);

    /**
     * Goes through getObject, so a type with no registered provider gives null rather than
     * throwing.
     */
    default Object getService(Class clazz) {
        return getObject(QualifiedType.of(clazz));
    }

    default Dependencies getProvider(Class clazz) {
        return findProvider(QualifiedType.of(clazz));
    }

    default Set getSet(QualifiedType type) {
        // Unlike getObject, this calls get on the set provider with no null check.
        return (Set) findSetProvider(type).get();
    }

    // Returns null when no provider is registered for the type.
    default Object getObject(QualifiedType type) {
        Dependencies provider = findProvider(type);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }
}
