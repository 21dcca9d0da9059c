/*
 * Wraps one of two kinds of value, chosen by the constructor and recorded in type. Type 0 holds a
 * Bitmap with its BitmapPool; type 1 holds Resources with an inner resource whose value is a
 * Bitmap. Each method switches on type: type 0 works on the bitmap directly and hands it back to
 * the pool on recycle. Type 1 builds a new BitmapDrawable on every get and forwards size, recycle
 * and initialize to the inner resource.
 */
package android;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements Resource, Initializable {

    /**
     * The BitmapPool for type 0, the inner Resource for type 1.
     */
    public final Object holder;
    /**
     * The Bitmap for type 0, the Resources for type 1.
     */
    public final Object payload;
    /**
     * Any value other than 0 takes the drawable branches.
     */
    public final int type;

    public BitmapResource(BitmapPool pool, Bitmap bitmap) {
        type = 0;
        FileActions.checkNotNull(bitmap, "Bitmap must not be null");
        this.payload = bitmap;
        FileActions.checkNotNull(pool, "BitmapPool must not be null");
        this.holder = pool;
    }

    public BitmapResource(Resources resources, Resource drawableResource) {
        type = 1;
        FileActions.checkNotNull(resources, "Argument must not be null");
        payload = resources;
        FileActions.checkNotNull(drawableResource, "Argument must not be null");
        holder = drawableResource;
    }

    public static BitmapResource wrapBitmap(
            BitmapPool pool, Bitmap bitmap) {
        // Returns null for a null bitmap instead of failing the constructor's check; the pool is
        // still checked.
        if (bitmap == null) return null;

        return new BitmapResource(pool, bitmap);
    }

    @Override
    public Class getResourceClass() {
        switch (this.type) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                return (Bitmap) payload;
            default:
                // Each call makes a new BitmapDrawable around the inner resource's current bitmap,
                // so callers never share one drawable.
                Bitmap value = (Bitmap) ((Resource) this.holder).get();
                return new BitmapDrawable((Resources) this.payload, value);
        }
    }

    @Override
    public int getSize() {
        switch (this.type) {
            case 0:
                Bitmap bitmap = (Bitmap) this.payload;
                return BitmapUtil.getBitmapByteSize(bitmap);
            default:
                return ((Resource) this.holder).getSize();
        }
    }

    @Override
    public void recycle() {
        switch (this.type) {
            case 0:
                ((BitmapPool) this.holder).put((Bitmap) this.payload);
                break;
            default:
                ((Resource) this.holder).recycle();
                break;
        }
    }

    @Override
    public void initialize() {
        switch (this.type) {
            case 0:
                ((Bitmap) this.payload).prepareToDraw();
                break;
            default:
                Resource resource = (Resource) this.holder;
                // Inner resources that are not Initializable are left untouched.
                if (resource instanceof Initializable) {
                    ((Initializable) resource).initialize();
                    break;
                }
                break;
        }
    }


}
