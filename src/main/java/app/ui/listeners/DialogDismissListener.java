package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.HomeActivity;

/**
 * Every action value dismisses the dialog; the switch changes nothing between them.
 */
public class DialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:{
                int i = HomeActivity.ZERO;
                dialog.dismiss();
                break;
            }
            default:{
                int i = HomeActivity.ZERO;
                dialog.dismiss();
                break;
            }
        }
    }
}
