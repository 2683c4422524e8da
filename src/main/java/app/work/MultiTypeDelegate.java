/*
 * Packs many unrelated small delegates into one class. A kind number marks the role, and two
 * untyped slots, primary and secondary, hold whatever that role needs, cast at each use. The
 * constructors fill the slots for one role each, for example a scheme registry and proxy selector
 * for route planning, an LRU cache and pooled digest holders for cache keys, or a lock map and
 * lock pool for write locks. Each interface method then casts the slots to what its own role
 * expects. Of the methods, only equals, hashCode and toString look at kind. The others assume the
 * instance was built for their role, and a cast fails otherwise.
 */
package app.work;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.l0_2;
import androidx.work.c0_2;
import androidx.work.z_2;

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.domain.models.DiaryWithImagesEntity;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import app.billing2.Encoding;
import app.cache.DequePool;
import app.cache.DigestHolder;
import app.cache.WriteLock;
import app.decode.BitmapHeaderListener;
import app.diary.collect.SourceFlow;
import app.diary.flow.DiaryMapper;
import app.flow2.BillingStateHolder;
import app.pool.PooledBufferFactory;
import app.support.BufferUtil;
import app.support.HexUtil;
import app.support.LruCache;
import app.support2.ActionRunnable;
import app.support2.FontResult;
import app.theme2.AppSingletonComponent;
import app.util3.CodecAdapter;
import callback.FontRequestState;
import check.Args;
import collections.CollectionsKt;
import common.NullChecks;
import conn.RouteParams;
import core.ObjectPool;
import core.Pair;
import destination.Destinations;
import diary.DiaryEntryFlow;
import errors.ConstructionException;
import fab.FabSize;
import factory.DelegateFactory;
import flow.Flow2;
import future.SettableFuture;
import http.ProxyHost;
import http.RouteException;
import image.cache.CacheKey;
import image.cache.HeaderParser;
import image.cache.Options;
import image.cache.StreamParser;
import image.transform.DrawableResource;
import lang.NotImplementedError;
import markup.Node;
import markup.OutputSettings;
import memory.ArrayPool;
import message.Request;
import module.ContextProvider;
import module.ProvidedService;
import module.ServiceConfig;
import params.Params;
import provider.InstanceProvider;
import reflect.ObjectFactory;
import route.Route;
import route.RoutePlanner;
import runtime.Intrinsics;
import scheme.SchemeRegistry;
import shared.Outcome;
import source.FlowSource;
import store.BillingEventLogger;
import store.RoomDatabase;
import trace.TraceContext;
import transport.TransportRuntime;
import visit.TreeVisitor;

public final class MultiTypeDelegate implements c0_2, FlowSource, StreamParser, DiaryMapper, BiddingTokenCallback, FabSize, InstanceProvider, ObjectFactory, RoutePlanner, TreeVisitor {
    /**
     * Role number, set by every constructor. equals, hashCode and toString treat 3 as a pair and
     * 20 as a fixed key string, and the int-only constructor uses it to choose what to put in the
     * slots.
     */
    public int kind;
    /**
     * Its type depends on the role, and each method casts it on use, so storing the wrong type
     * only fails when that method runs.
     */
    public Object primary;
    public Object secondary;

