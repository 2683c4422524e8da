/*
 * Fills the profile header from a Google sign-in account. It flags the fragment as syncing, writes
 * the account's display name into the name view, and has Glide load the account photo, cropped to
 * a circle, into the avatar view. create copies the captured fragment, account and context into a
 * fresh instance for each continuation. invoke builds that instance and runs its body at once. The
 * body has no suspension point, so one call finishes it.
 */
package app.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavel.journal.ui.mine.fragment.MineFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.databinding.FragmentMineBinding;
import com.torvavel.journal.R;

public final class AvatarCoroutine extends md.i_2 implements td.p_2 {
   public final GoogleSignInAccount account;
   public final Context context;
   public final MineFragment fragment;

   public AvatarCoroutine(MineFragment fragment, GoogleSignInAccount account, Context context, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.account = account;
      this.context = context;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      GoogleSignInAccount signInAccount = this.account;
      Context appContext = this.context;
      return new AvatarCoroutine(this.fragment, signInAccount, appContext, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AvatarCoroutine coroutine = (AvatarCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = gd.w_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ld.a_2 suspended = ld.a_2.COROUTINE_SUSPENDED;
      h.a_2.k0(result);
      int defaultValue = MineFragment.defaultValue;
      MineFragment mineFragment = this.fragment;
      mineFragment.setSyncInProgress(true);
      FragmentMineBinding binding = mineFragment.binding;
      GoogleSignInAccount signInAccount = this.account;
      // A null binding or name view skips only the name; the photo load below still runs.
      if (binding != null) {
         TextView nameView = binding.userName;
         if (nameView != null) {
            nameView.setText(signInAccount.getDisplayName());
         }
      }

      // Glide is bound to the context stored at construction, not to the fragment's current
      // context.
      com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(this.context);
      Uri photoUrl = signInAccount.getPhotoUrl();
      // The same drawable shows while the photo loads and when there is none.
      com.bumptech.glide.RequestBuilder circleRequest = manager.as(Drawable.class).load(photoUrl).placeholder(R.drawable.user_image_placeholder).error(R.drawable.user_image_placeholder).circleCrop();
      // The binding is read again here; when it is null, the request is given a null target view.
      FragmentMineBinding currentBinding = mineFragment.binding;
      ImageView avatarView;
      if (currentBinding != null) {
         avatarView = currentBinding.userImage;
      } else {
         avatarView = null;
      }

      na.k_2.n(avatarView);
      circleRequest.into(avatarView);
      return gd.w_2.a;
   }
}
