/*
 * Holds HTTP request options in final fields, built only through RequestConfigBuilder, whose
 * build() passes its values in constructor order. DEFAULT holds the builder's initial values.
 * clone() gives a shallow copy, and toString() gives a readable dump of most options.
 */
package net.torranor;

import http.ProxyHost;

import java.net.InetAddress;
import java.util.Collection;

public final class RequestConfig implements Cloneable {
    /**
     * Built from an untouched builder: redirects, authentication, compression and URI
     * normalisation on, at most 50 redirects, and -1 for each timeout.
     */
    public static final RequestConfig DEFAULT = new RequestConfigBuilder().build();
    public final boolean authenticationEnabled;
    public final boolean circularRedirectsAllowed;
    public final boolean contentCompressionEnabled;
    public final String cookieSpec;
    public final boolean expectContinueEnabled;
    public final InetAddress localAddress;
    public final boolean normalizeUri;
    /**
     * The two auth-scheme collections are stored by reference, so changes made to them after
     * construction show through this object.
     */
    public final Collection proxyPreferredAuthSchemes;
    public final ProxyHost proxy;
    public final boolean redirectsEnabled;
    public final boolean relativeRedirectsAllowed;
    public final boolean staleConnectionCheckEnabled;
    public final Collection targetPreferredAuthSchemes;
    /**
     * These three timeouts default to -1 from the builder; this class does not check their range.
     */
    public final int connectTimeout;
    public final int connectionRequestTimeout;
    public final int maxRedirects;
    public final int socketTimeout;

    /**
     * The parameters are positional and many share a type, so a change to this order must be
     * matched in RequestConfigBuilder.build(), or values land in the wrong fields without any
     * compile error.
     */
    public RequestConfig(boolean expectContinueEnabled, ProxyHost proxy, InetAddress localAddress, boolean staleConnectionCheckEnabled, String cookieSpec, boolean redirectsEnabled, boolean relativeRedirectsAllowed, boolean circularRedirectsAllowed, int maxRedirects, boolean authenticationEnabled, Collection targetPreferredAuthSchemes, Collection proxyPreferredAuthSchemes, int connectionRequestTimeout, int connectTimeout, int socketTimeout, boolean contentCompressionEnabled, boolean normalizeUri) {
        this.expectContinueEnabled = expectContinueEnabled;
        this.proxy = proxy;
        this.localAddress = localAddress;
        this.staleConnectionCheckEnabled = staleConnectionCheckEnabled;
        this.cookieSpec = cookieSpec;
        this.redirectsEnabled = redirectsEnabled;
        this.relativeRedirectsAllowed = relativeRedirectsAllowed;
        this.circularRedirectsAllowed = circularRedirectsAllowed;
        this.maxRedirects = maxRedirects;
        this.authenticationEnabled = authenticationEnabled;
        this.targetPreferredAuthSchemes = targetPreferredAuthSchemes;
        this.proxyPreferredAuthSchemes = proxyPreferredAuthSchemes;
        this.connectionRequestTimeout = connectionRequestTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        this.contentCompressionEnabled = contentCompressionEnabled;
        this.normalizeUri = normalizeUri;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies field by field, so the clone shares the same proxy, address and
        // collection objects.
        return (RequestConfig) super.clone();
    }

    @Override
    public final String toString() {
        // Wraps the values in square brackets, with each value after its field name, for example
        // [expectContinueEnabled=false, proxy=null, ...].
        StringBuilder sb = new StringBuilder();
        sb.append("[expectContinueEnabled=");
        sb.append(this.expectContinueEnabled);
        sb.append(", proxy=");
        sb.append(this.proxy);
        sb.append(", localAddress=");
        sb.append(this.localAddress);
        sb.append(", cookieSpec=");
        sb.append(this.cookieSpec);
        sb.append(", redirectsEnabled=");
        sb.append(this.redirectsEnabled);
        sb.append(", relativeRedirectsAllowed=");
        sb.append(this.relativeRedirectsAllowed);
        sb.append(", maxRedirects=");
        sb.append(this.maxRedirects);
        sb.append(", circularRedirectsAllowed=");
        sb.append(this.circularRedirectsAllowed);
        sb.append(", authenticationEnabled=");
        sb.append(this.authenticationEnabled);
        sb.append(", targetPreferredAuthSchemes=");
        sb.append(this.targetPreferredAuthSchemes);
        sb.append(", proxyPreferredAuthSchemes=");
        sb.append(this.proxyPreferredAuthSchemes);
        sb.append(", connectionRequestTimeout=");
        sb.append(this.connectionRequestTimeout);
        sb.append(", connectTimeout=");
        sb.append(this.connectTimeout);
        sb.append(", socketTimeout=");
        sb.append(this.socketTimeout);
        sb.append(", contentCompressionEnabled=");
        sb.append(this.contentCompressionEnabled);
        sb.append(", normalizeUri=");
        sb.append(this.normalizeUri);
        sb.append("]");
        return sb.toString();
    }
}
