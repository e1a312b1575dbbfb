/*
 * Handles the result of a profile lookup for LoginActivity. It first dismisses the shared progress
 * dialog, then branches on the message. An empty message counts as success: user data and stats
 * are read from the response, the data, id and unique id are saved, and one of three dialogs is
 * shown: user-not-found, private-account, or a profile confirmation with avatar, name and counts.
 * The confirmation's continue button is wired to a LoginSuccessHandler built from this handler,
 * and a non-empty message is logged and shown as a generic toast.
 */
package app.login;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrotra.R;
import com.fenrotra.login.LoginActivity;
import com.fenrotra.model.UserDataModel;
import com.fenrotra.model.UserResponseModel;
import com.fenrotra.model.UserStatModel;

import app.util.ActionDismissListener;
import app.util.DialogHelper;
import app.util.DialogDismissListener;
import app.util.PrefsHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A two-argument callback taking a response, which may be null, and a message, which must be
 * non-null.
 */
public final class ProfileResponseHandler extends Lambda<Unit> implements Function2<UserResponseModel, String, Unit> {
    public final LoginActivity activity;

    public ProfileResponseHandler(LoginActivity loginActivity) {
        super(2);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(UserResponseModel userResponseModel, String str) {
        // A null message is rejected by Kotlin's parameter check. Success is signalled by "", not
        // by null.
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
        }
        // The progress dialog must be initialized before any profile result arrives. Otherwise an
        // UninitializedPropertyAccessException naming dialog is thrown before either branch runs.
        Dialog progressDialog = DialogHelper.progressDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        if (progressDialog.isShowing()) {
            Dialog shownDialog = DialogHelper.progressDialog;
            if (shownDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            shownDialog.dismiss();
        }
        // The int comparison is an emptiness test. "" gives 1 and enters the success branch, while
        // any non-empty text, such as a network error message, takes the error branch.
        if ((str.length() == 0 ? 1 : 0) != 0) {
            String str2 = "TAG";
            Log.d(str2, String.valueOf(userResponseModel));
            // A body with no user data is treated as an unknown user, and the else branch shows
            // the user-not-found dialog.
            if (userResponseModel.getUserResponseBodyModel().getUserData() != null) {
                UserDataModel userData = userResponseModel.getUserResponseBodyModel().getUserData();
                UserStatModel userStatModel = userResponseModel.getUserResponseBodyModel().getUserStatModel();
                // These values are saved before the private check, so user_data, user_id and
                // unique_id are stored even for a secret account that goes no further.
                PrefsHelper.saveJsonPref("user_data", userData);
                PrefsHelper.putValue(PrefsHelper.getPrefs(this.activity.getContext()), "user_id", userData.getId());
                PrefsHelper.putValue(PrefsHelper.getPrefs(this.activity.getContext()), "unique_id", userData.getUniqueId());
                // A secret account stops here with a dialog. No LoginSuccessHandler is created, so
                // is_login is never set on this path.
                if (userData.getSecret()) {
                    LoginActivity.showPrivateAccountDialog(this.activity);
                } else {
                    LoginActivity loginActivity = this.activity;
                    // Created now but run only later from the continue button. It keeps this
                    // handler to reach the activity and keeps the stats for the like count.
                    LoginSuccessHandler loginSuccessHandler = new LoginSuccessHandler(this, userStatModel);
                    if (loginActivity == null) {
                        Intrinsics.checkParameterIsNotNull(null, "context");
                        throw null;
                    } else if (userStatModel == null) {
                        Intrinsics.checkParameterIsNotNull(null, "userStatModel");
                        throw null;
                    } else {
                        Dialog dialog = new Dialog(loginActivity);
                        View inflate = LayoutInflater.from(loginActivity).inflate(R.layout.dialog_user_profile, null);
                        dialog.setContentView(inflate);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A color of 0 is fully transparent, which replaces the default window
                            // background.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the
                            // dialog spans the screen width.
                            window2.setLayout(-1, -2);
                        }
                        View findViewById = inflate.findViewById(R.id.ivUserImage);
                        // Each view is null-checked right after lookup, so a layout missing one of
                        // these ids fails here with that id named in the message.
                        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.ivUserImage)");
                        ImageView imageView = (ImageView) findViewById;
                        View findViewById2 = inflate.findViewById(R.id.tvUserName);
                        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.tvUserName)");
                        TextView textView = (TextView) findViewById2;
                        View findViewById3 = inflate.findViewById(R.id.tvUserFollower);
                        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.tvUserFollower)");
                        TextView textView2 = (TextView) findViewById3;
                        View findViewById4 = inflate.findViewById(R.id.tvUserFollowing);
                        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.tvUserFollowing)");
                        TextView textView3 = (TextView) findViewById4;
                        View findViewById5 = inflate.findViewById(R.id.tvUserLikes);
                        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.tvUserLikes)");
                        TextView textView4 = (TextView) findViewById5;
                        View findViewById6 = inflate.findViewById(R.id.btnContinue);
                        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "view.findViewById(R.id.btnContinue)");
                        Button button = (Button) findViewById6;
                        View findViewById7 = inflate.findViewById(R.id.tvCancel);
                        Intrinsics.checkExpressionValueIsNotNull(findViewById7, "view.findViewById(R.id.tvCancel)");
                        TextView textView5 = (TextView) findViewById7;
                        String avatarThumb = userData.getAvatarThumb();
                        // The avatar URL is required, and a null thumbnail throws before the
                        // dialog is shown or any text is set.
                        if (avatarThumb == null) {
                            Intrinsics.checkParameterIsNotNull(null, "imageUrl");
                            throw null;
                        }
                        RequestOptions requestOptions = new RequestOptions();
                        // The same placeholder is shown while the image loads and also when
                        // loading fails.
                        requestOptions.placeholder(R.drawable.placeholder_user);
                        requestOptions.error(R.drawable.placeholder_user);
                        CircleCrop circleCrop = new CircleCrop();
                        DownsampleStrategy downsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE;
                        Intrinsics.checkExpressionValueIsNotNull(requestOptions.optionalCircleCrop(), "requestOptions.optionalCircleCrop()");
                        RequestManager requestManager = Glide.with(imageView.getContext());
                        if (requestManager != null) {
                            // loads the avatar as a drawable into the image view
                            RequestBuilder requestBuilder = requestManager.load(avatarThumb);
                            // requestOptions is the object applied to the request, so its
                            // placeholder and error drawables are the settings that take effect.
                            requestBuilder.apply(requestOptions);
                            requestBuilder.into(imageView);
                            // Counts are shown as raw numbers with fixed suffixes; for example, a
                            // follower count of 1200 reads "1200 Follower".
                            textView.setText("@" + userData.getUniqueId());
                            textView2.setText(userStatModel.getFollowerCount() + " Follower");
                            textView3.setText(userStatModel.getFollowingCount() + " Following");
                            textView4.setText(userStatModel.getHeart() + " Likes");
                            // Only the continue button receives the success handler. The cancel
                            // text receives just the dialog, so cancelling does not log in.
                            button.setOnClickListener(new ActionDismissListener(loginSuccessHandler, dialog));
                            textView5.setOnClickListener(new DialogDismissListener(dialog));
                            Window window3 = dialog.getWindow();
                            if (window3 != null) {
                                // Gravity 17 is Gravity.CENTER, which centers the dialog on
                                // screen.
                                window3.setGravity(17);
                            }
                            // The dialog is not cancelable, so Back or an outside tap cannot close
                            // it, and the user must choose continue or cancel.
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            throw null;
                        }
                    }
                }
            } else {
                LoginActivity.showUserNotFoundDialog(this.activity);
            }
        } else {
            String str3 = "TAG";
            // The full error text goes to the log, while the user sees only a generic toast.
            Log.e(str3, str);
            Dialog dialog2 = DialogHelper.progressDialog;
            // The progress dialog is checked again before the toast. It is dismissed if still
            // showing, and an unset field throws here as it does above.
            if (dialog2 != null) {
                if (dialog2.isShowing()) {
                    Dialog dialog3 = DialogHelper.progressDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog3.dismiss();
                }
                // The duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, "Something went wrong", 0).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
