package com.fenrotra.start;

import android.app.Dialog;
import android.content.Intent;
import com.fenrotra.SplashActivity;
import com.fenrotra.login.LoginActivity;
import com.fenrotra.support.Servers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DbgProbe {
    @Test
    public void dbg() {
        Servers.startVideoNetwork();
        LoginActivity login = (LoginActivity) Servers.followActivities(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), 3000, 30000);
        login.getBinding().userNameInput.setText("@sam.tester");
        System.out.println("DBG name=" + login.getViewModel().getUserName().getValue());
        login.getBinding().loginButton.performClick();
        System.out.println("DBG err=" + login.getViewModel().getErrorMessage().getValue());
        try { Servers.idleUntil(() -> false, 5000); } catch (AssertionError e) { }
        for (Dialog d : ShadowDialog.getShownDialogs()) System.out.println("DBG dialog " + d + " showing=" + d.isShowing());
    }
}
