/*
 * Makes a span of text in AgreementActivity act as an underlined link that opens the address held
 * in the priv_link string resource.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvetra.hairprank.clippersound.shavehead.R;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.AgreementActivity;

public class PrivacyLinkSpan extends ClickableSpan {
    public final AgreementActivity activity;

    public PrivacyLinkSpan(AgreementActivity sourceActivity) {
        this.activity = sourceActivity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        try {
            // The address is read from resources at click time and opened with ACTION_VIEW, so any
            // app that handles it may open it.
            activity.startActivity(
                new Intent(
                    Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.priv_link))));
        } catch (ActivityNotFoundException e) {
            // No app can open the link; the click is ignored.
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // super applies the default link look first, and then underline is forced on.
        ds.setUnderlineText(true);
    }
}
