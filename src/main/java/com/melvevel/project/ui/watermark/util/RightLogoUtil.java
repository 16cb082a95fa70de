/*
 * Persists and reads the chosen corner-logo style and its texts through SpUtils, and turns them
 * into views and bitmaps. The selected tag lives under one key, while title, content, bottom and
 * security text are stored per tag by appending the tag to a key prefix. Each text getter falls
 * back to RightLogoData defaults when the stored value is null. A single logo image path is shared
 * by all tags. getRLGBitmap resets that path and the tag to RLG_Tag0 when the file is gone.
 */
package com.melvevel.project.ui.watermark.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.watermark.rightlogo.BaseRLGView;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag0View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag1View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag2View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag3View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag4View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag5View;
import app.util.LanguageUtil;
import app.util.FileUtil;
import app.util.ImageDisplayUtil;
import app.watermark.edit.ImageLoadUtil;
import app.util.SpUtils;
import com.melvevel.project.util.ScreenUtil;

public class RightLogoUtil {
    private static final String KEY_RightLogoUtil_RLGTag = "KEY_RightLogoUtil_RLGTag";
    private static final String KEY_RightLogoUtil_title = "KEY_RightLogoUtil_title";
    private static final String KEY_RightLogoUtil_content = "KEY_RightLogoUtil_content";
    private static final String KEY_RightLogoUtil_Bottom = "KEY_RightLogoUtil_Bottom";
    private static final String KEY_RightLogoUtil_Security = "KEY_RightLogoUtil_Security";

    //logo的path
    private static final String KEY_RightLogoUtil_LOGOPATH = "key_rightlogoutil_logopath";

    /**
     * Returns false only for RLG_Tag0, which getRLGTag also returns when the stored tag reads as
     * null.
     */
    public static boolean isShowRLG(){
        return !RightLogoData.RLG_Tag0.equals(getRLGTag());
    }

    public static String getRLGTag(){
        String tag = SpUtils.getInstance().getString(KEY_RightLogoUtil_RLGTag);
        if(tag != null)
            return tag;
        else
            return RightLogoData.RLG_Tag0;
    }

    public static void setRLGTag(String tag){
        SpUtils.getInstance().putString(KEY_RightLogoUtil_RLGTag,tag);
    }

    /**
     * Returns null when the context or tag is null. Any tag that matches none of the six numbered
     * tags, including RLG_TagPicture, gets an RLGTag1View.
     */
    public static BaseRLGView getRLGView(Context context,String rlgTag){
        if(context != null && rlgTag != null){
            if(rlgTag.equals(RightLogoData.RLG_Tag0)){
                return new RLGTag0View(context);
            }else if(rlgTag.equals(RightLogoData.RLG_Tag1)){
                return new RLGTag1View(context);
            }else if(rlgTag.equals(RightLogoData.RLG_Tag2)){
                return new RLGTag2View(context);
            }else if(rlgTag.equals(RightLogoData.RLG_Tag3)){
                return new RLGTag3View(context);
            }else if(rlgTag.equals(RightLogoData.RLG_Tag4)){
                return new RLGTag4View(context);
            }else if(rlgTag.equals(RightLogoData.RLG_Tag5)){
                return new RLGTag5View(context);
            }
            return new RLGTag1View(context);
        }
        return null;
    }

