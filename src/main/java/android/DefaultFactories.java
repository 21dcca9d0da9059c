/*
 * Interface whose only member is one shared HttpStack constant, built when the interface
 * initializes.
 */
package android;

public interface DefaultFactories {

    HttpStack DEFAULT_FACTORY = new HttpStack(9);
}
