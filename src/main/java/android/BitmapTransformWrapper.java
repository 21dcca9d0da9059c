/*
 * Runs a wrapped bitmap transformation over the bitmap cached in a resource's pool entry, then
 * stores the result back in that entry under the transformation. Digest, equality and hashing all
 * defer to the wrapped transformation, so two wrappers around equal transformations count as the
 * same.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformWrapper implements Transformation {
  public final Transformation wrapped;
  
  public BitmapTransformWrapper(Transformation paramTransformation) {
    FileActions.requireNonNull(paramTransformation, "Argument must not be null");
    this.wrapped = paramTransformation;
  }
  
  @Override
  public final void updateDigest(MessageDigest paramMessageDigest) {
    this.wrapped.updateDigest(paramMessageDigest);
  }
  
  @Override
  public final Resource transform(Context paramContext, Resource paramResource, int paramInt1, int paramInt2) {
    ResourceWrapper resourceWrapper = (ResourceWrapper)paramResource.get();
    // The bitmap pool is looked up from the context on every call and lends the temporary resource
    // its bitmap.
    BitmapCache bitmapPool = com.bumptech.glide.a.b(paramContext).b;
    BitmapResource bitmapResource = new BitmapResource(bitmapPool, ((PoolEntry)resourceWrapper.holder.data).cachedBitmap);
    Transformation transformation = this.wrapped;
    Resource resource = transformation.transform(paramContext, bitmapResource, paramInt1, paramInt2);
    // When the wrapped transformation returns a different resource, the temporary one around the
    // cached bitmap is recycled; when it returns that same resource, recycling is skipped because
    // it still holds the result.
    if (!bitmapResource.equals(resource))
      bitmapResource.recycle(); 
    Bitmap bitmap = (Bitmap)resource.get();
    ((PoolEntry)resourceWrapper.holder.data).put(transformation, bitmap);
    // The incoming resource is returned unchanged; the transformed bitmap is reached through its
    // pool entry instead.
    return paramResource;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject instanceof BitmapTransformWrapper)
      return this.wrapped.equals(((BitmapTransformWrapper)paramObject).wrapped); 
    return false;
  }
  
  @Override
  public final int hashCode() {
    return this.wrapped.hashCode();
  }
}
