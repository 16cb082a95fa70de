/*
 * Static helpers that build and show modal prompts and hand the user's answer back through one of
 * three callback interfaces. Yes/no answers go through PermissionCallback, free text through
 * TextInputCallback and parsed integers through NumberInputCallback. Each method creates a fresh
 * dialog, wires its buttons and shows it at once. Nothing is kept between calls except the rate
 * prompt, which reads and writes two SpUtils keys to decide whether to appear. Every listener
 * parameter may be null, in which case the buttons only close the dialog.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvevel.project.constant.Constant;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.wmedit.camera.R;

public class DialogUtil {

    /**
     * Receives a two-way answer: true from the affirmative button (delete, request permission, or
     * the cut option in the picture picker) and false from the other button.
     */
    public interface PermissionCallback {
        void onConfirm(boolean confirm);
    }

    /**
     * showEditDialog only ever reports confirm=true; showNewFolderDialog reports false with null
     * text when cancelled, so implementations must null-check the text.
     */
    public interface TextInputCallback {
        void onTextInput(boolean confirm, String text);
    }

    /**
     * Called only after parsing succeeds, so confirm is always true here.
     */
    public interface NumberInputCallback {
        void onNumberInput(boolean confirm, int number);
    }

    /**
     * Shows a full-screen custom layout with two choices. Tapping the select view reports false
     * and the cut view reports true, and in both cases the dialog is dismissed before the callback
     * runs. Closing it any other way, such as a back press, reports nothing.
     */
    public static void showPictureSelectDialog(Context context, PermissionCallback listener) {
        Dialog dialog = new Dialog(context);
         dialog.setContentView(R.layout.dialog_pictureselect);

         View selectText = dialog.findViewById(R.id.dialog_pictureselect_selectText);
         View cutText = dialog.findViewById(R.id.dialog_pictureselect_cutText);

        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(false);
                }
            }
        });

        cutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(true);
                }
            }
        });

        Window dialogWindow = dialog.getWindow();
        // Swaps the framework's default dialog background for an app drawable before resizing, so
        // the layout fills the screen-sized window taken from ScreenUtils.
        dialogWindow.setBackgroundDrawableResource(R.drawable.empty);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(); // 宽度
        lp.height = ScreenUtils.getScreenHeight(); // 高度
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * 显示输入框对话框
     */
    public static void showEditDialog(final Context context, String defalutText, String hintText, boolean isSingeLine, final TextInputCallback listener) {
        // A bottom sheet with a single text field and a confirm button. Only the confirm button
        // reports, so swiping the sheet away or pressing back produces no callback.
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.bottomdialog_chatedit, null);
        dialog.setContentView(view);

        final EditText editText = (EditText) view.findViewById(R.id.bottomdialog_chatedit_edit);
        editText.setHint(hintText);
        if (isSingeLine) {
            // Limits the field to one visible line only when the caller asks for it.
            editText.setMaxLines(1);
        }
        // Only when preset text is given is the cursor moved to its end and the keyboard raised.
        // The keyboard request is posted 200 ms later on the field, so it runs after show() below
        // has put the sheet on screen. With a null default the user must tap the field.
        if (defalutText != null) {
            editText.setText(defalutText);
            editText.setSelection(editText.getText().length());
            // 弹出键盘
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(editText);
                }
            }, 200);
        }

        View sendView = dialog.findViewById(R.id.bottomdialog_chatedit_sureBtn);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before dismissing so it is not left open over the previous
                // screen. It then reports the raw, untrimmed text, which may be empty.
                KeyboardUtils.hideKeyboardForView(editText);
                dialog.dismiss();
                if (listener != null) {
                    listener.onTextInput(true, editText.getText().toString());
                }
            }
        });

        dialog.show();
        // These window tweaks come after show(). A dim amount of 0 leaves the screen behind
        // undimmed, and ADJUST_RESIZE resizes the window when the keyboard opens so the field
        // stays visible.
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    /**
     * 显示数字输入对话框
     */
    public static void showNumberInputDialog(final Context context, String defalutText, final NumberInputCallback listener) {
        // Uses the same sheet layout as showEditDialog, but the field accepts only signed whole
        // numbers and the text is parsed on confirm.
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.bottomdialog_chatedit, null);
        dialog.setContentView(view);

        final EditText editText = (EditText) view.findViewById(R.id.bottomdialog_chatedit_edit);
        // Allows digits and a leading minus sign but no decimal point, which matches the
        // Integer.parseInt below.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        if (defalutText != null) {
            editText.setText(defalutText);
            editText.setSelection(editText.getText().length());
            // 弹出键盘
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(editText);
                }
            }, 200);
        }

        View sendView = dialog.findViewById(R.id.bottomdialog_chatedit_sureBtn);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboardForView(editText);
                // The sheet is dismissed before parsing, so invalid input closes it with only a
                // toast. When the listener is null nothing is parsed at all.
                dialog.dismiss();
                if (listener != null) {
                    try {
                        // "-12" gives -12, while "", "-" or an out-of-range value such as
                        // "3000000000" throws NumberFormatException, lands in the catch and makes
                        // no callback.
                        int number = Integer.parseInt(editText.getText().toString());
                        listener.onNumberInput(true, number);

                    } catch (Exception e) {
                        // A failure is shown to the user only as a short toast; the listener is
                        // not told.
                        ToastUtil.showShort("只能输入数字");
                    }
                }
            }
        });

        dialog.show();
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    /**
     * 显示删除对话框
     */
    public static void showDeleteDialog(final Activity activity, final PermissionCallback listener) {
        // Each button calls the listener before dismissing. Cancelling with back or an outside tap
        // closes the dialog without calling the listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.delete_it);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(true);
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(false);
                }
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 新建文件夹对话框
     */
    public static void showNewFolderDialog(final Activity activity, final TextInputCallback listener) {
        // The name field is built in code and wrapped in a RelativeLayout so that margins can be
        // applied inside the AlertDialog's content area.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(BaseApplication.getStringById(R.string.newcreate_folder));
        final RelativeLayout relativeLayout = new RelativeLayout(activity);
        final EditText editText = new EditText(activity);
        editText.setHint(BaseApplication.getStringById(R.string.use_zimu_shuzi));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels rather than dp, so they look narrower on denser screens.
        lp.leftMargin = 45;
        lp.rightMargin = 45;
        lp.topMargin = 45;
        relativeLayout.addView(editText, lp);
        // Focus is requested before the dialog exists. The keyboard request is delayed 550 ms so
        // that it runs after builder.show() below has displayed the dialog.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        builder.setView(relativeLayout);
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(editText);
            }
        }, 550);


        builder.setPositiveButton(R.string.complete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A trimmed, non-empty name is required. "  a " reports "a", but "   " dismisses
                // the dialog silently with no callback.
                String str = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    if (listener != null) {
                        listener.onTextInput(true, str);
                    }
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    // Cancel is the only path here that reports confirm=false, and it passes null
                    // text.
                    listener.onTextInput(false, null);
                }
                dialogInterface.dismiss();

            }
        });
        builder.show();
    }

    /**
     * Explains why storage access is needed. The positive button reports true so the caller can
     * request the permission, cancel reports false, and a back press reports nothing. The
     * location, audio and camera dialogs below follow the same pattern with different wording.
     */
    public static void showStoragePermissionDialog(final Activity context, final PermissionCallback listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("开启存储权限");
        builder.setMessage("您没有获取存储权限，导致手机无法存储照片！您打开存储权限后才能够保存照片，查看照片");

        builder.setPositiveButton("申请存储权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(true);
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(false);
                }
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    public static void showRateDialog(final Activity activity, final VersionUpdateBean versionBean) {
        // Any stored value under this key means the user has already answered the prompt, so it is
        // never shown again.
        if (SpUtils.getInstance().getString("key_DialogUtil_showgoogleplay_dialog") != null) {
            return;
        }
        // The counter is bumped on every call that gets past the flag check, before the threshold
        // test. With a threshold of N, the first N calls (stored counts 0 to N-1) return early and
        // call N+1 shows the dialog. It keeps showing on later calls until a button writes the
        // flag.
        int times = SpUtils.getInstance().getInt("key_DialogUtil_showgoogleplay_times", 0);
        SpUtils.getInstance().putInt("key_DialogUtil_showgoogleplay_times", times + 1);
        if (times < Constant.TO_GOOGLEPLAY_TIMES) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(AppUtil.getAppName(activity));
        builder.setMessage(BaseApplication.getStringById(R.string.rate_google));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With no update bean, openAppStore receives null instead of a package name.
                // Either way the flag is written, so the prompt does not return.
                if (versionBean == null) {
                    FeatureSwitch.openAppStore(activity, null);
                } else {
                    FeatureSwitch.openAppStore(activity, versionBean.packageName);
                }
                SpUtils.getInstance().putString("key_DialogUtil_showgoogleplay_dialog", "key_showgoogleplay_dialog");
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SpUtils.getInstance().putString("key_DialogUtil_showgoogleplay_dialog", "key_showgoogleplay_dialog");
                dialogInterface.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // Outside taps cannot close it, so normally one of the two buttons runs and sets the flag.
        // A back press still cancels without writing the flag, which lets the prompt return on a
        // later call.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Location variant: true from the positive button, false from cancel, and nothing on back.
     */
    public static void showLocationPermissionDialog(final Activity context, final PermissionCallback listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("开启位置权限");
        builder.setMessage("您没有获取位置权限，导致获取手机地址信息失败！您打开位置权限后才能够获取地址信息");
        builder.setPositiveButton("申请位置权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(true);
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(false);
                }
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Audio-recording variant with the same callback rules as the storage dialog.
     */
    public static void showAudioPermissionDialog(final Activity context, final PermissionCallback listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("开启录音权限");
        builder.setMessage("您没有获取录音权限，无法录制视频！您打开录音权限后才能录制视频");

        builder.setPositiveButton("申请录音权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(true);
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(false);
                }
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Camera variant with the same callback rules as the storage dialog.
     */
    public static void showCameraPermissionDialog(final Activity context, final PermissionCallback listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("开启相机权限");
        builder.setMessage("您没有获取相机权限，导致打开相机失败！您打开相机权限后才能拍照，拍视频");

        builder.setPositiveButton("申请相机权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(true);
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listener != null) {
                    listener.onConfirm(false);
                }
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

}
