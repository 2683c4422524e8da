/*
 * Reacts to values collected from flows, with the int type fixed at construction choosing both the
 * reaction and what target is cast to. emit dispatches on type. Types 0 and 1 forward values into
 * a ProducerScope channel, and 2 and 3 pass status strings to handleStatus. Types 4, 6 and 7 pass
 * lists to renderList, type 5 turns a CalendarUiState into the locked-diaries screen, and 8 and
 * every other type pass price maps to renderPrices. Each helper switches on type again to pick its
 * target class, so a target that does not fit its type only fails with a ClassCastException when
 * the first value arrives. No state is kept between emissions except what is written into the
 * target.
 */
package app.flow;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;

import text.StringUtils;
import billingclient.PricingPhase;
import billingclient.SubscriptionOffer;
import billingclient.SubscriptionPlan;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.torvavel.journal.domain.models.RepeatDayModel;
import com.torvavel.journal.ui.gallery.GalleryFragment;
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity;
import com.torvavel.journal.ui.subscription.SubscriptionScreenActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.work.ContextUtils;
import kotlinx.coroutines.channels.ProducerScope;
import app.databinding.DiaryEmptyBinding;
import app.databinding.DiaryListBinding;
import app.databinding.FragmentReminderBinding;
import app.databinding.GalleryBinding;
import app.databinding.LayoutDiaryLockBinding;
import app.databinding.SubscriptionBinding;
import app.databinding.SubscriptionBinding2;
import fe.FlowCollector;
import app.theme.RecycleBinFragment;
import kotlin.Unit;
import common.CoroutineUtils;
import collections.CollectionUtils;
import app.journal.tasks.CalendarUiState;
import app.journal.tasks.EmptyState;
import app.journal.tasks.LoadedState;
import app.journal.tasks.LoadingState;
import kotlin.coroutines.Continuation;
import app.journal.support.CommonUtilsKt;
import app.settings.ReminderDaysFragment;
import na.Intrinsics;
import billingclient.SubscriptionOffer.PricingPhases;
import app.diary.background.BackgroundTabFragment;
import app.diary.background.ObserveSelectionCoroutine;
import kotlin.jvm.functions.Function1;
import app.diary.ui.DiaryAdapter;
import app.diary.ui.LockedDiariesFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.torvavel.journal.R;

// Flow collector shared by several screens; the type selects what is done with each value.
public final class EditorLayoutListener implements FlowCollector {
    /**
     * Fixed per instance, so one listener always takes the same branch in emit and in each helper.
     */
    public final int type;
    /**
     * Cast on use: ProducerScope for 0 and 1, Function1 for 2, BackgroundTabFragment for 3,
     * GalleryFragment for 4, LockedDiariesFragment for 5, RecycleBinFragment for 6,
     * ReminderDaysFragment for 7, SubscriptionScreen2Activity for 8 and SubscriptionScreenActivity
     * for any other value.
     */
    public final Object target;

    /**
     * Note the argument order, target first and type second; nothing is checked here, so a
     * mismatch between them surfaces only at the cast inside emit or a helper.
     */
    public EditorLayoutListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    /**
     * Type 2 hands the string to the Function1 target; every other type treats target as a
     * BackgroundTabFragment and keeps its locked flag equal to whether the string is "subscribed".
     * The continuation is not used and the result is always Unit.
     */
    public final Object handleStatus(String str, Continuation continuation) {
        Unit _unit = Unit.INSTANCE;
        switch (this.type) {
            case 2:
                ((Function1) this.target).invoke(str);
                return _unit;
            default:
                // Only a "subscribed" value that arrives while the fragment is unlocked takes this
                // path; a repeated "subscribed" finds locked already true and falls through to the
                // plain assignment below.
                if (Intrinsics.areEqual(str, "subscribed")) {
                    BackgroundTabFragment launch = (BackgroundTabFragment) this.target;
                    if (!launch.locked) {
                        DialogFragment dialogFragment = launch.rewardDialog;
                        // The reward dialog is dismissed only if it exists and is showing;
                        // dismissAllowingStateLoss lets the dismissal go ahead even after the
                        // fragment's state has been saved.
                        if (dialogFragment != null && dialogFragment.isVisible()) {
                            DialogFragment dialog = launch.rewardDialog;
                            if (dialog != null) {
                                dialog.dismissAllowingStateLoss();
                            }
                        }
                        // Setting locked before the launch makes later "subscribed" values skip
                        // this block, so ObserveSelectionCoroutine starts once per change from
                        // unlocked to subscribed.
                        launch.locked = true;
                        // Runs ObserveSelectionCoroutine for this fragment in the scope returned
                        // by ContextUtils.getLifecycleScope.
                        CoroutineUtils.launch(ContextUtils.getLifecycleScope(launch), null, 0, new ObserveSelectionCoroutine(launch, null), 3);
                        return _unit;
                    }
                }
                ((BackgroundTabFragment) this.target).locked = Intrinsics.areEqual(str, "subscribed");
                return _unit;
        }
    }

