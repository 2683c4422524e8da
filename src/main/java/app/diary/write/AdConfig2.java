/*
 * Holds the owning write-diary fragment and an ad unit id that is fixed when the object is built.
 */
package app.diary.write;

public final class AdConfig2 {
    public final String adUnitId;

    public final WriteDiaryFragment2 fragment;

    public AdConfig2(WriteDiaryFragment2 fragment) {
        this.fragment = fragment;
        this.adUnitId = "YOUR_AD_UNIT_ID";
    }

}
