/*
 * Explains a missing permission: it inflates a layout with one row each for camera, location,
 * storage writing, phone and audio recording, and updatePermissionState shows the whole view with
 * only the row matching the given code. Tapping the camera, location, storage or audio row opens
 * the app's system settings through PermissionSettings. The view must be created with an Activity
 * context, because the click handler casts getContext() to Activity.
 */
package com.melvevel.project.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wmedit.camera.R;

import app.util.PermissionSettings;

/**
 * 权限说明
 */
public class PermissionTipView extends FrameLayout implements View.OnClickListener {

    public LinearLayout cameraLinear;
    public LinearLayout locationLinear;
    public LinearLayout writeStorageLinear;
    public LinearLayout phoneLinear;
    public LinearLayout recordAudioLinear;

    public PermissionTipView(Context context) {
        super(context);
        initViews();
    }

    public PermissionTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below search that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_permission_tip, this);

        cameraLinear = findViewById(R.id.view_permission_tip_cameraLinear);
        locationLinear = findViewById(R.id.view_permission_tip_locationLinear);
        writeStorageLinear = findViewById(R.id.view_permission_tip_writeStorageLinear);
        phoneLinear = findViewById(R.id.view_permission_tip_phoneLinear);
        recordAudioLinear = findViewById(R.id.view_permission_tip_recordAudioLinear);

        cameraLinear.setOnClickListener(this);
        locationLinear.setOnClickListener(this);
        writeStorageLinear.setOnClickListener(this);
        recordAudioLinear.setOnClickListener(this);
    }

    public void updatePermissionState(int permissionCode) {
        setVisibility(View.VISIBLE);
        // Codes map to rows as 0 camera, 1 location, 2 storage writing, 3 phone and 4 audio
        // recording; each case hides the other four rows, so for code 2 only the storage row is
        // visible.
        switch (permissionCode) {
            case 0:
                cameraLinear.setVisibility(View.VISIBLE);
                locationLinear.setVisibility(View.GONE);
                writeStorageLinear.setVisibility(View.GONE);
                phoneLinear.setVisibility(View.GONE);
                recordAudioLinear.setVisibility(View.GONE);
                break;
            case 1:
                cameraLinear.setVisibility(View.GONE);
                locationLinear.setVisibility(View.VISIBLE);
                writeStorageLinear.setVisibility(View.GONE);
                phoneLinear.setVisibility(View.GONE);
                recordAudioLinear.setVisibility(View.GONE);
                break;
            case 2:
                cameraLinear.setVisibility(View.GONE);
                locationLinear.setVisibility(View.GONE);
                writeStorageLinear.setVisibility(View.VISIBLE);
                phoneLinear.setVisibility(View.GONE);
                recordAudioLinear.setVisibility(View.GONE);
                break;
            case 3:
                cameraLinear.setVisibility(View.GONE);
                locationLinear.setVisibility(View.GONE);
                writeStorageLinear.setVisibility(View.GONE);
                phoneLinear.setVisibility(View.VISIBLE);
                recordAudioLinear.setVisibility(View.GONE);
                break;
            case 4:
                cameraLinear.setVisibility(View.GONE);
                locationLinear.setVisibility(View.GONE);
                writeStorageLinear.setVisibility(View.GONE);
                phoneLinear.setVisibility(View.GONE);
                recordAudioLinear.setVisibility(View.VISIBLE);
                break;
            default:
                // Any other code, such as -1 or 5, hides the whole view and leaves the rows as
                // they were; a later valid code still resets them all.
                setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The same action runs for every row, so which row was tapped does not matter; a
        // non-Activity context throws ClassCastException.
        PermissionSettings.openAppSettings((Activity) getContext());
    }
}
