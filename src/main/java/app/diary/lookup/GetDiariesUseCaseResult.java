/*
 * Bundles three diary Flows (all diaries with images, all diaries, and locked diaries with images)
 * into one value. Equality, hashing and printing all work over those three fields in that order.
 */
package app.diary.lookup;

import kotlinx.coroutines.flow.Flow;

import na.k_2;

public final class GetDiariesUseCaseResult {


    public final Flow loadAllDiariesWithImages;
    public final Flow loadAllDiaries;
    public final Flow loadLockedDiariesWithImages;

    public GetDiariesUseCaseResult(Flow loadAllDiariesWithImages, Flow loadAllDiaries, Flow loadLockedDiariesWithImages) {
        k_2.r(loadAllDiariesWithImages, "loadAllDiariesWithImages");
        k_2.r(loadAllDiaries, "loadAllDiaries");
        k_2.r(loadLockedDiariesWithImages, "loadLockedDiariesWithImages");
        this.loadAllDiariesWithImages = loadAllDiariesWithImages;
        this.loadAllDiaries = loadAllDiaries;
        this.loadLockedDiariesWithImages = loadLockedDiariesWithImages;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetDiariesUseCaseResult)) {
            return false;
        }
        GetDiariesUseCaseResult useCaseResult = (GetDiariesUseCaseResult) obj;


        Flow flow = useCaseResult.loadAllDiariesWithImages;


        // Fields are compared in declaration order, and the first pair that fails the k_2.j test
        // ends the check with false; true comes only when all three pass.
        if (k_2.j(this.loadAllDiariesWithImages, flow)) {
            if (k_2.j(this.loadAllDiaries, useCaseResult.loadAllDiaries)) {
                if (k_2.j(this.loadLockedDiariesWithImages, useCaseResult.loadLockedDiariesWithImages)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }



    @Override
    public final int hashCode() {
        // This folds the field hashes with a multiplier of 31 in field order. With hashes 1, 2 and
        // 3, the result is (1*31 + 2)*31 + 3 = 1026, and int overflow simply wraps.
        return this.loadLockedDiariesWithImages.hashCode() + ((this.loadAllDiaries.hashCode() + (this.loadAllDiariesWithImages.hashCode() * 31)) * 31);
    }


    @Override
    public final String toString() {
        return "GetDiariesUseCaseResult(loadAllDiariesWithImages=" + this.loadAllDiariesWithImages + ", loadAllDiaries=" + this.loadAllDiaries + ", loadLockedDiariesWithImages=" + this.loadLockedDiariesWithImages + ")";
    }
}
