/*
 * Inflates two dialog layouts through data binding under the app theme and checks that each
 * generated binding's titleText and cancelText fields point at the views with the tvTitle and
 * tvCancel ids.
 */
package com.fenrotra.binding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.fenrotra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.ConfirmDialogBinding;
import app.binding.ProfileDialogBinding;

/** The message and alert dialogs' bindings hold each view under its own name. */
@RunWith(RobolectricTestRunner.class)
public class DialogBindingTest {

    @Test
    public void titleAndCancelFieldsHoldTheTitleAndCancelViews() {
        // The ContextThemeWrapper gives the inflater the app theme, so theme attributes in the
        // layouts resolve with no activity present.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ConfirmDialogBinding message = DataBindingUtil.inflate(inflater, R.layout.dialog_message, null, false);
        assertEquals(R.id.tvTitle, message.titleText.getId());
        assertEquals(R.id.tvCancel, message.cancelText.getId());
        // Both layouts use the same two ids, so the same pair of asserts applies to the second
        // binding class.
        ProfileDialogBinding alert = DataBindingUtil.inflate(inflater, R.layout.dialog_app_alert, null, false);
        assertEquals(R.id.tvTitle, alert.titleText.getId());
        assertEquals(R.id.tvCancel, alert.cancelText.getId());
    }
}
