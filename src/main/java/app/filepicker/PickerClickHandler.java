/*
 * One click callback shared by many lists, chosen by kind. Each case casts target to its owner
 * screen and the three arguments to that list's model and two extra values, then does that
 * screen's work. Kinds 0 and 1 toggle image selection in the picker grids, and 2 to 6 apply editor
 * choices (bullet, font, text color, background, emoji). Kind 7 opens a diary from search, 8 and 9
 * pick a display language, and any other kind selects a mood style. A kind that does not match
 * target's type throws ClassCastException at the first cast.
 */
package app.filepicker;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.theme2.UiCallback;

import collections.CollectionsKt;

import com.torvavel.journal.core.naraeimagepicker.event.ToolbarEvent;
import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.module.SelectedItem;
import com.torvavel.journal.domain.models.CountryName;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.torvavel.journal.ui.diary.DiaryActivity;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import com.torvavel.journal.ui.home.DiarySearchActivity;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageSettingActivity;
import com.torvavel.journal.ui.mine.adapter.LocalizeLangAdapter;
import com.torvavel.journal.ui.models.AddBulletModel;
import com.torvavel.journal.ui.models.BulletAddUsingJS;
import com.torvavel.journal.ui.models.ColorListModel;
import com.torvavel.journal.ui.models.DiaryBgModel;
import com.torvavel.journal.ui.models.EmojisModel;
import com.torvavel.journal.ui.models.FontListModel;
import com.torvavel.journal.ui.models.MoodStyleModel;
import com.torvavel.journal.utils.AppConstants;
import com.torvavel.journal.utils.DataStoreUtils;

import common.CoroutineUtils;

import app.diary.background.BackgroundPickAction;
import app.diary.background.BackgroundTabFragment;

import app.diary.style.BulletPickerSheet;
import app.diary.style.FontPickerSheet;
import app.diary.style.StyleBottomSheet;

import app.diary.emitters.ContentEmitter;
import app.diary.emitters.FontListEmitter;
import app.diary.emitters.TextEmitter;

import app.ui.dimens.EmojiViewPagerFragment;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.work.ContextUtils;

import na.Intrinsics;

import app.settings.ReminderSettingsFragment;
import app.settings.SaveMoodStyleAction;

import app.journal.support.CommonUtilsKt;
import com.torvavel.journal.R;

public final class PickerClickHandler implements Function3 {
    /**
     * Picks the switch case in invoke. It is fixed at construction and must match target's runtime
     * type.
     */
    public final int kind;
    /**
     * Owner screen, cast in invoke according to kind.
     */
    public final Object target;

