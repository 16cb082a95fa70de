/*
 * Defines the identifiers of the corner-logo styles and the default title, content and bottom text
 * for each numbered style. RightLogoUtil uses these defaults only when no text is stored for a
 * tag. RLG_TagPicture has no text defaults, so its text getters fall back to the RLG_Tag0 values.
 * RLG_Tag0 is also the state for which RightLogoUtil.isShowRLG returns false.
 */
package com.melvevel.project.ui.watermark.util;

public class RightLogoData {

    /**
     * Selects a user-picked image; RightLogoUtil then decodes and scales the bitmap at the stored
     * path instead of loading it directly.
     */
    public static final String RLG_TagPicture = "RLG_TagPicture";
    public static final String RLG_Tag0 = "RLG_Tag0";
    public static final String RLG_Tag1 = "RLG_Tag1";
    public static final String RLG_Tag2 = "RLG_Tag2";
    public static final String RLG_Tag3 = "RLG_Tag3";
    public static final String RLG_Tag4 = "RLG_Tag4";
    public static final String RLG_Tag5 = "RLG_Tag5";


    public static final String RLG_Tag0_title = "云联水印";
    public static final String RLG_Tag0_content = "- 相机 -";
    public static final String RLG_Tag0_bottom = "";

    public static final String RLG_Tag1_title = "- 云联 -";
    public static final String RLG_Tag1_content = "水印相机";
    public static final String RLG_Tag1_bottom = "真实时间";


    public static final String RLG_Tag2_title = "- 云联水印相机 -";
    public static final String RLG_Tag2_content = "";
    public static final String RLG_Tag2_bottom = "";


    public static final String RLG_Tag3_title = "云联水印";
    public static final String RLG_Tag3_content = "- 相机 -";
    public static final String RLG_Tag3_bottom = "真实时间";

    public static final String RLG_Tag4_title = "··云联··";
    public static final String RLG_Tag4_content = "水印相机";
    public static final String RLG_Tag4_bottom = "时间防篡改";

    public static final String RLG_Tag5_title = "云联水印相机";
    public static final String RLG_Tag5_content = "自定义文字";
    public static final String RLG_Tag5_bottom = "";

    public static final String RLG_Tag_Security = "";
}
