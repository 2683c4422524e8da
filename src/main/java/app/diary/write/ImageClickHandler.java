/*
 * Routes an image click to one of two coroutines, each launched on the main dispatcher in the
 * fragment's lifecycle scope under its own coroutine name. An id containing "imageCross" starts
 * RemoveImageCoroutine with that text replaced by "image". Any other id starts
 * LoadImageUrlCoroutine with the path and the id unchanged.
 */
package app.diary.write;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.work.ContextUtils;
import shared.Checks;
import common.CoroutineUtils;
import kotlinx.coroutines.CoroutineName;
import concurrency.DispatcherHolder;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import text.StringUtils;

public final class ImageClickHandler {

    public final WriteDiaryFragment2 fragment;

    public ImageClickHandler(WriteDiaryFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Both arguments must be non-null, although imagePath is used only in the branch for ids
     * without "imageCross".
     */
    public final void onImageClick(String imagePath, String id) {
        Checks.checkNotNullParameter(imagePath, "imagePath");
        Checks.checkNotNullParameter(id, "id");
        if (StringUtils.contains(id, "imageCross")) {
            // Example: "imageCross3" becomes "image3", the id handed to the removal coroutine.
            String imageInAtTop = StringUtils.replace(id, "imageCross", "image");
            LifecycleCoroutineScope scope = ContextUtils.getLifecycleScope(this.fragment);
            CoroutineDispatcher dp = DispatcherHolder.defaultDispatcher;
            MainCoroutineDispatcher main = Dispatchers.getMain();
            CoroutineName name = new CoroutineName("onImageClick cross writeDiary");
            // Because the launch uses the fragment's LifecycleCoroutineScope, the job is cancelled
            // when that lifecycle is destroyed.
            CoroutineUtils.launch(scope, ContextUtils.plusContext(main, name), 0, new RemoveImageCoroutine(this.fragment, imageInAtTop, null), 2);
        } else {
            LifecycleCoroutineScope scope2 = ContextUtils.getLifecycleScope(this.fragment);
            CoroutineDispatcher dp2 = DispatcherHolder.defaultDispatcher;
            MainCoroutineDispatcher main2 = Dispatchers.getMain();
            CoroutineName name2 = new CoroutineName("onImageClick else writeDiary");
            CoroutineUtils.launch(scope2, ContextUtils.plusContext(main2, name2), 0, new LoadImageUrlCoroutine(this.fragment, imagePath, id, null), 2);
        }
    }
}
