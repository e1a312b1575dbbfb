package com.fenrotra.support;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.buy.InstalledStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's host (scripts/start.sh runs it with -Dtest=Launcher; its name keeps it out
 * of the plain test run): Robolectric creates the application from the manifest, this starts the
 * manifest's launcher activity, follows the activities it opens, and prints the screen reached and
 * the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        Servers.startVideoNetwork();
        InstalledStore.install();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, launcher.activityInfo.name);
        System.out.println("application: " + app.getClass().getName() + ", launcher: " + launcher.activityInfo.name);
        Activity front = Servers.followActivities(main, 4000, 60000);
        System.out.println("screen: " + front.getClass().getName());
        print(front.getWindow().getDecorView(), "  text: ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) print(dialog.getWindow().getDecorView(), "  dialog text: ");
        }
    }

    private static void print(View view, String prefix) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(prefix + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), prefix);
        }
    }
}
