/*
 * Declares lookup by class: fetching a component and checking whether one is present.
 */
package android;

public interface ServiceLocator4 {
    RawMessageInfo getComponent(Class cls) ;

    boolean hasComponent(Class cls) ;
}
