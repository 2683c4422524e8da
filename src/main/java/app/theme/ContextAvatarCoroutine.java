/*
 * Fills the profile header from a Google sign-in account, using the fragment's own context. It
 * flags the fragment as syncing, shows the display name, and has Glide load the account photo,
 * cropped to a circle. create copies the captured fragment and account into a new instance for
 * each continuation. invoke runs that instance's body straight away and returns Unit.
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

public final class ContextAvatarCoroutine extends md.i_2 implements td.p_2 {
   public final GoogleSignInAccount account;
   public final MineFragment fragment;

   public ContextAvatarCoroutine(MineFragment fragment, GoogleSignInAccount account, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.account = account;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // The value argument is not used.
      return new ContextAvatarCoroutine(this.fragment, this.account, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ContextAvatarCoroutine coroutine = (ContextAvatarCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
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
      // A null binding or name view skips only the name; the photo step does not depend on it.
      if (binding != null) {
         TextView nameView = binding.userName;
         if (nameView != null) {
            nameView.setText(signInAccount.getDisplayName());
         }
      }

      // When the fragment has no context, the whole photo load is skipped, but the sync flag and
      // the name set above stay in effect.
      Context context = mineFragment.getContext();
      if (context != null) {
         com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(context);
         Uri photoUrl = signInAccount.getPhotoUrl();
         // The same drawable shows while the photo loads and when there is none.
         com.bumptech.glide.RequestBuilder circleRequest = manager.as(Drawable.class).load(photoUrl).placeholder(R.drawable.user_image_placeholder).error(R.drawable.user_image_placeholder).circleCrop();
         // The binding is re-read for the target; if it is null here, the request receives a null
         // view.
         FragmentMineBinding currentBinding = mineFragment.binding;
         ImageView avatarView;
         if (currentBinding != null) {
            avatarView = currentBinding.userImage;
         } else {
            avatarView = null;
         }

         na.k_2.n(avatarView);
         circleRequest.into(avatarView);
      }

      return gd.w_2.a;
   }
}
