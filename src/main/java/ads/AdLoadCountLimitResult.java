/*
 * Denial that carries a count, made by loadAd when the load-on-count setting is positive and
 * shownCount differs from it; toString puts the count in the logged reason.
 */
package ads;

import results.AdRequestResult;

public final class AdLoadCountLimitResult extends AdRequestResult {

   public final long count;

    public AdLoadCountLimitResult(long count) {
        this.count = count;
    }


      /**
       * Compared by count, unlike the singleton results, so Intrinsics.areEqual matches two
       * instances that hold the same number.
       */
      public boolean equals(Object obj) {

      if (this == obj) {
            return true;
}

if (!(obj instanceof AdLoadCountLimitResult)) {
            return false;
}

        AdLoadCountLimitResult adLoadCountLimitResult = (AdLoadCountLimitResult) obj;
            if (this.count != adLoadCountLimitResult.count) {
            return false;
    }
      return true;
}

      public int hashCode() {
        return Long.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "Ad request denied: Ad load count enable. count is " + this.count;
    }
}
