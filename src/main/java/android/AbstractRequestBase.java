/*
 * Abstract subclass of AbstractRequest that adds no members of its own.
 */
package android;

public abstract class AbstractRequestBase extends AbstractRequest {
}
