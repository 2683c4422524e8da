/*
 * Casts its three arguments (a diary model and two Integers, which are unboxed and dropped), then
 * returns Unit.
 */
package app.theme;

import com.torvavel.journal.domain.models.DiaryWithImagesModel;

import kotlin.jvm.functions.Function3;

public final class DiaryCallback implements Function3 {
   @Override
   public final Object invoke(Object diary, Object first, Object second) {
      DiaryWithImagesModel model = (DiaryWithImagesModel)diary;
      ((Integer)first).intValue();
      ((Integer)second).intValue();
      int defaultIndex = RecycleBinFragment.DEFAULT_INDEX;
      na.k_2.r(model, "diaryWithImagesModel");
      return gd.w_2.a;
   }
}
