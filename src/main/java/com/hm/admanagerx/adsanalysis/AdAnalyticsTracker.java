/*
 * Keeps running counts for one placement: each track call adds one to its counter, and the title
 * is fixed at construction. No method lowers or resets a count, so the numbers cover the tracker's
 * whole life; each loader creates its tracker lazily and keeps it.
 */
package com.hm.admanagerx.adsanalysis;

/**
 * Per-loader counters of one placement's requests and their outcomes, shown in the ads list of
 * the debug picker.
 */
public final class AdAnalyticsTracker {
    private final String adsTitle;
    private int totalRequests;
    private int loaded;
    private int loadFailed;
    private int impressions;
    private int clicks;
    private int shown;
    private int showFailed;

    public AdAnalyticsTracker(String adsTitle) {
        this.adsTitle = adsTitle;
    }

    public String getAdsTitle() {
        return adsTitle;
    }

    public int getTotalRequests() {
        return totalRequests;
    }

    public void trackAdRequest() {
        totalRequests++;
    }

    public void trackAdLoaded() {
        loaded++;
    }

    public void trackAdLoadFailed() {
        loadFailed++;
    }

    public void trackAdImpression() {
        impressions++;
    }

    public void trackAdClicked() {
        clicks++;
    }

    public void trackAdShow() {
        shown++;
    }

    public void trackAdShowFailed() {
        showFailed++;
    }
}
