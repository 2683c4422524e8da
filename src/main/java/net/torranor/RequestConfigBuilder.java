/*
 * Collects request options in public mutable fields and turns them into a RequestConfig. build()
 * reads the current values each time it is called, so one builder can produce several configs, and
 * later changes do not alter configs already built. Collections and the proxy are passed by
 * reference, not copied.
 */
package net.torranor;

import http.ProxyHost;

import java.net.InetAddress;
import java.util.Collection;

public final class RequestConfigBuilder {
    public boolean authenticationEnabled;
    public boolean circularRedirectsAllowed;
    public boolean contentCompressionEnabled;
    public String cookieSpec;
    public boolean expectContinueEnabled;
    public boolean normalizeUri;
    public Collection proxyPreferredAuthSchemes;
    public ProxyHost proxy;
    public boolean redirectsEnabled;
    public boolean relativeRedirectsAllowed;
    public boolean staleConnectionCheckEnabled;
    public int connectTimeout;
    public int socketTimeout;
    public InetAddress localAddress = null;
    /**
     * -1 is the initial value for all three timeouts, and 50 caps redirects.
     */
    public int connectionRequestTimeout = -1;
    public int maxRedirects = 50;
    public Collection targetPreferredAuthSchemes = null;

    /**
     * Sets the remaining defaults: redirects, relative redirects, authentication, compression and
     * normalisation on, stale checks off, and both timeouts at -1.
     */
    public RequestConfigBuilder() {
        this.staleConnectionCheckEnabled = false;
        this.redirectsEnabled = true;
        this.relativeRedirectsAllowed = true;
        this.authenticationEnabled = true;
        this.connectTimeout = -1;
        this.socketTimeout = -1;
        this.contentCompressionEnabled = true;
        this.normalizeUri = true;
    }

    public final RequestConfig build() {
        // The argument order must match the RequestConfig constructor exactly.
        return new RequestConfig(this.expectContinueEnabled, this.proxy, this.localAddress, this.staleConnectionCheckEnabled, this.cookieSpec, this.redirectsEnabled, this.relativeRedirectsAllowed, this.circularRedirectsAllowed, this.maxRedirects, this.authenticationEnabled, this.targetPreferredAuthSchemes, this.proxyPreferredAuthSchemes, this.connectionRequestTimeout, this.connectTimeout, this.socketTimeout, this.contentCompressionEnabled, this.normalizeUri);
    }
}