    public PickerClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object model, Object position, Object extra) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 0:
                ImagePickerFragment imagePickerFragment = (ImagePickerFragment) owner;
                FileItem fileItem = (FileItem) model;
                int clickedPosition = ((Integer) position).intValue();
                View view = (View) extra;
                int pickerMode = ImagePickerFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imagePickerFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "fileItem");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                // inJustDecodeBounds makes the decoder read only the image header, so readability
                // is checked without allocating pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(fileItem.getImagePath(), options);
                // A width or height of -1 means the decoder could not read the file, for example a
                // deleted or corrupt image. The user sees a short toast, and the selection and
                // toolbar are left unchanged.
                if (options.outWidth == -1 || options.outHeight == -1) {
                    Toast.makeText(imagePickerFragment.getContext(), imagePickerFragment.getString(R.string.naray_image_unreadable), 0).show();
                } else {
                    SelectedItem selectedItem = SelectedItem.INSTANCE;
                    // Tapping an image that is already selected deselects it.
                    if (selectedItem.contains(fileItem)) {
                        selectedItem.removeItem(fileItem);
                        // After the removal, each remaining selected item's cell is redrawn at its
                        // stored positionInList, so those cells reflect the selection without the
                        // removed item.
                        Iterator<FileItem> it = selectedItem.getItems().iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (it.hasNext()) {
                            FileItem next = it.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            RecyclerView.Adapter itemAdapter = imagePickerFragment.adapter;
                            if (itemAdapter != null) {
                                itemAdapter.notifyItemChanged(next.getPositionInList());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                        // The clicked image is no longer in the selection, so its own cell is
                        // redrawn separately at the clicked position.
                        RecyclerView.Adapter itemAdapter = imagePickerFragment.adapter;
                        if (itemAdapter != null) {
                            itemAdapter.notifyItemChanged(clickedPosition);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else if (selectedItem.getSize() >= selectedItem.getLimits()) {
                        PickerSet pickerSet = PickerSet.INSTANCE;
                        String limitFormat = pickerSet.getSettingItem().getUiSetting().limitMessageFormat;
                        // The pick limit is the single argument to the configured format string,
                        // so that format must take exactly one integer.
                        String format = String.format(limitFormat, Arrays.copyOf(new Object[]{Integer.valueOf(pickerSet.getSettingItem().getPickLimit())}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        Toast.makeText(imagePickerFragment.getContext(), format, 0).show();
                        return unit;
                    } else {
                        // addItem receives a UI callback bound to the fragment, and the clicked
                        // cell is redrawn right after the call.
                        selectedItem.addItem(fileItem, new UiCallback(imagePickerFragment, 1));
                        RecyclerView.Adapter itemAdapter = imagePickerFragment.adapter;
                        if (itemAdapter != null) {
                            itemAdapter.notifyItemChanged(clickedPosition);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    // Both selection-changing paths end here: the toolbar gets the all-photos
                    // title, the showSelectedCount setting and the new selection size.
                    String toolbarTitle = imagePickerFragment.getString(R.string.naray_all_photos);
                    Intrinsics.checkNotNullExpressionValue(toolbarTitle, "getString(...)");
                    boolean showCount = PickerSet.INSTANCE.getSettingItem().getUiSetting().showSelectedCount;
                    int selectedCount = SelectedItem.INSTANCE.getSize();
                    imagePickerFragment.postEvent(new ToolbarEvent(toolbarTitle, showCount, selectedCount));
                }
                return unit;
            case 1:
                // Folder grid: the item is toggled without the readability or limit checks of kind
                // 0. addItem's callback, PickerResultHandler kind 1, shows the limit message when
                // it reports false.
                ImageGridFragment imageGridFragment = (ImageGridFragment) owner;
                FileItem imageItem = (FileItem) model;
                ((Integer) position).intValue();
                View clickedView = (View) extra;
                int gridMode = ImageGridFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imageGridFragment, "this$0");
                Intrinsics.checkNotNullParameter(imageItem, "imageItem");
                Intrinsics.checkNotNullParameter(clickedView, "<unused var>");
                SelectedItem gridSelection = SelectedItem.INSTANCE;
                if (gridSelection.contains(imageItem)) {
                    gridSelection.removeItem(imageItem);
                } else {
                    gridSelection.addItem(imageItem, new PickerResultHandler(imageGridFragment, 1));
                }
                String displayName = String.valueOf(imageGridFragment.displayName);
                int gridSelectedCount = gridSelection.getSize();
                // This toolbar always shows the count, unlike kind 0, which follows the
                // showSelectedCount setting.
                imageGridFragment.postEvent(new ToolbarEvent(displayName, true, gridSelectedCount));
                RecyclerView.Adapter gridAdapter = imageGridFragment.adapter;
                if (gridAdapter != null) {
                    // The whole grid is redrawn, not one cell, because the selection may change
                    // more than the tapped item.
                    gridAdapter.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 2:
                // Bullet sheet: model is the tapped bullet, and position and extra are compared as
                // old and new positions.
                BulletPickerSheet bulletPickerSheet = (BulletPickerSheet) owner;
                AddBulletModel addBulletModel = (AddBulletModel) model;
                int oldPosition = ((Integer) position).intValue();
                int newPosition = ((Integer) extra).intValue();
                int bulletKey = BulletPickerSheet.stableKey;
                Intrinsics.checkNotNullParameter(bulletPickerSheet, "this$0");
                Intrinsics.checkNotNullParameter(addBulletModel, "model");
                ListAdapter bulletAdapter = bulletPickerSheet.bulletAdapter;
                if (bulletAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bulletAdapter");
                    throw null;
                }
                // The bullet list is rebuilt for the tapped bullet's name before the view model is
                // told.
                bulletAdapter.submitList(bulletPickerSheet.getBulletList(addBulletModel.getNameOfBullet()));
                // The view model is obtained from the activity's provider, so it is the same
                // instance other fragments of that activity get.
                kotlin.Lazy viewModelLazy = LazyKt.lazyOf(new ViewModelProvider(bulletPickerSheet.requireActivity()).get(WriteDiaryViewModel.class));
                // Every branch adds the same bullet, so a bullet is added whenever the two
                // positions differ. For example, 2 and 4 adds one; 3 and 3 adds nothing.
                if (oldPosition != newPosition && newPosition != 0) {
                    if (oldPosition == -1) {
                        ((WriteDiaryViewModel) viewModelLazy.getValue()).addBullet(new BulletAddUsingJS(addBulletModel.getNameOfBullet(), true));
                    } else {
                        ((WriteDiaryViewModel) viewModelLazy.getValue()).addBullet(new BulletAddUsingJS(addBulletModel.getNameOfBullet(), true));
                    }
                } else if (oldPosition != newPosition) {
                    ((WriteDiaryViewModel) viewModelLazy.getValue()).addBullet(new BulletAddUsingJS(addBulletModel.getNameOfBullet(), true));
                }
                // The bullet name is logged as an event whether or not a bullet was added, but
                // only while the sheet has an activity.
                Bundle bundle = new Bundle();
                bundle.putString("bullet_name", addBulletModel.getNameOfBullet());
                FragmentActivity activity = bulletPickerSheet.getActivity();
                if (activity != null) {
                    Intrinsics.logEvent(activity, "editor_bullets_selected", bundle, 0L, 4);
                }
                return unit;
            case 3:
                FontPickerSheet fontPickerSheet = (FontPickerSheet) owner;
                FontListModel fontListModel = (FontListModel) model;
                ((Integer) position).intValue();
                // extra is the tapped font's position. It rebuilds the list, is stored as the font
                // index, and the model is emitted separately.
                int fontPosition = ((Integer) extra).intValue();
                int fontKey = FontPickerSheet.stableKey;
                Intrinsics.checkNotNullParameter(fontPickerSheet, "this$0");
                Intrinsics.checkNotNullParameter(fontListModel, "model");
                fontPickerSheet.getFontListAdapter().submitList(fontPickerSheet.getFontList(fontPosition));
                // Persists the tapped position under KEY_PREF_FONT_INDEX using the sheet's
                // context.
                DataStoreUtils.writeInt(AppConstants.KEY_PREF_FONT_INDEX, fontPosition, fontPickerSheet.getContext());
                WriteDiaryViewModel fontViewModel = new ViewModelProvider(fontPickerSheet.requireActivity()).get(WriteDiaryViewModel.class);
                // The emit runs in the view model's scope. It is not tied to this sheet, and it is
                // cancelled only when the view model is cleared.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(fontViewModel), null, 0, (scope, continuation) -> new FontListEmitter(fontViewModel, fontListModel).emit((Continuation) continuation), 3);
                Bundle fontBundle = new Bundle();
                fontBundle.putString("fontName", fontListModel.getName());
                FragmentActivity fontActivity = fontPickerSheet.getActivity();
                if (fontActivity != null) {
                    Intrinsics.logEvent(fontActivity, "editor_font_item_clicked", fontBundle, 0L, 4);
                }
                return unit;
            case 4:
                StyleBottomSheet styleBottomSheet = (StyleBottomSheet) owner;
                ColorListModel colorListModel = (ColorListModel) model;
                ((Integer) position).intValue();
                int colorPosition = ((Integer) extra).intValue();
                int styleKey = StyleBottomSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(styleBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(colorListModel, "model");
                // The color list is rebuilt around the tapped position before the color is sent.
                styleBottomSheet.getColorListAdapter().submitList(styleBottomSheet.buildColorList(colorPosition));
                WriteDiaryViewModel viewModel = styleBottomSheet.getViewModel();
                String color = colorListModel.getColor();
                Intrinsics.checkNotNullParameter(color, "data");
                // The color string goes through TextEmitter in the view model's scope, and the
                // call returns without waiting for it.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> new TextEmitter(viewModel, color).emit((Continuation) continuation), 3);
                return unit;
            case 5:
                BackgroundTabFragment backgroundTabFragment = (BackgroundTabFragment) owner;
                DiaryBgModel diaryBgModel = (DiaryBgModel) model;
                ((Integer) position).intValue();
                int backgroundPosition = ((Integer) extra).intValue();
                int backgroundDefault = BackgroundTabFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(backgroundTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(diaryBgModel, "model");
                // The tapped background model and its position are wrapped in BackgroundPickAction
                // and handed to runIfAttached with the fragment.
                CommonUtilsKt.runIfAttached(backgroundTabFragment, new BackgroundPickAction(backgroundTabFragment, diaryBgModel, backgroundPosition));
                return unit;
            case 6:
                EmojiViewPagerFragment emojiViewPagerFragment = (EmojiViewPagerFragment) owner;
                EmojisModel emojisModel = (EmojisModel) model;
                ((Integer) position).intValue();
                ((Integer) extra).intValue();
                int emojiFlags = EmojiViewPagerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(emojiViewPagerFragment, "this$0");
                Intrinsics.checkNotNullParameter(emojisModel, "model");
                // Both positions are ignored; only the emoji text is sent to the view model shared
                // with the activity.
                WriteDiaryViewModel emojiViewModel = new ViewModelProvider(emojiViewPagerFragment.requireActivity()).get(WriteDiaryViewModel.class);
                String emoji = emojisModel.getEmoji();
                Intrinsics.checkNotNullParameter(emoji, "data");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(emojiViewModel), null, 0, (scope, continuation) -> new ContentEmitter(emojiViewModel, emoji).emit((Continuation) continuation), 3);
                return unit;
            case 7:
                DiarySearchActivity diarySearchActivity = (DiarySearchActivity) owner;
                DiaryWithImagesModel diaryWithImagesModel = (DiaryWithImagesModel) model;
                ((Integer) position).intValue();
                ((Integer) extra).intValue();
                long searchDefault = DiarySearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(diarySearchActivity, "this$0");
                Intrinsics.checkNotNullParameter(diaryWithImagesModel, "diaryWithImagesModel");
                // The diary's creation time serves as the diaryId extra. The search screen then
                // finishes, so going back skips it.
                diarySearchActivity.startActivity(new Intent(diarySearchActivity, DiaryActivity.class).putExtra("diaryId", diaryWithImagesModel.getDairy().getCreatedTime()));
                diarySearchActivity.finish();
                return unit;
            case 8:
                LocalizeLanguageActivity localizeLanguageActivity = (LocalizeLanguageActivity) owner;
                CountryName countryName = (CountryName) model;
                ((Integer) position).intValue();
                ((Integer) extra).intValue();
                int languageDefault = LocalizeLanguageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(localizeLanguageActivity, "this$0");
                Intrinsics.checkNotNullParameter(countryName, "model");
                Bundle langBundle = new Bundle();
                langBundle.putString("lang_code", countryName.getLanguageCode());
                Intrinsics.logEvent(localizeLanguageActivity, "clicked_lang_item", langBundle, 0L, 4);
                // The language comes from the device's first system locale, not the app's
                // resources. It is compared with the tapped code when the list is filtered.
                Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
                String language = locale.getLanguage();
                LocalizeLangAdapter localizeLangAdapter = localizeLanguageActivity.adapter;
                if (localizeLangAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localizeLangAdapter");
                    throw null;
                }
                String languageCode = countryName.getLanguageCode();
                Intrinsics.checkNotNull(language);
                // The filtered list depends on both the tapped language code and the system
                // language.
                localizeLangAdapter.a(localizeLanguageActivity.filterCountries(languageCode, language));
                localizeLangAdapter.languageCode = "display_lang";
                // The tapped country is kept on the activity after the list is refreshed.
                localizeLanguageActivity.selectedCountry = countryName;
                return unit;
            case 9:
                // Same steps as kind 8, applied to the settings screen's adapter and fields.
                LocalizeLanguageSettingActivity localizeLanguageSettingActivity = (LocalizeLanguageSettingActivity) owner;
                CountryName settingCountry = (CountryName) model;
                ((Integer) position).intValue();
                ((Integer) extra).intValue();
                int settingDefault = LocalizeLanguageSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(localizeLanguageSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(settingCountry, "model");
                Bundle settingBundle = new Bundle();
                settingBundle.putString("lang_code", settingCountry.getLanguageCode());
                Intrinsics.logEvent(localizeLanguageSettingActivity, "clicked_lang_item", settingBundle, 0L, 4);
                Locale settingLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
                Intrinsics.checkNotNullExpressionValue(settingLocale, "get(...)");
                String settingLanguage = settingLocale.getLanguage();
                LocalizeLangAdapter settingLangAdapter = localizeLanguageSettingActivity.adapter;
                if (settingLangAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localizeLangAdapter");
                    throw null;
                }
                String settingLanguageCode = settingCountry.getLanguageCode();
                Intrinsics.checkNotNull(settingLanguage);
                settingLangAdapter.a(localizeLanguageSettingActivity.filterCountries(settingLanguageCode, settingLanguage));
                settingLangAdapter.languageCode = "display_lang";
                localizeLanguageSettingActivity.selectedCountry = settingCountry;
                return unit;
            default:
                // Any kind other than 0 to 9 lands here, so the target must then be a
                // ReminderSettingsFragment.
                ReminderSettingsFragment reminderSettingsFragment = (ReminderSettingsFragment) owner;
                MoodStyleModel moodStyleModel = (MoodStyleModel) model;
                ((Integer) position).intValue();
                ((Integer) extra).intValue();
                int moodDefault = ReminderSettingsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(reminderSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(moodStyleModel, "model");
                // Saving is launched in the lifecycle scope and not awaited; the list below is
                // updated at once.
                CoroutineUtils.launch(ContextUtils.getLifecycleScope(reminderSettingsFragment), null, 0, new SaveMoodStyleAction(reminderSettingsFragment, moodStyleModel, null), 3);
                List<MoodStyleModel> currentMoodStyles = (List) reminderSettingsFragment.getMoodStyleAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentMoodStyles, "getCurrentList(...)");
                Iterable<MoodStyleModel> iterable = currentMoodStyles;
                // The new list is sized to the current one, falling back to 10 only for a
                // non-collection.
                ArrayList updatedStyles = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (MoodStyleModel existing : iterable) {
                    // Each style is copied, so the adapter's current items are not modified.
                    MoodStyleModel copy = new MoodStyleModel(existing.getId(), existing.getMoodPackName(), existing.getMoodsList(), existing.isSelected());
                    // Only copies whose id equals the tapped model's id are marked selected. For
                    // example, tapping id 3 among ids 1, 2 and 3 selects only the third.
                    copy.setSelected(copy.getId() == moodStyleModel.getId());
                    updatedStyles.add(copy);
                }
                reminderSettingsFragment.getMoodStyleAdapter().a(updatedStyles);
                return unit;
        }
    }
}
