/*
 * Single-method interface that turns a RequestSpec into a Flow2.
 */
package android;

public interface RequestFactory2 {
    Flow2 createRequest(RequestSpec request);
}