    /**
     * The key is the prefix plus the tag, e.g. RLG_Tag3 reads "KEY_RightLogoUtil_titleRLG_Tag3".
     * Only a null read falls back to the tag's default; any non-null stored value is returned
     * unchanged. A null tag, or an unknown one with nothing stored (RLG_TagPicture included), gets
     * the RLG_Tag0 title.
     */
    public static String getRLGTitle(String rlgTag){
        if(rlgTag != null){
            String text = SpUtils.getInstance().getString(KEY_RightLogoUtil_title+rlgTag);
            if(text != null)
                return text;
            else{
                if(rlgTag.equals(RightLogoData.RLG_Tag0)){
                    return RightLogoData.RLG_Tag0_title;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag1)){
                    return RightLogoData.RLG_Tag1_title;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag2)){
                    return RightLogoData.RLG_Tag2_title;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag3)){
                    return RightLogoData.RLG_Tag3_title;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag4)){
                    return RightLogoData.RLG_Tag4_title;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag5)){
                    return RightLogoData.RLG_Tag5_title;
                }
            }
        }

        return RightLogoData.RLG_Tag0_title;
    }

    public static void setRLGTitle(String rlgTag,String title){
        if(rlgTag != null)
            SpUtils.getInstance().putString(KEY_RightLogoUtil_title+rlgTag,title);
    }

    /**
     * Same lookup and fallback chain as getRLGTitle, under the content key prefix.
     */
    public static String getRLGContent(String rlgTag){
       if(rlgTag != null){
           String text = SpUtils.getInstance().getString(KEY_RightLogoUtil_content+rlgTag);
           if(text != null)
               return text;
           else{
               if(rlgTag.equals(RightLogoData.RLG_Tag0)){
                   return RightLogoData.RLG_Tag0_content;
               }else if(rlgTag.equals(RightLogoData.RLG_Tag1)){
                   return RightLogoData.RLG_Tag1_content;
               }else if(rlgTag.equals(RightLogoData.RLG_Tag2)){
                   return RightLogoData.RLG_Tag2_content;
               }else if(rlgTag.equals(RightLogoData.RLG_Tag3)){
                   return RightLogoData.RLG_Tag3_content;
               }else if(rlgTag.equals(RightLogoData.RLG_Tag4)){
                   return RightLogoData.RLG_Tag4_content;
               }else if(rlgTag.equals(RightLogoData.RLG_Tag5)){
                   return RightLogoData.RLG_Tag5_content;
               }
           }

       }
       return RightLogoData.RLG_Tag0_content;
    }

    public static void setRLGContent(String rlgTag,String content){
        if(rlgTag != null)
            SpUtils.getInstance().putString(KEY_RightLogoUtil_content+rlgTag,content);
    }

    /**
     * Same lookup and fallback chain as getRLGTitle, under the bottom key prefix.
     */
    public static String getRLGBottom(String rlgTag){
        if(rlgTag != null){
            String text = SpUtils.getInstance().getString(KEY_RightLogoUtil_Bottom+rlgTag);
            if(text != null)
                return text;
            else{
                if(rlgTag.equals(RightLogoData.RLG_Tag0)){
                    return RightLogoData.RLG_Tag0_bottom;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag1)){
                    return RightLogoData.RLG_Tag1_bottom;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag2)){
                    return RightLogoData.RLG_Tag2_bottom;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag3)){
                    return RightLogoData.RLG_Tag3_bottom;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag4)){
                    return RightLogoData.RLG_Tag4_bottom;
                }else if(rlgTag.equals(RightLogoData.RLG_Tag5)) {
                    return RightLogoData.RLG_Tag5_bottom;
                }
            }
        }
        return RightLogoData.RLG_Tag0_bottom;
    }

    /**
     * The second parameter is the bottom text, stored under the bottom prefix plus the tag.
     */
    public static void setRLGBottom(String rlgTag,String title){
        if(rlgTag != null)
            SpUtils.getInstance().putString(KEY_RightLogoUtil_Bottom+rlgTag,title);
    }

    /**
     * One path serves all tags; getRLGBitmap may clear it when the file no longer exists.
     */
    public static void setRLGPath(String path){
        SpUtils.getInstance().putString(KEY_RightLogoUtil_LOGOPATH,path);
    }

    public static String getRLGPath(){
        return SpUtils.getInstance().getString(KEY_RightLogoUtil_LOGOPATH);
    }

    public static void setRLGImage(ImageView imageView){
        String logoPath = RightLogoUtil.getRLGPath();
        // A logo is shown from disk only when the stored path is non-empty and the file exists.
        // Otherwise the language-specific default drawable is used, and stored settings are left
        // untouched.
        if(!TextUtils.isEmpty(logoPath) && FileUtil.fileExists(logoPath)){
            if(RightLogoUtil.getRLGTag().equals(RightLogoData.RLG_TagPicture)){//如果是用图片作为右下角logo，进行压缩
                Bitmap bmpLogo = RightLogoUtil.getRLGBitmap();
                double screenWidth = ScreenUtil.getWidth();
                double dbmpLogoWidth = bmpLogo.getWidth();
                // Scales the logo to one sixteenth of the screen width. Example: a 1080-pixel
                // screen and a 540-pixel-wide logo give 1080/8/540 = 0.25, halved to 0.125, so the
                // shown bitmap is roughly 67 pixels wide. The height shrinks by the same factor.
                float scale = (float) (((screenWidth * 1.0) / 8.0) / dbmpLogoWidth);
                scale /= 2.0f;
                Matrix matrix = new Matrix();
                matrix.setScale(scale,scale);

                Bitmap bitmap = Bitmap.createBitmap(bmpLogo, 0, 0, bmpLogo.getWidth(), bmpLogo.getHeight(),matrix, true);
                ImageDisplayUtil.showBitmap(bitmap,imageView);
            }else{
                // Non-picture tags load the file through ImageLoadUtil, with no scaling done here.
                ImageLoadUtil.loadImage(logoPath,imageView);
            }
        }else{

            //如果图片地址为空，就用默认的图片
            int resId = LanguageUtil.isChinese() ? R.drawable.icon_wm_logo : R.drawable.icon_wm_logo_en;
            imageView.setImageResource(resId);
        }
    }

    /**
     * Returns a mutable ARGB_8888 copy, so callers can draw onto the result without affecting the
     * decoded source.
     */
    public static Bitmap getRLGBitmap(){
        Bitmap bitmap = null;
        String logoPath = RightLogoUtil.getRLGPath();
        if(!TextUtils.isEmpty(logoPath) && FileUtil.fileExists(logoPath)){
            Bitmap decoded = BitmapFactory.decodeFile(logoPath);
            // An existing file that fails to decode falls back to the default logo, but the stored
            // path and tag are left unchanged.
            if(decoded == null){
                int resId = LanguageUtil.isChinese() ? R.drawable.icon_wm_logo : R.drawable.icon_wm_logo_en;
                decoded = BitmapFactory.decodeResource(BaseApplication.instance.getResources(),resId);
            }
            bitmap = decoded.copy(Bitmap.Config.ARGB_8888,true);
        }else{
            // With no usable path, the stored path is cleared and the tag reset to RLG_Tag0.
            // Afterwards isShowRLG returns false and getRLGTag reports RLG_Tag0, so reading a
            // bitmap here has a persistent side effect.
            setRLGPath("");
            setRLGTag(RightLogoData.RLG_Tag0);
            int resId = LanguageUtil.isChinese() ? R.drawable.icon_wm_logo : R.drawable.icon_wm_logo_en;
            bitmap = BitmapFactory.decodeResource(BaseApplication.instance.getResources(),resId).copy(Bitmap.Config.ARGB_8888,true);
        }
        return bitmap;
    }

    /**
     * Unlike the title, content and bottom getters, this has no per-tag defaults: a null stored
     * value yields RightLogoData.RLG_Tag_Security for every tag.
     */
    public static String getRLGSecurity(String rlgTag){
        String text = SpUtils.getInstance().getString(KEY_RightLogoUtil_Security+rlgTag);
        if(text != null)
            return text;
        else
            return RightLogoData.RLG_Tag_Security;
    }

    public static void setRLGSecurity(String rlgTag,String text){
        SpUtils.getInstance().putString(KEY_RightLogoUtil_Security+rlgTag,text);
    }
}
