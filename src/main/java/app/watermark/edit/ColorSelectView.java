/*
 * Shows which of five watermark colors and which of three theme options are selected, and keeps
 * those two choices as indices in colorPosition and themePosition. The constructor looks up the
 * option views, registers this object as the click listener on every option row, restores both
 * indices from SpUtils and draws the initial state. Each click goes through a setter that stores
 * the new index and redraws through refreshSelection. The indices are written back to storage only
 * when save() is called, and only the half-theme row forwards its click to the optional
 * OnSelectListener.
 */
package app.watermark.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wmedit.camera.R;

import app.util.SpUtils;

public class ColorSelectView implements View.OnClickListener{
    /**
     * Checkmark images for the five colors; an image's array index is the colorPosition it stands
     * for.
     */
    public ImageView[] colorImages;
    /**
     * Theme indicators in theme order: 0 is half, 1 is all, 2 is empty. The index is the
     * themePosition it stands for.
     */
    public ImageView[] halfImages;
    public TextView percentText;
    public OnSelectListener listener;
    public int colorPosition = 0;
    public int themePosition = 0;

    public ColorSelectView(View view) {
        ImageView colorSelect0 = view.findViewById(R.id.fragment_build_colorSelect0);
        ImageView colorSelect1 = view.findViewById(R.id.fragment_build_colorSelect1);
        ImageView colorSelect2 = view.findViewById(R.id.fragment_build_colorSelect2);
        ImageView colorSelect3 = view.findViewById(R.id.fragment_build_colorSelect3);
        ImageView colorSelect4 = view.findViewById(R.id.fragment_build_colorSelect4);
        percentText = view.findViewById(R.id.fragment_build_halfScaleText);
        ImageView halfImg = view.findViewById(R.id.fragment_build_halfImg);
        ImageView allImg = view.findViewById(R.id.fragment_build_allImg);
        ImageView emptyImg = view.findViewById(R.id.fragment_build_emptyImg);

        // The array order has to match the numbers that onClick passes to setColorPosition,
        // because refreshSelection compares array indices with colorPosition.
        colorImages = new ImageView[]{
                colorSelect0,
                colorSelect1,
                colorSelect2,
                colorSelect3,
                colorSelect4,
        };
        halfImages = new ImageView[]{
                halfImg,
                allImg,
                emptyImg,
        };
        // The listeners go on the surrounding rows, not on the checkmark images, so the whole row
        // reacts to a tap. The half image also gets its own listener further down.
        view.findViewById(R.id.fragment_build_colorRel0).setOnClickListener(this);
        view.findViewById(R.id.fragment_build_colorRel1).setOnClickListener(this);
        view.findViewById(R.id.fragment_build_colorRel2).setOnClickListener(this);
        view.findViewById(R.id.fragment_build_colorRel3).setOnClickListener(this);
        view.findViewById(R.id.fragment_build_colorRel4).setOnClickListener(this);
        view.findViewById(R.id.fragment_build_halfRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_build_halfImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_build_allLinear).setOnClickListener(this);
        view.findViewById(R.id.fragment_build_emptyLinear).setOnClickListener(this);

        // The current field values, both 0, serve as defaults when nothing has been saved yet.
        colorPosition = SpUtils.getInstance().getInt("key_wmengineerthemeutil_theme_color_position", colorPosition);
        themePosition = SpUtils.getInstance().getInt("key_wmengineerthemeutil_theme_position", themePosition);
        // Draws the restored indices. If a stored value is outside the array range, such as a
        // saved colorPosition of 5, no checkmark is shown.
        refreshSelection();
    }

    /**
     * Nothing else persists the indices: setters and clicks only change the fields, so the caller
     * must call this to keep a choice.
     */
    public void save() {
        SpUtils.getInstance().putInt("key_wmengineerthemeutil_theme_color_position", colorPosition);
        SpUtils.getInstance().putInt("key_wmengineerthemeutil_theme_position", themePosition);
    }

    /**
     * Exactly one color checkmark is visible and the others are GONE. The theme images swap
     * between the selected and unselected icon rather than hiding.
     */
    public final void refreshSelection() {
        for (int i = 0; i < colorImages.length; i++) {
            ImageView iconImage = colorImages[i];
            if (i == colorPosition) {
                iconImage.setVisibility(View.VISIBLE);
            } else {
                iconImage.setVisibility(View.GONE);
            }
        }
        for (int i = 0; i < halfImages.length; i++) {
            ImageView halfImage = halfImages[i];
            if (i == themePosition) {
                halfImage.setImageResource(R.drawable.icon_select);
            } else {
                halfImage.setImageResource(R.drawable.icon_unselect);
            }
        }
    }

    public final void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
        refreshSelection();
    }

    public final void setThemePosition(int themePosition) {
        this.themePosition = themePosition;
        refreshSelection();
    }

    /**
     * 1f makes the division floating point, so a returned value of 150 is shown as "1.5", not "1".
     */
    public void refreshPercent() {
        percentText.setText(1f * ScaleRatioUtil.getScalePercent("Engineering") /100+ "");
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_build_colorRel0:
                setColorPosition(0);
                break;
            case R.id.fragment_build_colorRel1:
                setColorPosition(1);
                break;
            case R.id.fragment_build_colorRel2:
                setColorPosition(2);
                break;
            case R.id.fragment_build_colorRel3:
                setColorPosition(3);
                break;
            case R.id.fragment_build_colorRel4:
                setColorPosition(4);
                break;
            // This is the only branch that notifies the listener, and it does so before the theme
            // index changes.
            case R.id.fragment_build_halfRel:
                if (listener != null) {
                    listener.onClick(v);
                }
                // the half row also selects the half theme
                setThemePosition(0);
                break;
            // Tapping the image itself selects the half theme without notifying the listener.
            case R.id.fragment_build_halfImg:
                setThemePosition(0);
                break;
            case R.id.fragment_build_allLinear:
                setThemePosition(1);
                break;
            case R.id.fragment_build_emptyLinear:
                setThemePosition(2);
                break;
        }
    }

    public interface OnSelectListener {
        void onClick(View view);
    }
}
