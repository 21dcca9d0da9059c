/*
 * Transformer4 that builds a component from lookups in a CacheIndexSerializer, with kind choosing
 * the builder. Kind 0 assembles a ComponentHolder from dependencies it looks up. Kind 1 and every
 * other kind hand the stored qualifiedType and the lookup to a static registrar factory.
 */
package android;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Transformer4
{
    public final int kind;
    public final QualifiedType qualifiedType;
    
    public ComponentFactory(final QualifiedType qualifiedType, final int kind) {
        super();
        this.kind = kind;
        this.qualifiedType = qualifiedType;
    }
    
    @Override
    public final Object transform(final CacheIndexSerializer cacheIndexSerializer) {
        switch (this.kind) {
            // Every kind other than 0 and 1 lands here.
            default: {
                return RemoteConfigRegistrar.a(this.qualifiedType, cacheIndexSerializer);
            }
            case 1: {
                return FirebaseMessagingRegistrar.a(this.qualifiedType, cacheIndexSerializer);
            }
            case 0: {
                // Context and options are fetched at once. The ProcessHelper set and
                // ComponentProvider arrive as providers, and the Executor is a deferred lookup
                // keyed by qualifiedType.
                return new ComponentHolder((Context)cacheIndexSerializer.get(Context.class), ((Tagged2)cacheIndexSerializer.get(Tagged2.class)).getOptions(), cacheIndexSerializer.getSetProvider(QualifiedType.of(ProcessHelper.class)), cacheIndexSerializer.getProvider(ComponentProvider.class), (Executor)cacheIndexSerializer.getDeferred(this.qualifiedType));
            }
        }
    }
}
