/*
 * One click listener class serves many lists; the int type chooses the handler and how owner,
 * first and second are cast. Case 0 posts a FragmentTransitionEvent for a folder row and dismisses
 * the picker dialog. Case 1 forwards a file click, with its position and view, to the adapter
 * callback. Case 8 turns a time picker result into a TimeModel and hands it to the fragment. Every
 * other case, including the default, stores the holder's binding position as the owner's
 * selectedPosition and reports the model with the old and new positions to an optional Function3.
 * If the three objects do not match the type, the cast fails with ClassCastException at click
 * time.
 */
package imagepicker.adapter;

import android.view.View;

import com.torvavel.journal.core.naraeimagepicker.event.FragmentTransitionEvent;
import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.item.FolderItem;
import com.torvavel.journal.domain.models.CountryName;
import com.torvavel.journal.domain.models.TimeModel;
import com.torvavel.journal.ui.diary.bottom_sheets.adapter.AddBulletAdapter;
import com.torvavel.journal.ui.diary.bottom_sheets.adapter.ChangeColorAdapter;
import com.torvavel.journal.ui.diary.bottom_sheets.adapter.ChangeFontAdapter;
import com.torvavel.journal.ui.mine.adapter.LocalizeLangAdapter;
import com.torvavel.journal.ui.models.AddBulletModel;
import com.torvavel.journal.ui.models.ColorListModel;
import com.torvavel.journal.ui.models.DiaryBgModel;
import com.torvavel.journal.ui.models.EmojisModel;
import com.torvavel.journal.ui.models.FontListModel;
import com.torvavel.journal.ui.models.SetMoodModel;
import com.torvavel.journal.ui.models.ThemeBgModel;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.diary.write.WriteDiaryFragment2;

import app.journal.support.CommonUtilsKt;

import journal.ui.pickers.AddBulletViewHolder;
import journal.ui.pickers.ColorViewHolder;
import journal.ui.pickers.FontViewHolder;

import app.ui.adapters.BackgroundAdapter;
import app.ui.adapters.BackgroundViewHolder;

import mood.MoodSelector;
import mood.MoodViewHolder;

import emojis.EmojiViewHolder;

import settings.LanguageViewHolder;
import themes.ThemeViewHolder;

import app.picker.ClickCallbackHolder;

