/*
 * Launches the agreement screen and works its widgets directly: the checkbox and button are
 * clicked and the privacy span's onClick is called by hand, with AppCase's next reading which
 * screen a click started.
 */
package com.lanvetra.hairprank.clippersound.shavehead;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.AgreementActivity;

import org.junit.Test;

/** The agreement screen: the box enables Agree, Agree saves the choice, the link opens the policy. */
public class AgreementActivityTest extends AppCase {

    @Test
    public void agreeIsEnabledOnlyWhileTheBoxIsTicked() {
        AgreementActivity agreement = launch(AgreementActivity.class).get();
        // Agree starts disabled and follows each tick and untick of the box.
        assertFalse(agreement.agreeButton.isEnabled());
        agreement.agreedCheckbox.performClick();
        assertTrue(agreement.agreeButton.isEnabled());
        agreement.agreedCheckbox.performClick();
        assertFalse(agreement.agreeButton.isEnabled());
    }

    @Test
    public void agreeSavesTheChoiceAndOpensHome() {
        AgreementActivity agreement = launch(AgreementActivity.class).get();
        agreement.agreedCheckbox.performClick();
        agreement.agreeButton.performClick();
        // The default of true means this check passes only if Agree wrote showCalllAgreement as
        // false.
        assertFalse(prefs().getBoolean("showCalllAgreement", true));
        assertEquals(".Ui.HomeActivity", next(agreement));
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        AgreementActivity agreement = launch(AgreementActivity.class).get();
        Spanned text = (Spanned) agreement.privacyText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span must cover exactly the words Privacy Policy, and clicking it
        // starts a view intent for the priv_link string.
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(agreement.privacyText);
        Intent intent = shadowOf(agreement).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(agreement.getString(R.string.priv_link), intent.getDataString());
    }
}
