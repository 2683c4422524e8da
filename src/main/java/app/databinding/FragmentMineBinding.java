/*
 * Inflates the drawer screen and resolves all of its views in one pass in the private constructor.
 * Plain widgets are stored directly, while each included menu row is wrapped in a MineRowBinding
 * and each placeholder item in a ShimmerBinding, so callers reach a row's inner views through
 * those nested bindings. Building the nested bindings at construction means each included view is
 * looked up once; if a view is later replaced in the tree, these fields keep pointing at the old
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout fragment_mine, the drawer screen: Drive login/backup/restore with the account,
 * the sync row, the menu rows and the item rows the drawer handler fills.
 */
public final class FragmentMineBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView ivBack;
    public final Button btnLogin;
    /**
     * Several views are typed as plain View, so the binding accepts whatever widget class the
     * layout uses there, and callers must cast to reach type-specific methods.
     */
    public final View gifAnimationMineBackup;
    public final Button btnBackup;
    public final Button btnRestore;
    public final View llSync;
    public final TextView btnSync;
    public final TextView txtLastSyncTime;
    public final View lottieAnimation;
    public final View llChecked;
    public final ImageView ivSyncIcon;
    public final TextView txtAutoBackup;
    public final Button btnLogout;
    public final FrameLayout flAdContainer;
    /**
     * Eleven menu rows, each its own MineRowBinding over the included row view.
     */
    public final MineRowBinding minePremium;
    public final MineRowBinding mineRateUs;
    public final MineRowBinding mineLanguage;
    public final MineRowBinding mineLock;
    public final MineRowBinding mineFeedback;
    public final MineRowBinding mineTrash;
    public final MineRowBinding mineSetting;
    public final MineRowBinding mineThemes;
    public final MineRowBinding mineShare;
    public final MineRowBinding minePrivacy;
    public final MineRowBinding mineGallery;
    public final TextView userName;
    public final ImageView userImage;
    /**
     * animation is typed as LottieAnimationView while lottieAnimation above is a plain View; the
     * two come from separate ids.
     */
    public final LottieAnimationView animation;
    public final TextView lastBackupText;
    public final View overlay;
    /**
     * Ten numbered placeholder items plus shimmer: eleven ShimmerBinding instances in all, bound
     * in the order they are declared.
     */
    public final ShimmerBinding firstItem;
    public final ShimmerBinding secondItem;
    public final ShimmerBinding thirdItem;
    public final ShimmerBinding fourthItem;
    public final ShimmerBinding fifthItem;
    public final ShimmerBinding sixthItem;
    public final ShimmerBinding seventhItem;
    public final ShimmerBinding eighthItem;
    public final ShimmerBinding ninthItem;
    public final ShimmerBinding tenthItem;
    public final ShimmerBinding shimmer;

    /**
     * The order of lookups has no effect on the result, since each findViewById searches the whole
     * tree under root. The cast to LinearLayout and each typed assignment throw ClassCastException
     * on a widget of another class.
     */
    private FragmentMineBinding(View root) {
        this.root = (LinearLayout) root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.btnLogin = root.findViewById(R.id.btnLogin);
        this.gifAnimationMineBackup = root.findViewById(R.id.gifAnimationMineBackup);
        this.btnBackup = root.findViewById(R.id.btnBackup);
        this.btnRestore = root.findViewById(R.id.btnRestore);
        this.llSync = root.findViewById(R.id.llSync);
        this.btnSync = root.findViewById(R.id.btnSync);
        this.txtLastSyncTime = root.findViewById(R.id.txtLastSyncTime);
        this.lottieAnimation = root.findViewById(R.id.lottieAnimation);
        this.llChecked = root.findViewById(R.id.llChecked);
        this.ivSyncIcon = root.findViewById(R.id.ivSyncIcon);
        this.txtAutoBackup = root.findViewById(R.id.txtAutoBackup);
        this.btnLogout = root.findViewById(R.id.btnLogout);
        this.flAdContainer = root.findViewById(R.id.flAdContainer);
        // MineRowBinding receives the found view straight from findViewById, with no null check
        // here.
        this.minePremium = new MineRowBinding(root.findViewById(R.id.minePremium));
        this.mineRateUs = new MineRowBinding(root.findViewById(R.id.mineRateUs));
        this.mineLanguage = new MineRowBinding(root.findViewById(R.id.mineLanguage));
        this.mineLock = new MineRowBinding(root.findViewById(R.id.mineLock));
        this.mineFeedback = new MineRowBinding(root.findViewById(R.id.mineFeedback));
        this.mineTrash = new MineRowBinding(root.findViewById(R.id.mineTrash));
        this.mineSetting = new MineRowBinding(root.findViewById(R.id.mineSetting));
        this.mineThemes = new MineRowBinding(root.findViewById(R.id.mineThemes));
        this.mineShare = new MineRowBinding(root.findViewById(R.id.mineShare));
        this.minePrivacy = new MineRowBinding(root.findViewById(R.id.minePrivacy));
        this.mineGallery = new MineRowBinding(root.findViewById(R.id.mineGallery));
        this.userName = root.findViewById(R.id.userName);
        this.userImage = root.findViewById(R.id.userImage);
        this.animation = root.findViewById(R.id.animation);
        this.lastBackupText = root.findViewById(R.id.lastBackupText);
        this.overlay = root.findViewById(R.id.overlay);
        // Each placeholder view is handed to ShimmerBinding.bind as found, with no null check
        // here.
        this.firstItem = ShimmerBinding.bind(root.findViewById(R.id.firstItem));
        this.secondItem = ShimmerBinding.bind(root.findViewById(R.id.secondItem));
        this.thirdItem = ShimmerBinding.bind(root.findViewById(R.id.thirdItem));
        this.fourthItem = ShimmerBinding.bind(root.findViewById(R.id.fourthItem));
        this.fifthItem = ShimmerBinding.bind(root.findViewById(R.id.fifthItem));
        this.sixthItem = ShimmerBinding.bind(root.findViewById(R.id.sixthItem));
        this.seventhItem = ShimmerBinding.bind(root.findViewById(R.id.seventhItem));
        this.eighthItem = ShimmerBinding.bind(root.findViewById(R.id.eighthItem));
        this.ninthItem = ShimmerBinding.bind(root.findViewById(R.id.ninthItem));
        this.tenthItem = ShimmerBinding.bind(root.findViewById(R.id.tenthItem));
        this.shimmer = ShimmerBinding.bind(root.findViewById(R.id.shimmer));
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root picks up layout params from parent. addView
        // follows only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMineBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
