/*
 * Loads app icons for Glide by package name and writes them to the disk cache as PNGs.
 * registerComponents puts IconLoaderFactory ahead of Glide's own String loaders, so a string model
 * with no '/' or ':' becomes a package name. The loader's IconFetcher asks the PackageManager for
 * the icon. IconEncoder draws the resulting Drawable into a bitmap and writes that bitmap to the
 * cache file Glide hands it.
 */
package miui.notification.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's Glide module: a package name given to load() loads that app's icon from the
 * PackageManager (the rows of the app lists load their icons this way), and a loaded icon is kept
 * in the disk cache as a PNG.
 */
public final class AppIconGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Prepended, so it is asked before Glide's built-in String loaders; its handles() lets
        // strings that look like a path or URI fall through to them.
        registry.prepend(String.class, Drawable.class, new IconLoaderFactory(context));
        registry.append(Drawable.class, new IconEncoder());
    }

    private static final class IconEncoder implements ResourceEncoder<Drawable> {
        @Override
        public EncodeStrategy getEncodeStrategy(Options options) {
            // TRANSFORMED tells Glide to cache the transformed Drawable this encoder writes, not
            // the source data.
            return EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean encode(Resource<Drawable> data, File file, Options options) {
            Drawable drawable = data.get();
            // Drawables with no intrinsic size report -1, so a 48 by 48 bitmap is used instead of
            // failing in createBitmap.
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Drawing a new instance from the constant state keeps setBounds from changing the
            // bounds of the drawable Glide may be showing; without a constant state the drawable
            // itself is drawn.
            Drawable copy = drawable.getConstantState() != null
                    ? drawable.getConstantState().newDrawable() : drawable;
            copy.setBounds(0, 0, width, height);
            copy.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect; the result is whether
                // compress wrote the file.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A failed write returns false, which Glide treats as a failed cache write rather
                // than an error.
                return false;
            } finally {
                // Recycled in finally, after compress, whether or not the write succeeded.
                bitmap.recycle();
            }
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    private static final class IconLoaderFactory implements ModelLoaderFactory<String, Drawable> {
        private final Context mContext;

        IconLoaderFactory(Context context) {
            // The application context is kept because the factory lives as long as the Glide
            // registry.
            mContext = context.getApplicationContext();
        }

        @Override
        public ModelLoader<String, Drawable> build(MultiModelLoaderFactory factory) {
            return new ModelLoader<String, Drawable>() {
                @Override
                public LoadData<Drawable> buildLoadData(String pkgName, int width, int height,
                        Options options) {
                    // The package name alone is the source key; the requested width, height and
                    // options are not used to fetch the icon.
                    return new LoadData<>(new ObjectKey(pkgName), new IconFetcher(mContext, pkgName));
                }

                @Override
                public boolean handles(String model) {
                    // Package names hold no path or scheme separators.
                    return model.indexOf('/') < 0 && model.indexOf(':') < 0;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }

    private static final class IconFetcher implements DataFetcher<Drawable> {
        private final Context mContext;
        private final String mPkgName;

        IconFetcher(Context context, String pkgName) {
            mContext = context;
            mPkgName = pkgName;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Drawable> callback) {
            try {
                // An unknown package makes getApplicationIcon throw, which is reported to Glide as
                // a failed load.
                callback.onDataReady(mContext.getPackageManager().getApplicationIcon(mPkgName));
            } catch (Exception e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
