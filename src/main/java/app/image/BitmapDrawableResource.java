/*
 * Wraps a pooled Bitmap resource so that it can be handed out as a BitmapDrawable. Each get()
 * builds a new BitmapDrawable over the same underlying bitmap, using the stored Resources. Size,
 * recycling and initialization are all passed through to the wrapped bitmap resource. create
 * returns null when there is no bitmap resource, and both obtain helpers build a BitmapResource
 * from a raw bitmap and a pool and then go through create.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Preconditions;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    @Nullable
    public static Resource<BitmapDrawable> create(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Deprecated
    public static BitmapDrawableResource obtain(Context context, Bitmap bitmap) {
        // create passes a null bitmap resource through, so this returns null whenever
        // BitmapResource.obtain does rather than throwing.
        return (BitmapDrawableResource) create(context.getResources(),
                BitmapResource.obtain(bitmap, Glide.get(context).getBitmapPool()));
    }

    @Deprecated
    public static BitmapDrawableResource obtain(Resources resources, BitmapPool bitmapPool,
                                                Bitmap bitmap) {
        return (BitmapDrawableResource) create(resources,
                BitmapResource.obtain(bitmap, bitmapPool));
    }

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // A new drawable is made on every call, so callers never share drawable state, but all of
        // them draw the one bitmap owned by bitmapResource.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        // The reported size is only the bitmap's byte size; the drawable wrapper adds nothing to
        // the count.
        return bitmapResource.getSize();
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public void initialize() {
        // The wrapped resource is initialized only if it supports it; otherwise initialize has no
        // effect.
        if (bitmapResource instanceof Initializable) {
            Initializable initializable = (Initializable) bitmapResource;
            initializable.initialize();
        }
    }
}