    /**
     * Renders a list on the screen chosen by type: 4 fills the gallery, 6 fills the recycle bin,
     * and any other type (7 from emit) writes day names into a ReminderDaysFragment. The
     * continuation is not used and the result is always Unit.
     */
    public final Object renderList(List list, Continuation continuation) {
        Unit _unit = Unit.INSTANCE;
        int i = this.type;
        switch (i) {
            case 4: {
                // A non-empty list hides the empty view and shows the content; an empty list does
                // the reverse and does not submit anything, so the adapter keeps whatever it last
                // showed.
                if (!list.isEmpty()) {
                    // binding is read again before each view, and a null binding or a null view is
                    // skipped instead of failing.
                    GalleryBinding galleryBinding = ((GalleryFragment) this.target).binding;
                    View view = galleryBinding != null ? galleryBinding.emptyView : null;
                    if (view != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        view.setVisibility(8);
                    }
                    galleryBinding = ((GalleryFragment) this.target).binding;
                    View view2 = galleryBinding != null ? galleryBinding.contentView : null;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    ListAdapter listAdapter = ((GalleryFragment) this.target).adapter;
                    // If the gallery adapter was never set, this throws an uninitialized-property
                    // error naming galleryAdapter, so the fragment must create the adapter before
                    // values arrive.
                    if (listAdapter != null) {
                        listAdapter.submitList(list);
                    } else {
                        String str = "galleryAdapter";
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    GalleryBinding galleryBinding = ((GalleryFragment) this.target).binding;
                    View view3 = galleryBinding != null ? galleryBinding.emptyView : null;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    galleryBinding = ((GalleryFragment) this.target).binding;
                    View view4 = galleryBinding != null ? galleryBinding.contentView : null;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                }
                return _unit;
            }
            default: {
                // Each day name is rebuilt as its first character upper-cased plus the rest
                // lower-cased in the default locale, e.g. "MONDAY" becomes "Monday". An empty day
                // string makes substring(0, 1) throw.
                final ArrayList arrayList = new ArrayList();
                for (RepeatDayModel repeatDayModel : (List<RepeatDayModel>) list) {
                    String substring = repeatDayModel.getDay().substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String uppercase = substring.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
                    String substring2 = repeatDayModel.getDay().substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                    String lowercase = substring2.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
                    arrayList.add(uppercase.concat(lowercase));
                }

                // The names are joined with ", ", e.g. "Monday" and "Friday" give "Monday,
                // Friday".
                final String string = CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62);

                // An empty input list leaves arrayList empty, so the text shows the
                // reminder_no_days string instead of a blank.
                if (arrayList.size() > 0) {
                    FragmentReminderBinding fragmentReminderBinding = ((ReminderDaysFragment) this.target).binding;
                    LayoutDiaryLockBinding layoutDiaryLockBinding = fragmentReminderBinding != null ? fragmentReminderBinding.lockLayout : null;
                    TextView textView = layoutDiaryLockBinding != null ? layoutDiaryLockBinding.daysText : null;
                    if (textView != null) {
                        textView.setText(string);
                    }
                } else {
                    FragmentReminderBinding binding = ((ReminderDaysFragment) this.target).binding;
                    LayoutDiaryLockBinding layoutDiaryLockBinding2 = binding != null ? binding.lockLayout : null;
                    TextView bindingTextView = layoutDiaryLockBinding2 != null ? layoutDiaryLockBinding2.daysText : null;
                    if (bindingTextView != null) {
                        bindingTextView.setText(((ReminderDaysFragment) this.target).getResources().getString(R.string.reminder_no_days));
                    }
                }
                return _unit;
            }
            case 6: {
                ArrayList arrayList2;
                list.size();
                list.toString();
                // A non-empty list shows the header, list and footer and hides the empty view; an
                // empty list hides the first three and shows the empty view.
                if (!list.isEmpty()) {
                    DiaryListBinding diaryListBinding = ((RecycleBinFragment) this.target).binding;
                    View headerView = diaryListBinding != null ? diaryListBinding.headerView : null;
                    if (headerView != null) {
                        headerView.setVisibility(0);
                    }
                    diaryListBinding = ((RecycleBinFragment) this.target).binding;
                    View recyclerView = diaryListBinding != null ? diaryListBinding.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(0);
                    }
                    diaryListBinding = ((RecycleBinFragment) this.target).binding;
                    View footerView = diaryListBinding != null ? diaryListBinding.footerView : null;
                    if (footerView != null) {
                        footerView.setVisibility(0);
                    }
                    diaryListBinding = ((RecycleBinFragment) this.target).binding;
                    View emptyView = diaryListBinding != null ? diaryListBinding.emptyView : null;
                    if (emptyView != null) {
                        emptyView.setVisibility(8);
                    }
                    ((RecycleBinFragment) this.target).getDiaryAdapter();
                    arrayList2 = new ArrayList();
                    // str holds the day label of the previous entry; a label always contains a
                    // space, so it never equals this empty start and the first entry is always
                    // marked top.
                    String str = "";
                    for (DiaryWithImagesModel diaryWithImagesModel : (List<DiaryWithImagesModel>) list) {
                        final StringBuilder sb = new StringBuilder();
                        // The label is formatTwoDigits of the day of month, a space and
                        // getShortMonthName of the month, so two diaries from the same day and
                        // month share a label.
                        sb.append(CommonUtilsKt.formatTwoDigits(diaryWithImagesModel.getDairy().getDayOfMonth()));
                        sb.append(" ");
                        sb.append(CommonUtilsKt.getShortMonthName(diaryWithImagesModel.getDairy().getMonth()));
                        final String string2 = sb.toString();
                        // Only neighbouring entries are compared: labels X, X, Y give top flags
                        // true, false, true, while X, Y, X give true, true, true, so grouping
                        // depends on the list arriving ordered by day.
                        diaryWithImagesModel.getDairy().setTop(!Intrinsics.areEqual(str, string2));
                        diaryWithImagesModel.getDairy().setMonthInEnglish(CommonUtilsKt.getShortMonthName(diaryWithImagesModel.getDairy().getMonth() - 1));
                        // The models are changed in place before being added, so the flags written
                        // above are also visible through the list that was emitted.
                        arrayList2.add(diaryWithImagesModel);
                        str = string2;
                    }
                    DiaryAdapter diaryAdapter = ((RecycleBinFragment) this.target).getDiaryAdapter();
                    // updateMode is set to "recycle" before submitList in both branches, so the
                    // adapter always holds that mode whenever it receives this screen's list.
                    diaryAdapter.updateMode = "recycle";
                    diaryAdapter.submitList(arrayList2);
                } else {
                    DiaryListBinding diaryListBinding = ((RecycleBinFragment) this.target).binding;
                    View headerView = diaryListBinding != null ? diaryListBinding.headerView : null;
                    if (headerView != null) {
                        headerView.setVisibility(8);
                    }
                    diaryListBinding = ((RecycleBinFragment) this.target).binding;
                    View recyclerView = diaryListBinding != null ? diaryListBinding.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(8);
                    }
                    diaryListBinding = ((RecycleBinFragment) this.target).binding;
                    View footerView = diaryListBinding != null ? diaryListBinding.footerView : null;
                    if (footerView != null) {
                        footerView.setVisibility(8);
                    }
                    diaryListBinding = ((RecycleBinFragment) this.target).binding;
                    View emptyView = diaryListBinding != null ? diaryListBinding.emptyView : null;
                    if (emptyView != null) {
                        emptyView.setVisibility(0);
                    }
                    // Submitting a fresh empty list clears any entries left in the adapter from an
                    // earlier emission.
                    arrayList2 = new ArrayList<>();
                    DiaryAdapter diaryAdapter = ((RecycleBinFragment) this.target).getDiaryAdapter();
                    diaryAdapter.updateMode = "recycle";
                    diaryAdapter.submitList(arrayList2);
                }
                return _unit;
            }
        }
    }

    /**
     * Stores the plan map on a paywall activity and writes price texts for the plans under
     * "monthly_sub" and "yearly_sub"; a missing key skips that price. Type 8 uses
     * SubscriptionScreen2Activity and any other type uses SubscriptionScreenActivity. The result
     * is always Unit.
     */
    public final Object renderPrices(Map map) {
        Unit _unit = Unit.INSTANCE;
        switch (this.type) {
            case 8: {
                String.valueOf(map);
                SubscriptionScreen2Activity paywallViewActivity = (SubscriptionScreen2Activity) this.target;
                // The whole map is kept on the activity before any plan is read, even if neither
                // key is present.
                paywallViewActivity.plans = map;
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) map.get("monthly_sub");
                if (subscriptionPlan != null) {
                    // selectedPlan is set here and overwritten by the yearly plan when one exists,
                    // so with both keys present the yearly plan ends up selected.
                    paywallViewActivity.selectedPlan = subscriptionPlan;
                    List<SubscriptionOffer> list = subscriptionPlan.subscriptionOffers;
                    // Only the first offer is read; an offer list that is non-null but empty makes
                    // get(0) throw.
                    SubscriptionOffer subscriptionOffer = list != null ? list.get(0) : null;
                    PricingPhases offerPricing = subscriptionOffer != null ? subscriptionOffer.pricingPhases : null;
                    List<PricingPhase> list2 = offerPricing != null ? offerPricing.phaseList : null;
                    if (list2 != null) {
                        // Every phase whose formatted price does not start with "free" according
                        // to StringUtils.startsWith writes tvMonthPrice, so the last such phase is
                        // the one left showing.
                        for (PricingPhase pricingPhase : list2) {
                            String formattedPrice = pricingPhase.formattedPrice;
                            Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                            boolean startsWith = StringUtils.startsWith(formattedPrice, "free");

                            if (!startsWith) {
                                // Formatting an empty string and the price with "%s %s" gives the
                                // price with one leading space, e.g. " 4.99".
                                String format = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{"", pricingPhase.formattedPrice}, 2));
                                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                String string3 = com.google.android.gms.internal.drive.a_2.n(format, " / ").append(paywallViewActivity.getResources().getString(R.string.paywall_per_month)).toString();
                                paywallViewActivity.getBinding().tvMonthPrice.setText(string3);
                            }
                        }
                    }
                }
                SubscriptionPlan yearlyPlan = (SubscriptionPlan) map.get("yearly_sub");
                if (yearlyPlan != null) {
                    paywallViewActivity.selectedPlan = yearlyPlan;
                    List<SubscriptionOffer> list3 = yearlyPlan.subscriptionOffers;
                    SubscriptionOffer yearlyOffer = list3 != null ? list3.get(0) : null;
                    PricingPhases yearlyPricing = yearlyOffer != null ? yearlyOffer.pricingPhases : null;
                    List<PricingPhase> list4 = yearlyPricing != null ? yearlyPricing.phaseList : null;
                    if (list4 != null) {
                        String.valueOf(list4.get(0).priceAmount / 1200000);
                        for (PricingPhase pricingPhase : list4) {
                            String formattedPrice = pricingPhase.formattedPrice;
                            Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                            boolean startsWith = StringUtils.startsWith(formattedPrice, "free");
                            if (!startsWith) {
                                double d = pricingPhase.priceAmount / 1E06 / 12.0;
                                double monthlyValue = new BigDecimal(d).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(String.format(locale, "%s %s", Arrays.copyOf(new Object[]{String.valueOf(pricingPhase.priceCurrencyCode), new Double(monthlyValue)}, 2)), "format(...)");
                                // Built the same way as the monthly text: the price with one
                                // leading space, then " / ", then the per-year string.
                                String format2 = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{"", pricingPhase.formattedPrice}, 2));
                                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                                paywallViewActivity.getResources().getString(R.string.paywall_per_month);
                                String string4 = format2 + " / " + paywallViewActivity.getResources().getString(R.string.paywall_per_year);
                                // As with the monthly text, each non-free phase overwrites
                                // tvYearPrice, so the last one wins.
                                paywallViewActivity.getBinding().tvYearPrice.setText(string4);
                            }
                        }
                        // Number of offers of the selected plan that carry an offer token.
                        Integer offerCount = null;
                        // This code runs only inside the yearly branch, just after selectedPlan
                        // was set to the yearly plan, so the offers counted here are the yearly
                        // ones.
                        SubscriptionPlan subscriptionPlan2 = paywallViewActivity.selectedPlan;
                        List arrayList = subscriptionPlan2 != null ? subscriptionPlan2.subscriptionOffers : null;
                        if (arrayList != null) {
                            int i;
                            if (arrayList.isEmpty()) {
                                i = 0;
                            } else {
                                // A null offer list leaves offerCount null, and an empty one gives
                                // 0. The count throws ArithmeticException only if incrementing it
                                // wraps past Integer.MAX_VALUE to a negative value.
                                Iterator iterator = arrayList.iterator();
                                i = 0;
                                while (iterator.hasNext()) {
                                    if (((SubscriptionOffer) iterator.next()).offerToken != null && ++i < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            offerCount = new Integer(i);
                        }
                        // Trial text is prepared only when at least one yearly offer carries a
                        // token.
                        if (offerCount != null && offerCount.intValue() > 0) {
                            String string = paywallViewActivity.getString(R.string.paywall_free_trial_days);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Object[] objArr = new Object[1];
                            PricingPhase pricingPhase2 = list4.get(0);
                            String billingPeriod;
                            Object freeDays;
                            // freeDays is parsePeriodDays of the first yearly phase's
                            // billingPeriod; the string "3" is used when that phase or its period
                            // is null.
                            if (pricingPhase2 != null && (billingPeriod = pricingPhase2.billingPeriod) != null) {
                                int defaultValue = CommonUtilsKt.parsePeriodDays(billingPeriod);
                                freeDays = new Integer(defaultValue);
                            } else {
                                freeDays = "3";
                            }
                            objArr[0] = freeDays;
                            // The trial-days string and freeDays are passed to
                            // CommonUtilsKt.logFormatted.
                            CommonUtilsKt.logFormatted(string, objArr);
                            paywallViewActivity.getString(R.string.paywall_free_trial);
                        }
                    }
                }
                return _unit;
            }
            default: {
                String.valueOf(map);
                SubscriptionScreenActivity paywallViewActivity2 = (SubscriptionScreenActivity) this.target;
                paywallViewActivity2.plans = map;
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) map.get("monthly_sub");
                if (subscriptionPlan != null) {
                    paywallViewActivity2.selectedPlan = subscriptionPlan;
                    List<SubscriptionOffer> list = subscriptionPlan.subscriptionOffers;
                    SubscriptionOffer subscriptionOffer = list != null ? list.get(0) : null;
                    PricingPhases offerPricing = subscriptionOffer != null ? subscriptionOffer.pricingPhases : null;
                    List<PricingPhase> list2 = offerPricing != null ? offerPricing.phaseList : null;
                    // Unlike type 8, this branch always shows the first monthly phase, whatever
                    // its price text, and an empty phase list makes get(0) throw.
                    if (list2 != null) {
                        String format = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{"", list2.get(0).formattedPrice}, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        String string5 = com.google.android.gms.internal.drive.a_2.n(format, " / ").append(paywallViewActivity2.getResources().getString(R.string.paywall_per_month)).toString();
                        paywallViewActivity2.getBinding().monthlyPriceText.setText(string5);
                    }
                }
                SubscriptionPlan yearlyPlan = (SubscriptionPlan) map.get("yearly_sub");
                if (yearlyPlan != null) {
                    // As in type 8, the yearly plan replaces the monthly one as selectedPlan when
                    // both are present.
                    paywallViewActivity2.selectedPlan = yearlyPlan;
                    List<SubscriptionOffer> list3 = yearlyPlan.subscriptionOffers;
                    SubscriptionOffer subscriptionOffer2 = list3 != null ? list3.get(0) : null;
                    PricingPhases offerPricing2 = subscriptionOffer2 != null ? subscriptionOffer2.pricingPhases : null;
                    List<PricingPhase> list4 = offerPricing2 != null ? offerPricing2.phaseList : null;
                    if (list4 != null) {
                        String.valueOf(list4.get(0).priceAmount / 1200000);
                        // Only the first yearly phase is shown, whether or not it is a free one.
                        PricingPhase pricingPhase = list4.get(0);
                        double d2 = pricingPhase.priceAmount / 1E06 / 12.0;
                        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{"", new Double(d2)}, 2)), "format(...)");
                        String format2 = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{"", pricingPhase.formattedPrice}, 2));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        paywallViewActivity2.getResources().getString(R.string.paywall_per_month);
                        String string7 = format2 + " / " + paywallViewActivity2.getResources().getString(R.string.paywall_per_year);
                        // The text is the first phase's price with one leading space, then " / ",
                        // then the per-year string.
                        paywallViewActivity2.getBinding().yearlyPriceText.setText(string7);
                        // Number of offers of the selected plan that carry an offer token.
                        Integer offerCount = null;
                        // selectedPlan is the yearly plan set just above, so the token count
                        // covers only yearly offers.
                        SubscriptionPlan subscriptionPlan2 = paywallViewActivity2.selectedPlan;
                        List offers = subscriptionPlan2 != null ? subscriptionPlan2.subscriptionOffers : null;
                        if (offers != null) {
                            int i;
                            if (offers.isEmpty()) {
                                i = 0;
                            } else {
                                Iterator iterator = offers.iterator();
                                i = 0;
                                while (iterator.hasNext()) {
                                    if (((SubscriptionOffer) iterator.next()).offerToken != null && ++i < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            offerCount = new Integer(i);
                        }
                        // As in type 8, the trial string is prepared only when a yearly offer has
                        // a token, with "3" as freeDays when the first phase or its billingPeriod
                        // is null.
                        if (offerCount != null && offerCount.intValue() > 0) {
                            String string = paywallViewActivity2.getString(R.string.paywall_free_trial_days);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Object[] objArr2 = new Object[1];
                            PricingPhase pricingPhase2 = list4.get(0);
                            String billingPeriod;
                            Object freeDays;
                            if (pricingPhase2 != null && (billingPeriod = pricingPhase2.billingPeriod) != null) {
                                int defaultValue = CommonUtilsKt.parsePeriodDays(billingPeriod);
                                freeDays = new Integer(defaultValue);
                            } else {
                                freeDays = "3";
                            }
                            objArr2[0] = freeDays;
                            CommonUtilsKt.logFormatted(string, objArr2);
                            paywallViewActivity2.getString(R.string.paywall_free_trial);
                        }
                    }
                }
                return _unit;
            }
        }
    }

    /**
     * Dispatches each value by type and returns Unit, except when a channel send suspends; the
     * helpers' own return values are ignored.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object _unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
            case 1: {
                // Types 0 and 1 forward the value into the producer's channel; when send returns
                // COROUTINE_SUSPENDED, that marker is returned so the collecting coroutine
                // suspends until the send completes.
                Object emit2 = ((ProducerScope) this.target).getChannel().send(value, continuation);
                if (emit2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emit2;
                }
                break;
            }
            case 2:
                // Type 2 calls the Function1 target and type 3 updates a BackgroundTabFragment,
                // both through handleStatus.
                handleStatus((String) value, continuation);
                break;
            case 3:
                handleStatus((String) value, continuation);
                break;
            case 4:
                // Types 4, 6 and 7 all go through renderList, which branches on type again.
                renderList((List) value, continuation);
                break;
            case 5: {
                // Type 5 drives LockedDiariesFragment from a CalendarUiState. LoadedState hides
                // the loading view and shows the diaries, LoadingState shows the loading view, and
                // EmptyState hides it and shows an error toast.
                CalendarUiState uiState = (CalendarUiState) value;
                if (uiState instanceof LoadedState) {
                    LockedDiariesFragment lockedFragment = (LockedDiariesFragment) this.target;
                    DiaryEmptyBinding diaryEmptyBinding = lockedFragment.binding;
                    View loadingView = diaryEmptyBinding != null ? diaryEmptyBinding.loadingView : null;
                    if (loadingView != null) {
                        loadingView.setVisibility(8);
                    }
                    LoadedState loadedState = (LoadedState) uiState;
                    // With no locked diaries, an empty list is submitted to clear the adapter, and
                    // the activity's fragment back stack is popped.
                    if (((List) loadedState.diaries).isEmpty()) {
                        final ArrayList arrayList10 = new ArrayList();
                        DiaryAdapter diaryAdapter5 = lockedFragment.getDiaryAdapter();
                        diaryAdapter5.updateMode = "lockedDiaries";
                        diaryAdapter5.submitList(arrayList10);
                        FragmentActivity activity2 = lockedFragment.getActivity();
                        if (activity2 != null) {
                            FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                            if (fragmentManager != null) {
                                fragmentManager.popBackStack();
                            }
                        }
                    } else {
                        ArrayList arrayList13 = new ArrayList();
                        // This uses the same day grouping as the recycle bin: an entry is top when
                        // its label differs from the one before it, e.g. labels X, X, Y give true,
                        // false, true.
                        String string8 = "";
                        for (DiaryWithImagesModel diaryWithImagesModel2 : loadedState.diaries) {
                            String dayLabel = CommonUtilsKt.formatTwoDigits(diaryWithImagesModel2.getDairy().getDayOfMonth()) + " "
                                    + CommonUtilsKt.getShortMonthName(diaryWithImagesModel2.getDairy().getMonth());
                            diaryWithImagesModel2.getDairy().setTop(!Intrinsics.areEqual(string8, dayLabel));
                            diaryWithImagesModel2.getDairy().setMonthInEnglish(CommonUtilsKt.getShortMonthName(diaryWithImagesModel2.getDairy().getMonth() - 1));
                            arrayList13.add(diaryWithImagesModel2);
                            string8 = dayLabel;
                        }
                        DiaryAdapter diaryAdapter = lockedFragment.getDiaryAdapter();
                        // updateMode is set to "lockedDiaries" before submitList here and in the
                        // empty branch above.
                        diaryAdapter.updateMode = "lockedDiaries";
                        diaryAdapter.submitList(arrayList13);
                    }
                } else if (uiState instanceof LoadingState) {
                    DiaryEmptyBinding diaryEmptyBinding = ((LockedDiariesFragment) this.target).binding;
                    View view = diaryEmptyBinding != null ? diaryEmptyBinding.loadingView : null;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                } else {
                    // Any CalendarUiState other than the three handled subclasses throws here.
                    if (!(uiState instanceof EmptyState)) {
                        throw new androidx.fragment.app.a0_2();
                    }
                    LockedDiariesFragment lockedFragment = (LockedDiariesFragment) this.target;
                    DiaryEmptyBinding diaryEmptyBinding = lockedFragment.binding;
                    View view = diaryEmptyBinding != null ? diaryEmptyBinding.loadingView : null;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    FragmentActivity activity3 = lockedFragment.getActivity();
                    // The toast is skipped when the fragment is no longer attached to an activity.
                    if (activity3 != null) {
                        String message = lockedFragment.getString(R.string.locked_diaries_load_failed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtilsKt.showToast(activity3, message);
                    }
                }
                break;
            }
            case 6:
                renderList((List) value, continuation);
                break;
            case 7:
                renderList((List) value, continuation);
                break;
            // Type 8 and every type not listed above go to renderPrices, which chooses the
            // activity class by type.
            case 8:
                renderPrices((Map) value);
                break;
            default:
                renderPrices((Map) value);
        }
        return _unit;
    }
}
