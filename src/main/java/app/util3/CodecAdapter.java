/*
 * Gathers several unrelated adapter roles in one class, and the integer kind given at construction
 * picks the behavior. build returns a ByteLoader for kinds 23 and 24 and an IdentityLoader
 * otherwise. encode writes bytes to a file: kind 12 takes them from an animated WebP's decoder
 * buffer and every other kind takes a raw ByteBuffer. The JSON constructor only checks that the
 * fields for its kind are present. Many interface methods return fixed answers: progress runs from
 * 0 to 1, the cache reports empty and no cache file is given.
 */
package app.util3;

import adapters.ByteConverter;

import android.graphics.Bitmap;
import android.util.Log;

import animation.KeyframeEntry;
import animation.KeyframeSource;

import bitmaps.BitmapStore;
import bitmaps.DecodeListener;

import buffers.ByteBufferFiles;

import com.google.android.gms.internal.play_billing.zzhe;

import diskcache.FileCache;

import drawables.AnimatedWebp;

import engine.CacheWriter;
import engine.ResourceHandle;
import engine.ResourceHolder;

import image.cache.CacheKey;
import image.cache.DataEncoder;
import image.cache.LoadOptions;
import image.cache.ResultEncoder;

import mapping.ValueMapper;

import model.ByteLoader;
import model.IdentityLoader;
import model.Loader;
import model.LoaderFactory;
import model.LoaderRegistry;
import model.ModelHandler;

import network.ConnectionResult;

import pool.InstanceFactory;

import tasks.Clearable;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public final class CodecAdapter implements
    KeyframeSource,
    ValueMapper,
    DecodeListener,
    ResultEncoder,
    InstanceFactory,
    FileCache,
    Clearable,
    LoaderFactory,
    DataEncoder,
    ModelHandler {
    /**
     * Read by build, encode and the JSON constructor to choose a branch; because the field is
     * public and mutable, changing it later changes which branch later calls take.
     */
    public int kind;
    public CodecAdapter(int kind) {
        this.kind = kind;
    }

    /**
     Opens a GET connection for the given URL string and wraps it in a {@link ConnectionResult}. */
    public static ConnectionResult openGetConnection(String url) throws IOException {
        HttpURLConnection huc = (HttpURLConnection) new URL(url).openConnection();
        huc.setRequestMethod("GET");
        // connect() sends the request before wrapping, so connection failures show up here as an
        // IOException instead of inside the ConnectionResult.
        huc.connect();
        return new ConnectionResult(huc);
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Kinds 23 and 24 pass this adapter plus code 11 or 12 to the ByteConverter; any other
        // kind, including 4 from the no-argument constructor, gets an IdentityLoader.
        switch(kind){
            case 23:
                return new ByteLoader(new ByteConverter(this, 11), 0);
            case 24:
                return new ByteLoader(new ByteConverter(this, 12), 0);
            default:
                return new IdentityLoader(0);
        }
    }

    @Override
    public Object apply(Object bytes) {
        // The cast is unchecked, so an argument of any other type throws ClassCastException.
        return ((zzhe) bytes).zzc();
    }

    @Override
    public Object create() {
        // Each call hands out a new ResourceHolder; none are reused.
        return new ResourceHolder();
    }

    @Override
    public boolean usesCachedValue(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public KeyframeEntry currentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean hasValueChanged(float progress) {
        // Together with startProgress 0 and endProgress 1, the keyframe range is fixed and the
        // value is never reported as changed.
        return false;
    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap, BitmapStore callback) {

    }

    @Override
    public float startProgress() {
        return 0;
    }

    @Override
    public File getCacheFile(CacheKey key) {
        // Always null, so no key ever maps to a cache file.
        return null;
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean encode(Object object, File file, LoadOptions options) {
        // Kind 12 expects a ResourceHandle that holds an AnimatedWebp; every other kind expects
        // the object to be a ByteBuffer itself.
        switch(kind){
            case 12:
                ResourceHandle data = (ResourceHandle)object;
                AnimatedWebp drawable = (AnimatedWebp) data.get();
                boolean success = false;
                try {
                    // Writing a read-only view leaves the decoder buffer's own position and limit
                    // untouched, so the drawable can still read it after encoding.
                    ByteBufferFiles.writeToFile(drawable.state.loader.decoder.buffer.asReadOnlyBuffer(),file);
                    // Set only after the write returns; an IOException leaves it false, so the
                    // caller gets false and no exception, while other exceptions still propagate.
                    success = true;
                } catch (IOException exception) {
                    Log.isLoggable("WebpEncoder", Log.WARN);
                }
                return success;
            default:
                ByteBuffer buffer = (ByteBuffer)object;

                boolean res = false;
                try {
                    ByteBufferFiles.writeToFile(buffer, file);
                    res = true;
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
                }
                return res;
        }

    }

    @Override
    public float endProgress() {
        return 1.0f;
    }

    @Override
    public int getEncodeStrategy(LoadOptions options) {
        // Returns the same strategy value for any options.
        return 1;
    }

    @Override
    public void write(CacheKey key, CacheWriter writer) {

    }

    // Only checks that the expected fields are present; the values are not kept.
    public CodecAdapter(JSONObject object, int kind) throws JSONException {
        this.kind = kind;
        // Kind 8 needs two ints, kinds 9 and 10 need two longs and any other kind needs
        // percentageDiscount; a missing or mistyped field throws JSONException, so a finished
        // object proves the input had the expected shape.
        switch(kind){
            case 8:
                object.getInt("maximumQuantity");
                object.getInt("remainingQuantity");
                return;
            case 9:
                object.getLong("preorderReleaseTimeMillis");
                object.getLong("preorderPresaleEndTimeMillis");
                return;
            case 10:
                object.getLong("startTimeMillis");
                object.getLong("endTimeMillis");
                return;
            default:
                object.getInt("percentageDiscount");
                return;
        }
    }

    public CodecAdapter() {
        // Kind 4 falls into the default branches of build and encode.
        this(4);
    }
}
