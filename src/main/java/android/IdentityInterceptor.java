/*
 * ValueInterceptor that returns every payload unchanged, as the same instance.
 */
package android;

public final class IdentityInterceptor implements ValueInterceptor
{
    @Override
    public final Payload intercept(final Payload payload) {
        return payload;
    }
}