import org.greenrobot.eventbus.EventBus;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * The object whose state the handler reads or changes: an adapter, a selector or a fragment,
     * cast according to type.
     */
    public final Object owner;

    // Selects the click handler; the meaning of the three objects depends on it.
    public final int type;

    /**
     * Per type: the clicked folder or file item, a view holder, or the time picker.
     */
    public final Object first;

    /**
     * Per type: the adapter, the view holder, the time model, or the model handed to the callback.
     */
    public final Object second;

    /**
     * Stores the four values as given; nothing is checked until onClick casts them.
     */
    public ItemClickListener(Object owner, int type, Object first, Object second) {
        this.owner = owner;
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type value outside 0 to 9 falls through to the language handler in the default
        // branch.
        switch (this.type) {
            case 0:
                ItemViewHolder folderHolder = (ItemViewHolder) this.owner;
                FolderItem folderItem = (FolderItem) this.first;
                MediaItemAdapter folderAdapter = (MediaItemAdapter) this.second;
                Intrinsics.checkNotNullParameter(folderHolder, "this$0");
                Intrinsics.checkNotNullParameter(folderItem, "$item");
                Intrinsics.checkNotNullParameter(folderAdapter, "this$1");
                // Position 0 posts the event with false and every other row with true; the folder
                // name and item count go along in both cases.
                if (folderHolder.getAdapterPosition() == 0) {
                    EventBus.getDefault().post(new FragmentTransitionEvent(false, folderItem.getName(), folderItem.getItemCount()));
                } else {
                    EventBus.getDefault().post(new FragmentTransitionEvent(true, folderItem.getName(), folderItem.getItemCount()));
                }
                ((ClickCallbackHolder) folderAdapter.callback).dialog.dismiss();
                return;
            case 1:
                MediaItemAdapter fileAdapter = (MediaItemAdapter) this.owner;
                FileItem fileItem = (FileItem) this.first;
                ContainerViewHolder fileHolder = (ContainerViewHolder) this.second;
                int itemType = ContainerViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$item");
                Intrinsics.checkNotNullParameter(fileHolder, "this$1");
                // getAdapterPosition can return NO_POSITION (-1) if the holder was just removed;
                // that value reaches the callback unchanged.
                Function3 callback = fileAdapter.getCallback();
                Integer position = Integer.valueOf(fileHolder.getAdapterPosition());
                // The clicked view is asserted non-null before it becomes the third callback
                // argument.
                Intrinsics.checkNotNull(view);
                callback.invoke(fileItem, position, view);
                return;
            case 2:
                MoodSelector moodSelector = (MoodSelector) this.owner;
                MoodViewHolder moodHolder = (MoodViewHolder) this.first;
                SetMoodModel moodModel = (SetMoodModel) this.second;
                int moodType = MoodViewHolder.TYPE_MOOD;
                Intrinsics.checkNotNullParameter(moodSelector, "this$0");
                Intrinsics.checkNotNullParameter(moodHolder, "this$1");
                Intrinsics.checkNotNullParameter(moodModel, "$moodModel");
                // The old position is read before it is overwritten so the callback receives both
                // rows; moving from row 2 to row 5 invokes it with (model, 2, 5).
                int previousMood = moodSelector.selectedPosition;
                moodSelector.selectedPosition = moodHolder.getBindingAdapterPosition();
                Function3 moodCallback = moodSelector.clickListener;
                // selectedPosition is updated even when no listener is set; the listener is only
                // told about the change.
                if (moodCallback != null) {
                    moodCallback.invoke(moodModel, Integer.valueOf(previousMood), Integer.valueOf(moodSelector.selectedPosition));
                    return;
                }
                return;
            case 3:
                AddBulletAdapter bulletAdapter = (AddBulletAdapter) this.owner;
                AddBulletViewHolder bulletHolder = (AddBulletViewHolder) this.first;
                AddBulletModel bulletModel = (AddBulletModel) this.second;
                int bulletType = AddBulletViewHolder.viewType;
                Intrinsics.checkNotNullParameter(bulletAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bulletHolder, "this$1");
                Intrinsics.checkNotNullParameter(bulletModel, "$bulletModel");
                // Same select-then-notify steps as the mood case, applied to the bullet adapter.
                int previousBullet = bulletAdapter.selectedPosition;
                bulletAdapter.selectedPosition = bulletHolder.getBindingAdapterPosition();
                Function3 bulletCallback = bulletAdapter.clickListener;
                if (bulletCallback != null) {
                    bulletCallback.invoke(bulletModel, Integer.valueOf(previousBullet), Integer.valueOf(bulletAdapter.selectedPosition));
                    return;
                }
                return;
            case 4:
                ChangeColorAdapter colorAdapter = (ChangeColorAdapter) this.owner;
                ColorViewHolder colorHolder = (ColorViewHolder) this.first;
                ColorListModel colorModel = (ColorListModel) this.second;
                int colorType = ColorViewHolder.viewType;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(colorHolder, "this$1");
                Intrinsics.checkNotNullParameter(colorModel, "$colorModel");
                // Same select-then-notify steps, applied to the colour adapter.
                int previousColor = colorAdapter.selectedPosition;
                colorAdapter.selectedPosition = colorHolder.getBindingAdapterPosition();
                Function3 colorCallback = colorAdapter.clickListener;
                if (colorCallback != null) {
                    colorCallback.invoke(colorModel, Integer.valueOf(previousColor), Integer.valueOf(colorAdapter.selectedPosition));
                    return;
                }
                return;
            case 5:
                ChangeFontAdapter fontAdapter = (ChangeFontAdapter) this.owner;
                FontViewHolder fontHolder = (FontViewHolder) this.first;
                FontListModel fontModel = (FontListModel) this.second;
                int fontType = FontViewHolder.viewType;
                Intrinsics.checkNotNullParameter(fontAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fontHolder, "this$1");
                Intrinsics.checkNotNullParameter(fontModel, "$fontModel");
                // Same select-then-notify steps, applied to the font adapter.
                int previousFont = fontAdapter.selectedPosition;
                fontAdapter.selectedPosition = fontHolder.getBindingAdapterPosition();
                Function3 fontCallback = fontAdapter.clickListener;
                if (fontCallback != null) {
                    fontCallback.invoke(fontModel, Integer.valueOf(previousFont), Integer.valueOf(fontAdapter.selectedPosition));
                    return;
                }
                return;
            case 6:
                BackgroundAdapter bgAdapter = (BackgroundAdapter) this.owner;
                BackgroundViewHolder bgHolder = (BackgroundViewHolder) this.first;
                DiaryBgModel bgModel = (DiaryBgModel) this.second;
                int bgType = BackgroundViewHolder.TYPE_BG;
                Intrinsics.checkNotNullParameter(bgAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bgHolder, "this$1");
                Intrinsics.checkNotNullParameter(bgModel, "$bgModel");
                // Same select-then-notify steps, applied to the background adapter.
                int previousBg = bgAdapter.selectedPosition;
                bgAdapter.selectedPosition = bgHolder.getBindingAdapterPosition();
                Function3 bgCallback = bgAdapter.clickListener;
                if (bgCallback != null) {
                    bgCallback.invoke(bgModel, Integer.valueOf(previousBg), Integer.valueOf(bgAdapter.selectedPosition));
                    return;
                }
                return;
            case 7:
                // Emoji clicks also cast the owner to BackgroundAdapter and use its
                // selectedPosition and clickListener, reporting an EmojisModel.
                BackgroundAdapter emojiAdapter = (BackgroundAdapter) this.owner;
                EmojiViewHolder emojiHolder = (EmojiViewHolder) this.first;
                EmojisModel emojiModel = (EmojisModel) this.second;
                int emojiType = EmojiViewHolder.TYPE_EMOJI;
                Intrinsics.checkNotNullParameter(emojiAdapter, "this$0");
                Intrinsics.checkNotNullParameter(emojiHolder, "this$1");
                Intrinsics.checkNotNullParameter(emojiModel, "$emojiModel");
                int previousEmoji = emojiAdapter.selectedPosition;
                emojiAdapter.selectedPosition = emojiHolder.getBindingAdapterPosition();
                Function3 emojiCallback = emojiAdapter.clickListener;
                if (emojiCallback != null) {
                    emojiCallback.invoke(emojiModel, Integer.valueOf(previousEmoji), Integer.valueOf(emojiAdapter.selectedPosition));
                    return;
                }
                return;
            case 8:
                WriteDiaryFragment2 fragment = (WriteDiaryFragment2) this.owner;
                MaterialTimePicker builder = (MaterialTimePicker) this.first;
                TimeModel timeModel = (TimeModel) this.second;
                int diaryType = WriteDiaryFragment2.TYPE_DIARY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$builder");
                Intrinsics.checkNotNullParameter(timeModel, "$timeModel");
                // The flag is cleared first, so it is already false even if the parsing below
                // throws.
                fragment.timePickerShowing = false;
                // % 24 maps any hour of 24 or more back into 0 to 23, so 24 becomes 0.
                int hour = builder.getHour() % 24;
                int minute = builder.getMinute();
                // 0 to 11 give AM and 12 to 23 give PM, so 0 is AM and 12 is PM; the stored hour
                // stays in 24-hour form.
                if (hour == 0) {
                    timeModel.setAm_pm("AM");
                } else if (hour > 12) {
                    timeModel.setAm_pm("PM");
                } else if (hour == 12) {
                    timeModel.setAm_pm("PM");
                } else {
                    timeModel.setAm_pm("AM");
                }
                timeModel.setHours(hour);
                timeModel.setMinutes(minute);
                // The weekday name is computed from the year, month and day already held by the
                // model, not from the picker.
                timeModel.setDayOfMonthInEnglish(String.valueOf(CommonUtilsKt.getWeekdayName(timeModel.getYear(), timeModel.getMonth(), timeModel.getDayOfMonth())));
                // Builds year-month-day followed by a space and HH:mm; month and day are not
                // padded, while hour 9 and minute 5 become 09:05.
                StringBuilder sb = new StringBuilder();
                sb.append(timeModel.getYear());
                sb.append('-');
                sb.append(timeModel.getMonth());
                sb.append('-');
                sb.append(timeModel.getDayOfMonth());
                sb.append(' ');
                sb.append(CommonUtilsKt.formatTwoDigits(timeModel.getHours()));
                sb.append(':');
                sb.append(CommonUtilsKt.formatTwoDigits(timeModel.getMinutes()));
                String dateStr = sb.toString();
                Intrinsics.checkNotNullParameter(dateStr, "<this>");
                Date date;
                try {
                    // Locale.US makes parsing independent of the device locale; the formatter uses
                    // the default time zone, so the resulting millis depend on it.
                    date = new SimpleDateFormat("yyyy-M-d HH:mm", Locale.US).parse(dateStr);
                } catch (ParseException e) {
                    // A ParseException escapes as is through rethrow, without being wrapped.
                    throw rethrow(e);
                }
                // A null date leaves millis null, and the assertion on the next line then throws.
                Long millis = date != null ? Long.valueOf(date.getTime()) : null;
                Intrinsics.checkNotNull(millis);
                timeModel.setCustomTimeInMillis(millis.longValue());
                timeModel.getCustomTimeInMillis();
                timeModel.getYear();
                timeModel.getMonth();
                timeModel.getDayOfMonth();
                CommonUtilsKt.formatTwoDigits(timeModel.getHours());
                CommonUtilsKt.formatTwoDigits(timeModel.getMinutes());
                // The filled model goes to the fragment only after every field, including the
                // custom millis, has been set.
                fragment.applyCustomTime(timeModel);
                return;
            case 9:
                BackgroundAdapter themeAdapter = (BackgroundAdapter) this.owner;
                ThemeViewHolder themeHolder = (ThemeViewHolder) this.first;
                // Theme clicks also use a BackgroundAdapter owner, with a ThemeBgModel as the
                // reported model.
                ThemeBgModel themeModel = (ThemeBgModel) this.second;
                int themeType = ThemeViewHolder.TYPE_THEME;
                Intrinsics.checkNotNullParameter(themeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(themeHolder, "this$1");
                Intrinsics.checkNotNullParameter(themeModel, "$bgModel");
                int previousTheme = themeAdapter.selectedPosition;
                themeAdapter.selectedPosition = themeHolder.getBindingAdapterPosition();
                Function3 themeCallback = themeAdapter.clickListener;
                if (themeCallback != null) {
                    themeCallback.invoke(themeModel, Integer.valueOf(previousTheme), Integer.valueOf(themeAdapter.selectedPosition));
                    return;
                }
                return;
            default:
                // Language rows are handled here, for every type value not matched above.
                LocalizeLangAdapter langAdapter = (LocalizeLangAdapter) this.owner;
                LanguageViewHolder langHolder = (LanguageViewHolder) this.first;
                CountryName model = (CountryName) this.second;
                int languageType = LanguageViewHolder.TYPE_LANGUAGE;
                Intrinsics.checkNotNullParameter(langAdapter, "this$0");
                Intrinsics.checkNotNullParameter(langHolder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$model");
                int previousLanguage = langAdapter.selectedPosition;
                langAdapter.selectedPosition = langHolder.getBindingAdapterPosition();
                // This adapter keeps its listener in callback rather than clickListener, but it is
                // invoked with the same three arguments.
                Function3 langCallback = langAdapter.callback;
                if (langCallback != null) {
                    langCallback.invoke(model, Integer.valueOf(previousLanguage), Integer.valueOf(langAdapter.selectedPosition));
                    return;
                }
                return;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed;
        // erasure makes the cast a no-op. The declared return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
