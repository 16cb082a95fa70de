/*
 * Drives the engineering watermark's colour and theme pickers inside a given root view. The
 * constructor finds five colour markers and three theme icons, wires their containers to onClick
 * and loads the saved positions from SpUtils (default 0). initData then shows the current choice.
 * Clicks change the positions only in memory and redraw. Nothing is saved until completeClick
 * writes both positions back, so a picker closed without it keeps the earlier stored values.
 */
package com.melvevel.project.ui.watermark.util;

import android.view.View;
import android.widget.ImageView;

import com.wmedit.camera.R;
import app.util.SpUtils;

/**
 * @Describe 工程机颜色主题
 */

public class WMEngineerThemeUtil implements View.OnClickListener {
    /**
     * 工程机水印主题色的选择
     */
    public static final String KEY_WMENGINEERTHEMEUTIL_THEME_COLOR_POSITION = "key_wmengineerthemeutil_theme_color_position";
    /**
     * 工程机水印主题的选择
     */
    public static final String KEY_WMENGINEERTHEMEUTIL_THEME_POSITION = "key_wmengineerthemeutil_theme_position";

    /**
     * Index into imgColors (0–4); 0 is used when nothing has been stored yet.
     */
    private int colorPosition = 0;//颜色选择
    /**
     * Index into imgThemes (0–2); 0 is used when nothing has been stored yet.
     */
    private int themePosition = 0;//主题选择

    /**
     * Array order defines the index: colour marker i must match selectColor(i) in onClick.
     */
    private ImageView[] imgColors;
    /**
     * Order is half, all, empty, matching selectTheme(0), (1) and (2) in onClick.
     */
    private ImageView[] imgThemes;

    public WMEngineerThemeUtil(View rootView) {
        ImageView fragment_img0 = rootView.findViewById(R.id.fragment_build_colorSelect0);
        ImageView fragment_img1 = rootView.findViewById(R.id.fragment_build_colorSelect1);
        ImageView fragment_img2 = rootView.findViewById(R.id.fragment_build_colorSelect2);
        ImageView fragment_img3 = rootView.findViewById(R.id.fragment_build_colorSelect3);
        ImageView fragment_img4 = rootView.findViewById(R.id.fragment_build_colorSelect4);

        ImageView fragment_halfImg = rootView.findViewById(R.id.fragment_build_halfImg);
        ImageView fragment_allImg = rootView.findViewById(R.id.fragment_build_allImg);
        ImageView fragment_emptyImg = rootView.findViewById(R.id.fragment_build_emptyImg);

        imgColors = new ImageView[]{fragment_img0, fragment_img1, fragment_img2, fragment_img3, fragment_img4};
        imgThemes = new ImageView[]{fragment_halfImg, fragment_allImg, fragment_emptyImg};


        rootView.findViewById(R.id.fragment_build_colorRel0).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_colorRel1).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_colorRel2).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_colorRel3).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_colorRel4).setOnClickListener(this);


        rootView.findViewById(R.id.fragment_build_halfLinear).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_allLinear).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_emptyLinear).setOnClickListener(this);

        // Read after both arrays are built because initData, called next, indexes into them.
        colorPosition = SpUtils.getInstance().getInt(KEY_WMENGINEERTHEMEUTIL_THEME_COLOR_POSITION, colorPosition);
        themePosition = SpUtils.getInstance().getInt(KEY_WMENGINEERTHEMEUTIL_THEME_POSITION, themePosition);

        initData();
    }

    /**
     * The chosen colour is shown by making only its marker image visible; the chosen theme by
     * giving only its icon the selected drawable. If a stored index is outside the array range,
     * nothing is marked.
     */
    private void initData() {
        for (int i = 0; i < imgColors.length; i++) {
            if (i == colorPosition) {
                imgColors[i].setVisibility(View.VISIBLE);
            } else {
                imgColors[i].setVisibility(View.GONE);
            }
        }

        for (int i = 0; i < imgThemes.length; i++) {
            if (i == themePosition) {
                imgThemes[i].setImageResource(R.drawable.icon_select);
            } else {
                imgThemes[i].setImageResource(R.drawable.icon_unselect);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each colour container and each theme container maps to a fixed index; adding a colour
        // means adding a marker, a container listener and a case here.
        switch (view.getId()) {
            case R.id.fragment_build_colorRel0:
                selectColor(0);
                break;
            case R.id.fragment_build_colorRel1:
                selectColor(1);
                break;
            case R.id.fragment_build_colorRel2:
                selectColor(2);
                break;
            case R.id.fragment_build_colorRel3:
                selectColor(3);
                break;
            case R.id.fragment_build_colorRel4:
                selectColor(4);
                break;
            case R.id.fragment_build_halfLinear:
                selectTheme(0);
                break;
            case R.id.fragment_build_allLinear:
                selectTheme(1);
                break;
            case R.id.fragment_build_emptyLinear:
                selectTheme(2);
                break;
        }
    }

	/**
	 * Updates the display only; the choice is not saved until completeClick.
	 */
	private void selectColor(int position){
		this.colorPosition = position;
		initData();
	}
	
	private void selectTheme(int position){
		this.themePosition = position;
		initData();
	}

    /**
     * Persists both current positions; call it when the user confirms, since onClick never writes
     * to SpUtils.
     */
    public void completeClick() {
        SpUtils.getInstance().putInt(KEY_WMENGINEERTHEMEUTIL_THEME_COLOR_POSITION, colorPosition);
        SpUtils.getInstance().putInt(KEY_WMENGINEERTHEMEUTIL_THEME_POSITION, themePosition);
    }
}
