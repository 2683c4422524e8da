/*
 * Callback, invoked with an Activity, that handles a reply tagged by check. For "image_count" it
 * works out how many of five image slots remain, stores that in ContextUtils.imageSlots, and
 * launches RequestMediaPermissionCoroutine on the main dispatcher in the fragment's lifecycle
 * scope. For "get_image_url" it pairs image ids with image values into a map, opens a
 * WriteDiaryFragment carrying the selected image and the diary's background data, and after 500 ms
 * posts a runnable that receives the fragment and the map. Any other check value does nothing and
 * returns Unit.
 */
package app.diary.write;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.journal.support.CommonUtilsKt;
import app.work.ContextUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import shared.Checks;
import common.CoroutineUtils;
import kotlinx.coroutines.CoroutineName;
import concurrency.DispatcherHolder;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Map;

public final class ImageCheckCallback implements Function1 {
    public final String check;
    public final String[] images;
    public final String selectedImageId;
    public final String url;
    public final WriteDiaryFragment2 fragment;
    public final String[] imgIds;

    /**
     * Argument order differs from field order: the fifth string becomes url, null-checked under
     * the name selectedImageUrl, and the sixth becomes selectedImageId.
     */
    public ImageCheckCallback(String myCheck, String[] imageArr, WriteDiaryFragment2 f, String[] imgIdsArr, String str, String str2) {
        this.check = myCheck;
        this.images = imageArr;
        this.fragment = f;
        this.imgIds = imgIdsArr;
        this.url = str;
        this.selectedImageId = str2;
    }

    @Override
    public final Object invoke(Object act) {
        Activity activity = (Activity) act;
        // Every captured value and the activity argument are null-checked before any branch runs,
        // so a null fails here rather than partway through.
        Checks.checkNotNullParameter(this.check, "$check");
        Checks.checkNotNullParameter(this.images, "$images");
        WriteDiaryFragment2 f = this.fragment;
        Checks.checkNotNullParameter(f, "this$0");
        Checks.checkNotNullParameter(this.imgIds, "$imgIds");
        Checks.checkNotNullParameter(this.url, "$selectedImageUrl");
        Checks.checkNotNullParameter(this.selectedImageId, "$selectedImageId");
        Checks.checkNotNullParameter(activity, "it");
        if (Checks.areEqual(this.check, "image_count")) {
            // Remaining slots never go negative. Three images leave 2, five or more leave 0, and
            // an empty array leaves 5.
            if (this.images.length >= 5) {
                ContextUtils.imageSlots = 0;
            } else {
                ContextUtils.imageSlots = 5 - this.images.length;
            }
            LifecycleCoroutineScope scope = ContextUtils.getLifecycleScope(f);
            CoroutineDispatcher dp = DispatcherHolder.defaultDispatcher;
            MainCoroutineDispatcher main = Dispatchers.getMain();
            CoroutineName name = new CoroutineName("onResponseTotalImages writeDiary");
            CoroutineUtils.launch(scope, ContextUtils.plusContext(main, name), 0, new RequestMediaPermissionCoroutine(f, null), 2);
        } else if (Checks.areEqual(this.check, "get_image_url")) {
            // Pairs are taken by index up to the length of the shorter array, and extra entries
            // are dropped. For example, 3 ids and 2 images give 2 pairs.
            int pairCount = Math.min(this.imgIds.length, this.images.length);
            ArrayList pairType = new ArrayList(pairCount);
            final int pairCnt = 0;
            for (int i = pairCnt; i < pairCount; i++) {
                String mStr = this.imgIds[i];
                String mStr2 = this.images[i];
                pairType.add(new Pair(mStr, mStr2));
            }
            // If an id appears twice, the later pair's image value replaces the earlier one in the
            // map.
            Map<String, String> initMap = MapsKt.toMap(pairType);
            // The background string is "0" when the diary has no background. For category "1" or
            // "3" it is the background value itself; otherwise it is the background colour as
            // decimal text.
            String position = Checks.areEqual(f.diary.getBackground(), "") ? "0" : Checks.areEqual(f.diary.getBgCategory(), "1") ? f.diary.getBackground() : Checks.areEqual(f.diary.getBgCategory(), "3") ? f.diary.getBackground() : String.valueOf(f.diary.getBackgroundColor());
            FragmentActivity attach = f.getActivity();
            // If the fragment is detached, the full-screen fragment is skipped, but the delayed
            // runnable below is still posted.
            if (attach != null) {
                String selectedImageUrl = this.url;
                String selectedImageId = this.selectedImageId;
                int i2 = WriteDiaryFragment.DEFAULT_ID;
                // The diary's creation time, as text, is passed as its DiaryId argument. ImageTag
                // is always empty from this path.
                String diaryId = String.valueOf(f.diary.getCreatedTime());
                String diaryBgCat = f.diary.getBgCategory();
                Checks.checkNotNullParameter(position, "diaryBg");
                Checks.checkNotNullParameter(diaryBgCat, "diaryBgCat");
                WriteDiaryFragment fullScreen = new WriteDiaryFragment();
                Bundle args = new Bundle();
                args.putString("param1", selectedImageUrl);
                args.putString("param2", selectedImageId);
                args.putString("DiaryId", diaryId);
                args.putString("DiaryBg", position);
                args.putString("DiaryBgCat", diaryBgCat);
                args.putString("ImageTag", "");
                fullScreen.setArguments(args);
                CommonUtilsKt.addFragmentIfAbsent(attach, fullScreen, "fullScreen");
            }
            // Looper.myLooper is null on a thread without a looper, and checkNotNull then throws.
            // This branch must therefore run on a looper thread such as the main thread.
            Looper current = Looper.myLooper();
            Checks.checkNotNull(current);
            new Handler(current).postDelayed(new com.applovin.impl.sdk.DispatchingRunnable(3, f, initMap), 500L);
        }
        return Unit.INSTANCE;
    }
}
