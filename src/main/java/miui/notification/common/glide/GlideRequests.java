package miui.notification.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

import t2.j_2;
import t2.p_2;

import w2.g_2;
import w2.h_2;

/**
 * Narrows RequestManager's return types to GlideRequest and GlideRequests so that chained calls
 * keep the generated request and option types.
 */
public class GlideRequests extends RequestManager {

    @Override // com.bumptech.glide.RequestManager
    public GlideRequests addDefaultRequestListener(g_2 listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @Override // com.bumptech.glide.RequestManager
    public synchronized GlideRequests applyDefaultRequestOptions(h_2 options) {
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    /**
     * Every typed request starts here. The casts in the as* and load_* overrides below rely on the
     * superclass building its requests through this method.
     */
    @Override // com.bumptech.glide.RequestManager
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> cls) {
        return new GlideRequest<>(this.glide, this, cls, this.context);
    }

    /**
     * This cast and the ones below hold only while the superclass creates requests through
     * as(Class).
     */
    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<File> asFile() {
        return (GlideRequest) super.asFile();
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<r2.c_2> asGif() {
        return (GlideRequest) super.asGif();
    }

    @Override // com.bumptech.glide.RequestManager
    public synchronized GlideRequests clearOnStop() {
        return (GlideRequests) super.clearOnStop();
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<File> download(Object obj) {
        return (GlideRequest) super.download(obj);
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    @Override // com.bumptech.glide.RequestManager
    public synchronized GlideRequests setDefaultRequestOptions(h_2 options) {
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @Override // com.bumptech.glide.RequestManager
    public void setRequestOptions(h_2 options) {
        // Options are always stored as GlideOptions so generated extensions stay available
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            // Options of any other type are applied onto a new GlideOptions, so the stored options
            // always have that type.
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    public GlideRequests(Glide glide, j_2 lifecycle, p_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Each Object-typed load overload forwards to its typed load_* counterpart, so both entry
     * points return the same GlideRequest<Drawable>.
     */
    @Override // com.bumptech.glide.RequestManager
    public Object load(Bitmap bitmap) {
        return load_2(bitmap);
    }

    @Override // com.bumptech.glide.RequestManager
    public Object load(Drawable drawable) {
        return load_3(drawable);
    }

    @Override // com.bumptech.glide.RequestManager
    public Object load(Uri uri) {
        return load_5(uri);
    }

    @Override // com.bumptech.glide.RequestManager
    public Object load(File file) {
        return load_6(file);
    }

    @Override // com.bumptech.glide.RequestManager
    public Object load(Integer num) {
        return load_7(num);
    }

    @Override // com.bumptech.glide.RequestManager
    public Object load(Object obj) {
        return load_10(obj);
    }

    @Override // com.bumptech.glide.RequestManager
    public Object load(String str) {
        return load_4(str);
    }

    @Override // com.bumptech.glide.RequestManager
    @Deprecated
    public Object load(URL url) {
        return load_8(url);
    }

    @Override // com.bumptech.glide.RequestManager
    public Object load(byte[] bArr) {
        return load_9(bArr);
    }

    /**
     * All load_* variants produce Drawable requests, so a Bitmap or byte[] source still decodes to
     * a Drawable unless asBitmap() or as() is called first.
     */
    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> load_2(Bitmap bitmap) {
        return (GlideRequest) super.load_2(bitmap);
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> load_3(Drawable drawable) {
        return (GlideRequest) super.load_3(drawable);
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> load_4(String str) {
        return (GlideRequest) super.load_4(str);
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> load_5(Uri uri) {
        return (GlideRequest) super.load_5(uri);
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> load_6(File file) {
        return (GlideRequest) super.load_6(file);
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> load_7(Integer num) {
        return (GlideRequest) super.load_7(num);
    }

    @Override // com.bumptech.glide.RequestManager
    @Deprecated
    public GlideRequest<Drawable> load_8(URL url) {
        return (GlideRequest) super.load_8(url);
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> load_9(byte[] bArr) {
        return (GlideRequest) super.load_9(bArr);
    }

    @Override // com.bumptech.glide.RequestManager
    public GlideRequest<Drawable> load_10(Object obj) {
        return (GlideRequest) super.load_10(obj);
    }
}