    /**
     * General constructor with kind first. The other general constructor takes (secondary,
     * primary, kind), so swapping the two calls swaps the slots.
     */
    public MultiTypeDelegate(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Decodes through ImageDecoder, using a header listener built from the requested width, height
     * and options. Only an AnimatedImageDrawable is accepted; any other drawable type is turned
     * into an IOException naming it.
     */
    public static DrawableResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        BitmapHeaderListener headerListener = new BitmapHeaderListener(width, height, options);
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, headerListener);
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableResource((AnimatedImageDrawable) decodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    @Override
    public final Flow2 observeDiaries(final DiaryEntryFlow sortOrder) {
        return new SourceFlow(sortOrder, this, 1);
    }

    @Override
    public final void serialize(Node node, int depth) {
        try {
            node.writeHead((Appendable) this.primary, depth, (OutputSettings) this.secondary);
        } catch (IOException e) {
            throw new a0_2(e);
        }
    }

    @Override
    public final Object toEntity(Object diaryEntity) {
        Intrinsics.checkNotNullParameter((DiaryWithImagesEntity) (Object) diaryEntity, "entity");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final Object saveDiary(Object model) {
        Intrinsics.checkNotNullParameter((DiaryWithImagesModel) model, "model");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final Object fail() {
        throw new ConstructionException((String) this.primary);
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 3:
                if (other instanceof Pair) {
                    Pair pair = (Pair) other;
                    Object otherFirst = pair.first;
                    Object first = this.primary;
                    if (otherFirst == first || (otherFirst != null && otherFirst.equals(first))) {
                        Object otherSecond = pair.second;
                        Object second = this.secondary;
                        if (otherSecond == second || (otherSecond != null && otherSecond.equals(second))) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return super.equals(other);
        }
    }

    @Override
    public final Route chooseRoute(ProxyHost proxyHost, Request request) throws RouteException {
        InetAddress inetAddress;
        Params params = request.getParams();
        ProxyHost noHost = RouteParams.NO_HOST;
        Args.notNull(params, "Parameters");
        Route forcedRoute = (Route) params.getParameter("http.route.forced-route");
        // NO_ROUTE stored as the forced route means no route is forced, so it is cleared and
        // normal planning continues.
        if (forcedRoute != null && RouteParams.NO_ROUTE.equals(forcedRoute)) {
            forcedRoute = null;
        }
        if (forcedRoute != null) {
            return forcedRoute;
        }
        Outcome.checkArgument(proxyHost, "Target host");
        Params params2 = request.getParams();
        Args.notNull(params2, "Parameters");
        inetAddress = (InetAddress) params2.getParameter("http.route.local-address");
        // A null selector in secondary falls back to the JVM default. If that is also null, no
        // proxy lookup happens and the route has no proxy.
        ProxySelector proxySelector = (ProxySelector) this.secondary;
        if (proxySelector == null) {
            proxySelector = ProxySelector.getDefault();
        }
        ProxyHost proxyHost3 = null;
        if (proxySelector != null) {
            URI uri;
            try {
                // ProxySelector.select needs a URI, so the target host is converted first. A host
                // that cannot form a URI becomes a RouteException.
                uri = new URI(proxyHost.toUriString());
            } catch (URISyntaxException e) {
                throw new RouteException("Cannot convert host to URI: " + proxyHost, e);
            }
            List<Proxy> proxies = proxySelector.select(uri);
            Args.requireNotNull("List of proxies", proxies);
            Proxy proxy = null;
            // Takes the first DIRECT or HTTP entry in list order and skips other types such as
            // SOCKS. For example, [SOCKS, HTTP :8080, DIRECT] picks the HTTP entry, and the loop
            // stops there.
            for (int i = 0; proxy == null && i < proxies.size(); i++) {
                Proxy candidate = proxies.get(i);
                switch (candidate.type()) {
                    case DIRECT:
                    case HTTP:
                        proxy = candidate;
                        break;
                    default:
                        break;
                }
            }
            // An empty list, or one holding only skipped types, is treated as a direct connection.
            if (proxy == null) {
                proxy = Proxy.NO_PROXY;
            }
            if (proxy.type() == Proxy.Type.HTTP) {
                if (proxy.address() instanceof InetSocketAddress) {
                    InetSocketAddress inetSocketAddress = (InetSocketAddress) proxy.address();
                    // An unresolved proxy address keeps its host name, and a resolved one uses its
                    // numeric address text. The port is taken either way.
                    proxyHost3 = new ProxyHost(inetSocketAddress.isUnresolved() ? inetSocketAddress.getHostName()
                            : inetSocketAddress.getAddress().getHostAddress(), inetSocketAddress.getPort(), null);
                } else {
                    throw new RouteException("Unable to handle non-Inet proxy address: " + proxy.address());
                }
            }
        }
        // Four outcomes: layered or not, crossed with proxy or not. The three-argument Route form
        // is used when no HTTP proxy was chosen, including the case of a DIRECT proxy.
        if (((SchemeRegistry) this.primary).getScheme(proxyHost.schemeName).layered) {
            if (proxyHost3 == null) {
                return new Route(proxyHost, inetAddress, true);
            }
            return new Route(proxyHost, inetAddress, proxyHost3, true);
        }
        if (proxyHost3 == null) {
            return new Route(proxyHost, inetAddress, false);
        }
        return new Route(proxyHost, inetAddress, proxyHost3, false);
    }

    @Override
    public final int getOrientation(HeaderParser reader) throws IOException {
        try {
            return reader.getOrientation((ByteBuffer) this.primary, (ArrayPool) this.secondary);
        } finally {
            BufferUtil.rewind((ByteBuffer) this.primary);
        }
    }

    @Override
    public final int getHeight() {
        if (((ExtendedFloatingActionButton) this.secondary).G == -1) {
            if (!(((ExtendedFloatingActionButton) this.secondary).getParent() instanceof View)) {
                return ((FabSize) this.primary).getHeight();
            }
            View view = (View) ((ExtendedFloatingActionButton) this.secondary).getParent();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null && layoutParams.height == -2) {
                return ((FabSize) this.primary).getHeight();
            }
            // Despite its name, this holds the parent's top plus bottom padding.
            int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
            if ((((ExtendedFloatingActionButton) this.secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && ((ExtendedFloatingActionButton) this.secondary).getLayoutParams() != null) {
                ViewGroup.LayoutParams layoutParams2 = ((ExtendedFloatingActionButton) this.secondary).getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                // Example: a parent 200 high with 8 top and 8 bottom padding, and button margins
                // of 4 and 4, gives 200 - 8 - 16 = 176.
                return view.getHeight() - (marginLayoutParams.bottomMargin + marginLayoutParams.topMargin) - paddingBottom;
            }
            return (view.getHeight() - 0) - paddingBottom;
        }
        if (((ExtendedFloatingActionButton) this.secondary).G != 0 && ((ExtendedFloatingActionButton) this.secondary).G != -2) {
            return ((ExtendedFloatingActionButton) this.secondary).G;
        }
        return ((FabSize) this.primary).getHeight();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        int height;
        // Width is always -1 (MATCH_PARENT). A G of 0 becomes -2 (WRAP_CONTENT), and any other G,
        // including -1 and -2, is passed through as the height.
        if (((ExtendedFloatingActionButton) this.secondary).G == 0) {
            height = -2;
        } else {
            height = ((ExtendedFloatingActionButton) this.secondary).G;
        }
        return new ViewGroup.LayoutParams(-1, height);
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.secondary).z;
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.secondary).y;
    }

    @Override
    public final int getWidth() {
        if (!(((ExtendedFloatingActionButton) this.secondary).getParent() instanceof View)) {
            return ((FabSize) this.primary).getWidth();
        }
        View view = (View) ((ExtendedFloatingActionButton) this.secondary).getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return ((FabSize) this.primary).getWidth();
        }
        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
        if ((((ExtendedFloatingActionButton) this.secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && ((ExtendedFloatingActionButton) this.secondary).getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams2 = ((ExtendedFloatingActionButton) this.secondary).getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
            return view.getWidth() - (marginLayoutParams.leftMargin + marginLayoutParams.rightMargin) - paddingRight;
        }
        return (view.getWidth() - 0) - paddingRight;
    }

    @Override
    public final ArrayList toEntityList(List list) {
        Intrinsics.checkNotNullParameter(list, "entityList");
        List entities = list;
        // The result is presized from the input, with 10 as the default handed to the helper.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator it = entities.iterator();
        while (it.hasNext()) {
            DiaryWithImagesEntity diaryWithImagesEntity = (DiaryWithImagesEntity) it.next();
            arrayList.add(new DiaryWithImagesModel((DiaryModel) ((DiaryMapper) this.primary).toEntity(diaryWithImagesEntity.getDairy()), ((DiaryMapper) this.secondary).toEntityList(diaryWithImagesEntity.getImages())));
        }
        return arrayList;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 3: {
                Object first = this.primary;
                int secondHash = 0;
                int firstHash;
                if (first == null) {
                    firstHash = 0;
                } else {
                    firstHash = first.hashCode();
                }
                Object second = this.secondary;
                if (second != null) {
                    secondHash = second.hashCode();
                }
                return firstHash ^ secondHash;
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final List toModelList(ArrayList arrayList) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void writeNonTextNode(Node node, int depth) {
        if (!node.nodeName().equals("#text")) {
            try {
                node.writeTail((Appendable) this.primary, depth, (OutputSettings) this.secondary);
            } catch (IOException e) {
                throw new a0_2(e);
            }
        }
    }

    /**
     * Returns the hex digest of a cache key, memoized in the LRU cache held in primary. The cache
     * is locked only around the lookup and the put, so two threads that miss the same key may both
     * compute it. On a miss, a digest holder is borrowed from the pool in secondary and returned
     * to it in finally, even if hashing throws.
     */
    public final String computeDigest(CacheKey key) {
        String str;
        synchronized ((LruCache) this.primary) {
            str = (String) ((LruCache) this.primary).get(key);
        }
        if (str == null) {
            Object acquired = ((ObjectPool) this.secondary).acquire();
            NullChecks.checkNotNull(acquired);
            DigestHolder digestHolder = (DigestHolder) acquired;
            try {
                key.updateDiskCacheKey(digestHolder.digest);
                byte[] hash = digestHolder.digest.digest();
                char[] hexBuffer = HexUtil.HEX_BUFFER;
                // Hex-encodes the hash into the shared character buffer.
                synchronized (hexBuffer) {
                    // Each byte becomes two digit indexes, high nibble first: byte 0x3A gives
                    // index 3, then index 10. Masking with 0xff before the shift keeps negative
                    // bytes from sign-extending, so 0xF0 (-16) yields 15 rather than an
                    // out-of-range index.
                    for (int i = 0; i < hash.length; i++) {
                        byte value = hash[i];
                        int index = i * 2;
                        char[] hexDigits = HexUtil.HEX_DIGITS;
                        hexBuffer[index] = hexDigits[(value & 0xff) >>> 4];
                        hexBuffer[index + 1] = hexDigits[value & 0xf];
                    }
                    // The string is built from the whole shared buffer, so this relies on the
                    // buffer holding exactly two characters per hash byte. The buffer is shared by
                    // all instances, which is why it is locked.
                    str = new String(hexBuffer);
                }
            } finally {
                ((ObjectPool) this.secondary).release(digestHolder);
            }
        }
        // The put runs on cache hits as well as misses.
        synchronized ((LruCache) this.primary) {
            ((LruCache) this.primary).put(key, str);
        }
        return str;
    }

    /**
     * Each state goes first to j on primary. A b0_2 state then becomes the value of the future in
     * secondary, and a z_2 state fails the future with its c. Any other state leaves the future as
     * it was.
     */
    public final void dispatchResult(Outcome state) {
        ((l0_2) this.primary).j(state);
        if (state instanceof androidx.work.b0_2) {
            ((SettableFuture) this.secondary).set((androidx.work.b0_2) state);
        } else if (state instanceof z_2) {
            z_2 failure = (z_2) state;
            ((SettableFuture) this.secondary).setException(failure.c);
        }
    }

    /**
     * Posts to the Handler in secondary rather than calling back directly, so the request state in
     * primary is reached on that handler's thread. Result code 0 carries the typeface, and any
     * other code is passed along as is.
     */
    public final void postResult(FontResult fontResult) {
        int resultCode = fontResult.resultCode;
        if (resultCode == 0) {
            ((Handler) this.secondary).post(new ActionRunnable(this, 0, (FontRequestState) this.primary, fontResult.typeface));
        } else {
            ((Handler) this.secondary).post(new androidx.activity.h_2(this, (FontRequestState) this.primary, resultCode, 4));
        }
    }

    /**
     * Drops one interested thread from the write lock for safeKey. When the count reaches 0, the
     * lock leaves the map in primary and is offered back to the pool in secondary. The bookkeeping
     * happens under this instance's monitor, and the actual unlock happens after leaving it.
     */
    public final void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            Object entry = ((Map) this.primary).get(safeKey);
            // A key with no entry fails here, so every release must follow a hold on the same key.
            NullChecks.checkNotNull(entry);
            WriteLock heldLock = (WriteLock) entry;
            int count = heldLock.interestedThreads;
            // A count below 1 means releasing a lock that is not held, and is rejected.
            if (count >= 1) {
                int remaining = count - 1;
                heldLock.interestedThreads = remaining;
                if (remaining == 0) {
                    WriteLock removedLock = (WriteLock) ((Map) this.primary).remove(safeKey);
                    // The entry just removed must be the lock that was decremented. On a mismatch
                    // it throws instead of pooling a foreign lock.
                    if (removedLock.equals(heldLock)) {
                        DequePool dequePool = (DequePool) this.secondary;
                        synchronized (dequePool.pool) {
                            // The pool keeps at most 10 locks; any more are simply dropped.
                            if (dequePool.pool.size() < 10) {
                                dequePool.pool.offer(removedLock);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + heldLock + ", but actually removed: " + removedLock + ", safeKey: " + safeKey);
                    }
                }
                writeLock = heldLock;
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + heldLock.interestedThreads);
            }
        }
        // Runs outside synchronized (this), so the instance monitor is not held while the lock is
        // released.
        writeLock.lock.unlock();
    }

    @Override
    public final void onBiddingTokenCollected(String token) {
        ((SignalCallbacks) this.primary).onSuccess(token);
    }

    /**
     * Null events are ignored. The record combines the value in primary with the event and is sent
     * through the logger in secondary. Any Throwable from building or sending it is caught and
     * written to the billing log instead of reaching the caller.
     */
    public final void logBillingEvent(zzga event) {
        if (event == null) {
            return;
        }
        try {
            BillingEventLogger logger = (BillingEventLogger) this.secondary;
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.primary);
            builder.zzl(event);
            logger.log((zzhe) builder.zzf());
        } catch (Throwable th) {
            zzb.zzl("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same flow as logBillingEvent, but the record carries a status added through zzm instead of
     * an event.
     */
    public final void logBillingStatus(zzge status) {
        if (status == null) {
            return;
        }
        try {
            BillingEventLogger logger = (BillingEventLogger) this.secondary;
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.primary);
            builder.zzm(status);
            logger.log((zzhe) builder.zzf());
        } catch (Throwable th) {
            zzb.zzl("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return "Pair{" + String.valueOf(this.primary) + " " + String.valueOf(this.secondary) + "}";
            case 20:
                return (String) this.primary;
            default:
                return super.toString();
        }
    }

    @Override
    public final Object provideContext() {
        Context context = ((ContextProvider) (InstanceProvider) this.primary).component.context;
        if (context != null) {
            Object config = ((InstanceProvider) this.secondary).provideContext();
            return new ProvidedService(context, (ServiceConfig) config);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the first constructor, but with arguments in (secondary, primary, kind) order.
     */
    public MultiTypeDelegate(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Billing-log role (kind 4). It tries to obtain a transport for the PLAY_BILLING_LIBRARY
     * source with proto encoding. If anything in that setup throws, the logger is marked disabled
     * and construction still succeeds.
     */
    public MultiTypeDelegate(Context context, zzgu productDetails) {
        this.kind = 4;
        BillingEventLogger logger = new BillingEventLogger();
        try {
            TransportRuntime.initialize(context);
            logger.transport = TransportRuntime.getInstance().newFactory(Destinations.LEGACY).getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), new CodecAdapter(6));
        } catch (Throwable unused) {
            logger.disabled = true;
        }
        this.secondary = logger;
        this.primary = productDetails;
    }

    /**
     * Secondary captures the repository's state field as it is now. A later reassignment of that
     * field is not seen through secondary.
     */
    public MultiTypeDelegate(BillingStateHolder billingStateHolder) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(billingStateHolder, "subscriptionDataRepository");
        this.primary = billingStateHolder;
        this.secondary = billingStateHolder.state;
    }

    public MultiTypeDelegate(DiaryMapper diaryMapper, DiaryMapper imageMapper) {
        this.kind = 11;
        this.primary = diaryMapper;
        this.secondary = imageMapper;
    }

    /**
     * Kind 0 keeps the database and an EntityAdapter built with this instance and that database.
     */
    public MultiTypeDelegate(RoomDatabase roomDatabase) {
        this.kind = 0;
        this.primary = roomDatabase;
        this.secondary = new EntityAdapter(this, roomDatabase, 3);
    }

    /**
     * Fills the slots from the kind number alone. Kinds 3 and 14 leave both slots empty, and 6
     * gets two maps. Kind 7 gets the lock map and lock pool that release expects, and 8 gets the
     * digest cache and holder pool that computeDigest expects. Kind 15 gets a map in secondary
     * only. Any other kind gets a new l0_2 and future, and c0_2.Y7 is passed through
     * dispatchResult at once.
     */
    public MultiTypeDelegate(int kind) {
        this.kind = kind;
        if (kind != 3) {
            if (kind != 6) {
                if (kind != 7) {
                    if (kind != 8) {
                        if (kind == 14) {
                            return;
                        }
                        if (kind != 15) {
                            this.primary = new l0_2();
                            this.secondary = new SettableFuture();
                            dispatchResult(c0_2.Y7);
                            return;
                        }
                        this.secondary = new HashMap();
                        return;
                    }
                    this.primary = new LruCache(1000L);
                    // Pool of 10 entries made by a DelegateFactory that refers back to this
                    // instance.
                    this.secondary = PooledBufferFactory.newBuffer(10, new DelegateFactory(this, 10));
                    return;
                }
                this.primary = new HashMap();
                this.secondary = new DequePool(0);
                return;
            }
            this.primary = new HashMap();
            this.secondary = new HashMap();
            return;
        }
    }

    /**
     * Route-planning role for chooseRoute. A null proxySelector is allowed, and then the default
     * selector is looked up on each call.
     */
    public MultiTypeDelegate(SchemeRegistry schemeRegistry, ProxySelector proxySelector) {
        this.kind = 21;
        this.primary = schemeRegistry;
        this.secondary = proxySelector;
    }

    /**
     * Delegates to the single-component constructor, which already sets kind 10; the int argument
     * is not used.
     */
    public MultiTypeDelegate(AppSingletonComponent appSingletonComponent, int unused) {
        this(appSingletonComponent);
        this.kind = 10;
    }

    /**
     * Serializing role for serialize and writeNonTextNode. prepareEncoder runs here, before any
     * node can be written through this instance.
     */
    public MultiTypeDelegate(StringBuilder builder, OutputSettings outputSettings) {
        this.kind = 22;
        this.primary = builder;
        this.secondary = outputSettings;
        outputSettings.prepareEncoder();
    }

    /**
     * Kind 20 holds a fixed key string that toString returns. The TraceContext.logger value read
     * here is not used.
     */
    public MultiTypeDelegate() {
        this.kind = 20;
        Logger logger = TraceContext.logger;
        this.primary = "opencensus-trace-span-key";
        this.secondary = null;
    }

    /**
     * Same as the no-argument form; the argument is ignored.
     */
    public MultiTypeDelegate(Object unused) {
        this();
        this.kind = 20;
    }

    public MultiTypeDelegate(AppSingletonComponent appSingletonComponent) {
        this.kind = 10;
        this.primary = appSingletonComponent;
    }
}
