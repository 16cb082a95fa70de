/*
 * Two AlertDialog helpers that report the user's choice through callbacks. showSelectItemDialog
 * lists two items and reports the index that was tapped. showPrivacyDilaog asks for agreement and
 * reports true or false through ClickListener.
 */
package com.melvevel.project.ui.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.wmedit.camera.R;

public class PrivacyDialogUtil {
    /**
     * which is the tapped item's index, 0 or 1 for the two labels. With a null listener, a tap
     * only closes the dialog.
     */
    public static void showSelectItemDialog(final Activity activity, final ClickItemListener clickItemListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        String[] items = new String[]{"编辑", "删除"};

        dialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (clickItemListener != null) {
                            clickItemListener.onItemClick(which);
                        }
                    }
                });
        dialogBuilder.show();
    }

    /**
     * OK reports true and Cancel reports false, and both dismiss the dialog. Back reports false,
     * as Cancel does.
     */
    public static void showPrivacyDilaog(final Activity activity,final ClickListener clickListener)
    {
        // The title, message and Cancel label are fixed strings; only the OK label comes from
        // resources.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMessage( "若您不同意本隐私政策，很遗憾我们无法将为您服务");
        dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(clickListener != null){
                    clickListener.onClick(true);
                }
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(clickListener != null){
                    clickListener.onClick(false);
                }
                dialog.dismiss();
            }
        });
        // Button clicks dismiss the dialog rather than cancel it, so this does not run after OK or
        // Cancel, and no choice is reported twice.
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(clickListener != null){
                    clickListener.onClick(false);
                }
            }
        });
        dialogBuilder.show();

    }


    /**
     * postion receives the index reported by showSelectItemDialog.
     */
    public interface ClickItemListener {
        void onItemClick(int postion);
    }

    /**
     * Like ClickListener, but with a content string alongside the flag.
     */
    public interface ClickContentListener {
        void onClick(boolean isOk, String content);
    }
    public interface ClickListener {
        void onClick(boolean isOk);
    }
}
