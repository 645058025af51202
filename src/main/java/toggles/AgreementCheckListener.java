/*
 * Keeps the agreement screen's agree button enabled exactly while the checkbox is ticked, by
 * copying each new checked state to activity.agreeButton.
 */
package toggles;

import android.widget.CompoundButton;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.AgreementActivity;

/**
 * The agree button is enabled only while the box is ticked.
 */
public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AgreementActivity activity;
    public final int kind;

    public AgreementCheckListener(AgreementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While agreeButton is not yet set, a change is ignored and the button keeps its current
        // state.
        if (activity.agreeButton != null) {
            activity.agreeButton.setEnabled(isChecked);
        }
    }
}
