/*
 * Tests of the onboarding screen. On first start it shows a consent dialog with agree and exit
 * buttons and a privacy-policy link. Agreeing closes the dialog and is stored in AppPreferences,
 * so the next start skips it. The pager has three pages, with one dot per page. A get-started
 * button appears only on the last page, opens MainActivity and finishes the screen.
 */
package com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.utils.AppPreferences;

import com.zenlavik.cameraapp.camdetector.hiddencamdetector.camerafinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HowToUseScreenTest {

    @Test
    public void agreeingShowsOnboardingAndIsRememberedOnNextStart() {
        ActivityController<HowToUseScreen> controller = Robolectric.buildActivity(HowToUseScreen.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.agree).performClick();
        // Runs work posted to the main looper, such as the dialog dismissal, so that the checks
        // below see its result.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        HowToUseScreen screen = controller.get();
        assertEquals(3, screen.getViewPager().getAdapter().getCount());
        assertEquals(3, screen.getDotsLayout().getChildCount());

        // Clears the record of the last dialog, so the null check below can only see a dialog from
        // the second start.
        ShadowDialog.reset();
        HowToUseScreen nextStart = Robolectric.buildActivity(HowToUseScreen.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, nextStart.getViewPager().getAdapter().getCount());
    }

    @Test
    public void exitClosesTheApp() {
        HowToUseScreen screen = Robolectric.buildActivity(HowToUseScreen.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();

        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyLinkOpensBrowserOnlyWhenOneIsInstalled() {
        HowToUseScreen screen = Robolectric.buildActivity(HowToUseScreen.class).setup().get();
        TextView statement = ShadowDialog.getLatestDialog().findViewById(R.id.privacystatment);
        Spanned text = (Spanned) statement.getText();
        // Takes the first clickable span. The check requires it to cover exactly the words PRIVACY
        // POLICY.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("PRIVACY POLICY", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());

        link.onClick(statement);
        // No activity resolves the VIEW intent yet, so the click must start nothing. This means
        // the screen checks for a handler before it starts the intent.
        assertNull(shadowOf(screen).getNextStartedActivity());

        Uri uri = Uri.parse(screen.getString(R.string.privacy_policy_link));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a fake browser for exactly this intent, so resolution succeeds on the next
        // click.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), browser);
        link.onClick(statement);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(uri, opened.getData());
    }

    @Test
    public void startButtonShowsOnLastPageHidesOnLeavingItAndOpensMain() {
        // Stores acceptance ahead of time so that no dialog appears. This relies on the screen
        // reading the same "accepted" key.
        AppPreferences.instance.editor.putBoolean("accepted", true).apply();
        HowToUseScreen screen = Robolectric.buildActivity(HowToUseScreen.class).setup().get();
        assertEquals(View.GONE, screen.getGetStartedView().getVisibility());

        // Steps through page 1 to page 2, so that a page-change callback fires for each page.
        screen.getViewPager().setCurrentItem(1);
        screen.getViewPager().setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.getGetStartedView().getVisibility());

        // Leaving the last page must hide the button again, not just show it once.
        screen.getViewPager().setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.getGetStartedView().getVisibility());

        screen.getViewPager().setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        screen.getGetStartedView().performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
