package app.theme2;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class for several screens; caseId selects the body. 0: the application's remote
 * config fetch finished (the values are read where they are used). 1: the image picker grid's
 * add result; a refused image shows the pick limit. 13: the emoji sheet: close and done dismiss it,
 * its pages are the emoji groups of R.array.emoji_pages. 14: one emoji page: its group's emojis; a
 * tap sends the emoji to the editor's body. 19: the first-run language screen's ad
 * visibility: a loaded native ad replaces the shimmer, otherwise the frame goes. 20: the language
 * setting screen's native ad failed to load: the frame goes. 23: the theme screen's pages, one
 * per theme group, under its tabs. 25: the settings page fills its rows
 * from the saved values.
 */
public final class UiCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int caseId;

    public UiCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) value).booleanValue()) {
                    Toast.makeText(((Fragment) this.target).getActivity(), PickerSet.INSTANCE.getLimitMessage(), 0).show();
                }
                return Unit.INSTANCE;
            case 13: {
                app.ui.dimens.EmojiBottomSheetFragment sheet = (app.ui.dimens.EmojiBottomSheetFragment) this.target;
                View root = sheet.requireView();
                root.findViewById(com.torvavel.journal.R.id.emoji_close).setOnClickListener(sheet);
                root.findViewById(com.torvavel.journal.R.id.emoji_done).setOnClickListener(sheet);
                String[] pages = sheet.getResources().getStringArray(com.torvavel.journal.R.array.emoji_pages);
                androidx.viewpager2.widget.ViewPager2 pager = root.findViewById(com.torvavel.journal.R.id.emojiPager);
                pager.setAdapter(positionPages(sheet, pages.length, app.ui.dimens.EmojiViewPagerFragment::new));
                new com.google.android.material.tabs.TabLayoutMediator(root.findViewById(com.torvavel.journal.R.id.emojiTabs), pager, (tab, position) -> tab.setText(pages[position].split(" ")[0])).attach();
                return Unit.INSTANCE;
            }
            case 14: {
                app.ui.dimens.EmojiViewPagerFragment page = (app.ui.dimens.EmojiViewPagerFragment) this.target;
                app.ui.adapters.BackgroundAdapter adapter = page.getEmojiState();
                int position = page.requireArguments().getInt("position");
                java.util.ArrayList<com.torvavel.journal.ui.models.EmojisModel> emojis = new java.util.ArrayList<>();
                for (String emoji : page.getResources().getStringArray(com.torvavel.journal.R.array.emoji_pages)[position].split(" ")) {
                    emojis.add(new com.torvavel.journal.ui.models.EmojisModel(emojis.size(), emoji, String.valueOf(position), false));
                }
                adapter.setClickListener(new app.filepicker.PickerClickHandler(page, 6));
                adapter.submitList(emojis);
                page.binding.recyclerView.setAdapter(adapter);
                return Unit.INSTANCE;
            }
            case 19: {
                com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity activity = (com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity) this.target;
                app.databinding.ListBinding binding = activity.getBinding();
                if (Boolean.TRUE.equals(value) && ads.AdManager.instance.isAdLoaded(ads.AdConfigManager.LANGUAGE_SPLASH_NATIVE_AD)) {
                    ads.AdManager.instance.populateNativeAd(ads.AdConfigManager.LANGUAGE_SPLASH_NATIVE_AD, binding.frame);
                } else {
                    binding.frame.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                com.torvavel.journal.ui.localize_lang.LocalizeLanguageSettingActivity activity = (com.torvavel.journal.ui.localize_lang.LocalizeLanguageSettingActivity) this.target;
                activity.getBinding().frame.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 23: {
                app.theme.ThemePreviewFragment preview = (app.theme.ThemePreviewFragment) this.target;
                app.databinding.FragmentThemeBinding binding = preview.binding;
                String[] tabs = preview.getResources().getStringArray(com.torvavel.journal.R.array.theme_tabs);
                binding.viewPager.setAdapter(positionPages(preview, tabs.length, app.theme.ThemeTabFragment::new));
                new com.google.android.material.tabs.TabLayoutMediator((com.google.android.material.tabs.TabLayout) binding.tabHost.content, binding.viewPager, (tab, position) -> tab.setText(tabs[position])).attach();
                return Unit.INSTANCE;
            }
            // 24: a theme page lists its group, the saved theme marked; a tap previews it.
            case 24: {
                app.theme.ThemeTabFragment page = (app.theme.ThemeTabFragment) this.target;
                int position = page.requireArguments().getInt("position");
                app.ui.adapters.BackgroundAdapter adapter = page.getChangeThemeAdapter();
                adapter.setClickListener(new app.diary.write.SelectionHandler(page, position, 1));
                page.binding.recyclerView.setAdapter(adapter);
                String tab = app.work.ContextUtils.getPref(com.torvavel.journal.R.string.pref_tab, page.requireContext());
                String theme = app.work.ContextUtils.getPref(com.torvavel.journal.R.string.color_theme_key, page.requireContext());
                common.CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(page), null, 0, new app.theme.TabSelectedContinuation(position, tab, page, theme, null), 3);
                return Unit.INSTANCE;
            }
            case 25: {
                app.settings.PreferencesFragment fragment = (app.settings.PreferencesFragment) this.target;
                common.CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new app.settings.SettingValuesLoader(fragment), 3);
                return Unit.INSTANCE;
            }
            // 6: the crash screen's send report: the recorded crash reports go out.
            case 6:
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().sendUnsentReports();
                return Unit.INSTANCE;
            // 26: the no-internet sheet closes on its OK.
            case 26: {
                app.ui.colors.UnlockBottomSheet sheet = (app.ui.colors.UnlockBottomSheet) this.target;
                sheet.binding.okButton.setOnClickListener(sheet);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("UiCallback case " + this.caseId);
        }
    }

    /** A pager of count pages of the host, each made by newPage and given its "position". */
    private static pager.BasePagerAdapter positionPages(Fragment host, int count, java.util.function.Supplier<Fragment> newPage) {
        return new pager.BasePagerAdapter(host.getChildFragmentManager(), host.getViewLifecycleOwner().getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                Fragment page = newPage.get();
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putInt("position", position);
                page.setArguments(bundle);
                return page;
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }
}
