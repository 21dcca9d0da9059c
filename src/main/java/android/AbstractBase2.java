/*
 * Abstract subclass of BaseSettings that adds no members of its own.
 */
package android;

public abstract class AbstractBase2 extends BaseSettings {}
