/*
 * Shows a bottom sheet with an album list backed by the shared PickerSet. The constructor builds a
 * coroutine scope from the main dispatcher and the disposables job, and onDestroy cancels that
 * job. onCreateDialog styles the window before it is shown. onCreateView inflates the sheet, and
 * onViewCreated wires the list, empty and loading views and the adapter. It then either asks
 * PickerSet to load images first or launches a FolderListRefresher in the scope.
 */
package app.picker;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.work.ContextUtils;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import ui.FragmentKtUtils;


import common.CoroutineUtils;

import imagepicker.adapter.MediaItemAdapter;


import na.Intrinsics;
import shared.AnalyticsHelper;

import base.BaseBottomSheetFragment;

import java.util.ArrayList;
import com.torvavel.journal.R;

public final class ImagePickerDialog extends BaseBottomSheetFragment{
   public static final int DEFAULT_THEME_FLAG;
	
	public View rootView;
	/**
	 * This same list instance is handed to MediaItemAdapter in onViewCreated.
	 */
	public final ArrayList items = new ArrayList<>();
	public EmptyRecyclerView recyclerView;
 	public ProgressBar progressBar;
	public LinearLayout containerEmpty;
	public final CoroutineScope scope;
	/**
	 * This job is combined into the scope's context in the constructor and is cancelled in
	 * onDestroy.
	 */
	public final Job disposables = com.bumptech.glide.d_2.e();
	public final ErrorHandler errorHandler;

   static {
      DEFAULT_THEME_FLAG = 0;
   }

   public ImagePickerDialog() {
      CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
      MainCoroutineDispatcher uiDispatcher = kotlinx.coroutines.Dispatchers.getMain();
      scope = AnalyticsHelper.createScope(ContextUtils.combine(uiDispatcher, disposables));
      // This handler is added to the context of the refresher launch in onViewCreated. It ignores
      // any exception that reaches it.
      errorHandler = new ErrorHandler(0);
   }

	@Override
   public int getTheme() {
      return R.style.BottomSheetDialogTheme;
   }
	
	@Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      final Dialog dialog = super.onCreateDialog(savedInstanceState);
      // Only on API 27 and above, the window background becomes two layers: an empty drawable on
      // top of a rectangle (shape 0) filled with the lock_pattern_dot color.
      if (Build.VERSION.SDK_INT>= 27) {
      final Window window = dialog.getWindow();
      if (window != null) {
         DisplayMetrics displayMetrics = new DisplayMetrics();
         window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         final GradientDrawable dimmedDrawable = new GradientDrawable();
         final GradientDrawable backgroundDrawable = new GradientDrawable();
         backgroundDrawable.setShape(0);
         android.content.res.ColorStateList colorList = ColorStateList.valueOf(this.getResources().getColor(R.color.lock_pattern_dot));
         Intrinsics.checkNotNullExpressionValue(colorList, "valueOf(...)");
         backgroundDrawable.setColor(colorList);
         Drawable[] layers =  {dimmedDrawable, backgroundDrawable};
         final LayerDrawable layerDrawable = new LayerDrawable(layers);
         // Push the colored layer below the screen height
         layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
         window.setBackgroundDrawable(layerDrawable);
         }}

         
      // This runs after the API 27 block on every version, so whatever it sets is applied last.
      final Window window = dialog.getWindow();
      if (window != null) {
         FragmentKtUtils.setWindowBackground(0, window);
      }  
 
      dialog.setOnShowListener(new BottomSheetShowListener(0));

      Window dialogWindow = dialog.getWindow();
      // checkNotNull throws if the dialog has no window, so the dim amount below is never set on
      // null.
      Intrinsics.checkNotNull(dialogWindow);
      dialogWindow.setDimAmount(0.75F);
      return dialog;
   } 


	@Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      View rootView = inflater.inflate(R.layout.naray_album_sheet, container, false);
      this.rootView = rootView;
      if (rootView == null) {
         Intrinsics.throwUninitialized("mRootView");
         throw null;
      }
      return rootView;
   }

   @Override
   public void onDestroy() {
      this.disposables.cancel(null);
      super.onDestroy();
   }   

	@Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.recyclerView   = (EmptyRecyclerView) view.findViewById(R.id.naray_album_list);
      this.progressBar    = (ProgressBar) view.findViewById(R.id.naray_album_progress);
      this.containerEmpty = (LinearLayout) view.findViewById(R.id.naray_album_empty);
      EmptyRecyclerView list = this.recyclerView;
      // Each lookup is checked before use. A missing view throws through throwUninitialized with
      // the field's name, so the layout must contain the list, empty and progress views.
      if (list == null) {
         Intrinsics.throwUninitialized("recyclerView");
         throw null;
      } else {
         list.setLayoutManager(new LinearLayoutManager(this.getActivity()));
         LinearLayout contain = this.containerEmpty;
         if (contain == null) {
            Intrinsics.throwUninitialized("containerEmpty");
            throw null;
         } else {
            list.setEmptyView(contain);
            ProgressBar get = this.progressBar;
            if (get == null) {
               Intrinsics.throwUninitialized("progressBar");
               throw null;
            } else {
               list.setLoadingView(get);
               list.setHasFixedSize(true);
               // ClickCallbackHolder receives this fragment, so clicks in the adapter call back
               // into the dialog.
               MediaItemAdapter adapter = new MediaItemAdapter(items, new ClickCallbackHolder(this));
               EmptyRecyclerView target = this.recyclerView;
               if (target == null) {
                  Intrinsics.throwUninitialized("recyclerView");
                  throw null;
               } else {
                  target.setAdapter(adapter);
                  PickerSet initPickerSet = PickerSet.INSTANCE;
                  // When PickerSet has nothing loaded, images are loaded first through the
                  // activity. If the fragment is not attached, getActivity is null and nothing is
                  // loaded. Otherwise the refresher runs on the main dispatcher with errorHandler
                  // added to its context.
                  if (initPickerSet.isEmptyList()) {
                     FragmentActivity requireActivity = this.getActivity();
                     if (requireActivity != null) {
                        initPickerSet.loadImageFirst(requireActivity, new androidx.activity.e_2( this, 2));
                     }
                  } else {
                     CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                     CoroutineContext newContext = kotlinx.coroutines.Dispatchers.getMain().plus(errorHandler);
                     FolderListRefresher refresher = new FolderListRefresher(this, null);
                     CoroutineUtils.launch(scope, newContext, 0, refresher, 2);
                  }

               }
            }
         }
      }
   }




}
