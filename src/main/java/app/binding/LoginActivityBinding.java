/*
 * executeBindings() attaches the click listeners and the input's text watcher only on a full
 * invalidate. It copies the user-name LiveData into the input whenever the view model, that
 * LiveData or the whole binding is dirty, and the watcher writes typed text back. A login click
 * checks that the name is non-empty through the view model's error message, rewrites "@" forms of
 * the name, shows a progress dialog and starts a profile fetch through the activity's repository.
 * The activity is read only at click time, so setActivity() leads to no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.login.LoginViewModel;
import app.login.ProfileRepository;
import app.login.ProfileResponseHandler;
import app.util.DialogHelper;
import app.view.listener.ViewClickListener;

import com.google.android.material.button.MaterialButton;
import com.fenrotra.R;
import com.fenrotra.login.LoginActivity;

import e.d.b.b.g.a.jj1;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Login layout binding. It keeps the user-name input in step with the view model and sends clicks
 * on the login button and the title through handleClick.
 */
public class LoginActivityBinding extends LoginBinding implements ViewClickListener.ClickHandler {

    /**
     * Slots 4 to 6 are views without binding tags. Slots 1 to 3 (input, button and title) are
     * found through their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Inverse binding listener for the user name input
    public androidx.databinding.InverseBindingListener userNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the typed text into the view model's user name
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getUserName().setValue(userNameInput.getText().toString());
            }
        }
    };

    // State to implement data binding of variables
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    /**
     * Created with source id 2 and attached to the title text, so a tap there reaches
     * handleClick() with sourceId 2.
     */
    public final View.OnClickListener helpClickListener;

    /**
     * Created with source id 1 and attached to the login button; handleClick() treats sourceId 1
     * as a login attempt.
     */
    public final View.OnClickListener loginClickListener;

    static {
        sViewsWithIds.put(R.id.tvMsgUserName, 4);
        sViewsWithIds.put(R.id.tvPrefix, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views by binding index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData registered at local id 0, the
        // view model's user name.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[6]
        );
        this.loginButton.setTag(null);
        this.userNameInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.helpClickListener = new ViewClickListener(this, 2);
        this.loginClickListener = new ViewClickListener(this, 1);
        // Sets only the 0x8 bit, so the first executeBindings() attaches the listeners and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                LoginActivity activity = mActivity;
                if (activity != null) {
                    String message = activity.getString(R.string.findusername);
                    activity.showMessage(message);
                }
            }
        } else {
            LoginActivity activity = mActivity;
            if (activity != null) {
                // This reads the view model from the activity rather than from mViewModel, so the
                // check acts on whatever the activity holds even when the binding has none.
                LoginViewModel viewModel = activity.getViewModel();
                CharSequence userName = (CharSequence) viewModel.getUserName().getValue();
                MutableLiveData<String> errorMessage;
                String message;
                if (userName == null || userName.length() == 0) {
                    errorMessage = viewModel.getErrorMessage();
                    message = "Please enter your username.";
                } else {
                    errorMessage = viewModel.getErrorMessage();
                    message = "";
                }
                // An empty or null name sets the prompt text. A non-empty one clears any earlier
                // error to "", so a retry after a failed check can go on.
                errorMessage.setValue(message);
                CharSequence error = (CharSequence) viewModel.getErrorMessage().getValue();
                // Continue only when no validation error is set
                if (error == null || error.length() == 0) {
                    Object enteredName = activity.getViewModel().getUserName().getValue();
                    if (enteredName == null) {
                        throw new NullPointerException();
                    }
                    // Keep the part after the first "@"
                    if (StringsKt.contains((CharSequence) enteredName, "@", false)) {
                        Object fullName = activity.getViewModel().getUserName().getValue();
                        if (fullName == null) {
                            throw new NullPointerException();
                        }
                        // For "name@host" the split gives ["name", "host"], and "host" becomes the
                        // user name. A name ending in "@", such as "name@", gives an empty second
                        // part.
                        List parts = StringsKt.split((CharSequence) fullName, new String[]{"@"}, false, 0);
                        ((MutableLiveData) activity.getViewModel().getUserName()).setValue(parts.get(1));
                    }
                    Object currentName = activity.getViewModel().getUserName().getValue();
                    if (currentName == null) {
                        throw new NullPointerException();
                    }
                    // Drop a leading "@"
                    if (jj1.a((String) currentName, "@", false, 2)) {
                        MutableLiveData<String> viewModelUserName = activity.getViewModel().getUserName();
                        Object prefixedName = activity.getViewModel().getUserName().getValue();
                        if (prefixedName == null) {
                            throw new NullPointerException();
                        }
                        viewModelUserName.setValue(jj1.a((String) prefixedName, "@", "", false, 4));
                    }
                    // The progress dialog is shown before fetchProfile() is called, and the final
                    // rewritten name is read once more from the view model.
                    DialogHelper.showProgressDialog(activity);
                    ProfileRepository repository = activity.profileRepository;
                    Object finalName = activity.getViewModel().getUserName().getValue();
                    if (finalName == null) {
                        throw new NullPointerException();
                    }
                    repository.fetchProfile((String) finalName, new ProfileResponseHandler(activity));
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, setViewModel() or invalidateAll(). The 0x2
        // bit from setActivity() is left out, so a pass caused only by setting the activity clears
        // the flags and writes nothing.
        long userNameDirty = 0xdL & dirtyFlags;
        String viewModelUserNameValue;
        if (userNameDirty != 0L) {
            LiveData viewModelUserName;
            if (viewModel != null) {
                viewModelUserName = viewModel.getUserName();
            } else {
                viewModelUserName = null;
            }
            // Re-registering at local id 0 on each pass keeps the observation on the current view
            // model's LiveData and drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelUserName);
            if (viewModelUserName != null) {
                viewModelUserNameValue = (String) viewModelUserName.getValue();
            } else {
                viewModelUserNameValue = null;
            }
        } else {
            viewModelUserNameValue = null;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.loginButton.setOnClickListener(loginClickListener);
            // The earlier watcher is replaced, so the input keeps a single watcher.
            TextViewBindingAdapter.setTextWatcher(this.userNameInput, null, null, null, userNameAttrChanged);
            this.titleText.setOnClickListener(helpClickListener);
        }
        if (userNameDirty != 0L) {
            // TextViewBindingAdapter.setText() leaves the field alone when the text is unchanged,
            // which keeps the watcher from echoing the same value back; with no view model, null
            // is written.
            TextViewBindingAdapter.setText((TextView) this.userNameInput, (CharSequence) viewModelUserNameValue);
        }
    }

    @Override
    public void setActivity(LoginActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // Sets bit 0x4, which is inside the mask, so the next pass re-registers on the new view
        // model's user name and copies its value into the input.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the user-name LiveData, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelUserName(fieldId);
    }

    public final boolean onChangeViewModelUserName(int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true so a rebind is requested; other ids leave the
        // flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
