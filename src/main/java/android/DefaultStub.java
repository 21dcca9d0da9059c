/*
 * Final concrete subclass of StubBase that declares no members of its own.
 */
package android;

public final class DefaultStub extends StubBase {
}
