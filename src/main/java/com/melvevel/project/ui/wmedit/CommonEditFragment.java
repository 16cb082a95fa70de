/*
 * Edits the watermark settings of one watermark type, held in markType. bindData stores the type,
 * the baby mode flag and the completion callback, clears the shared baby, and calls updateViews.
 * updateViews runs a series of literal string checks on markType to decide which rows are visible,
 * then fills those rows from per-type stores. onClick either flips a stored flag and redraws with
 * updateViews, or opens one of the overlay editors (editContentView, editCustomContentView,
 * timeListView, latLngListView, WMThemeColorView); each overlay's listener writes the chosen value
 * and then calls refreshPage, which is updateViews. initViews must run before updateViews for the
 * Weather and PunchJR types, because those types fill customAdapter, and initViews creates it.
 */
package com.melvevel.project.ui.wmedit;

import android.graphics.Paint;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditCustomContentView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.WMTextColorView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.view.list.TimeListView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.adapter.CustomItemEditAdapter;
import com.wmedit.camera.R;

import app.callback.CompletionCallback;
import app.database.dao.CustomItemEditDao;
import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.util.AppUtil;
import app.util.DateUtils;
import app.util.KeyboardUtils;
import app.util.LanguageUtil;
import app.util.TimeFormat;
import app.compose.TextColorPrefs;
import app.watermark.edit.AddressSelectUtil;
import app.watermark.edit.BabyUtil;
import app.watermark.edit.CheckInSelectUtil;
import app.watermark.edit.Custom1SelectStore;
import app.watermark.edit.Custom2SelectStore;
import app.watermark.edit.LonLatSelectUtil;
import app.watermark.edit.RemarkSelectUtil;
import app.watermark.edit.WMLivePhotoUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMWeatherSelectUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.edit.WatermarkTypes;

import java.util.List;

/**
 * Fragment behind the common watermark edit panel. Its Butter Knife bindings, the markType key and
 * the static currentBaby are the state that the click handlers, the overlay listeners and
 * updateViews share.
 */
public class CommonEditFragment extends BaseFragment {

    @BindView(R.id.view_title_lefttitle)
    public TextView lefttitle;
    @BindView(R.id.view_title_themeText)
    public TextView themeText;
    /**
     * Row for the live photo toggle. initViews shows it only when the UI language is Chinese.
     */
    @BindView(R.id.fragment_commonedit_xianchangpaizhaoRel)
    public View xianchangpaizhaoRel;
    /**
     * Icon of the live photo toggle. updateViews draws it on every pass from WMLivePhotoUtil, even
     * while its row is hidden.
     */
    @BindView(R.id.fragment_commonedit_xianchangpaizhao_switchBtn)
    public ImageView switchBtn;
    @BindView(R.id.fragment_commonEdit_editContentView)
    public EditContentView editContentView;
    @BindView(R.id.fragment_commonedit_WMThemeColorView)
    public WMTextColorView WMThemeColorView;
    @BindView(R.id.fragment_commonEdit_timeListView)
    public TimeListView timeListView;
    /**
     * Row that opens the theme screen. initViews shows it only when the UI language is Chinese.
     */
    @BindView(R.id.fragment_commonedit_editTimeLonLatRel)
    public View editTimeLonLatRel;
    @BindView(R.id.fragment_commonedit_latLngListView)
    public LatLngListView latLngListView;
    @BindView(R.id.fragment_commonedit_logoHeadView)
    public LogoHeadView logoHeadView;
    @BindView(R.id.fragment_commonEdit_editCustomContentView)
    public EditCustomContentView editCustomContentView;
    /**
     * Logo toggle icon. Only a stored logo show type equal to 1 draws it as on.
     */
    @BindView(R.id.fragment_commonedit_logoSet_switchBtn)
    public ImageView logoSetSwitchBtn;
    /**
     * Logo setting row. updateViews hides it first on every pass and shows it again only for
     * PunchJR.
     */
    @BindView(R.id.fragment_commonedit_logoSetRel)
    public RelativeLayout logoSetRel;


    @BindView(R.id.fragment_commonedit_titleRel)
    public RelativeLayout titleRel;
    @BindView(R.id.fragment_commonedit_titleText)
    public TextView titleText;
    @BindView(R.id.fragment_commonedit_titleContent)
    public TextView titleContent;
    @BindView(R.id.fragment_commonedit_birthdayRel)
    public RelativeLayout birthdayRel;
    @BindView(R.id.fragment_commonedit_birthdayShowRel)
    public RelativeLayout birthdayShowRel;
    /**
     * Chooses whether the baby line shows the day count (true) or the age (false). The setting is
     * global, not per markType.
     */
    @OnClick(R.id.fragment_commonedit_birthdayShowDaySelectLinear)
    void birthdayShowDayClink(){
        BabyUtil.setShowDayCount(true);
        // Redraws the day and age radio icons. updateViews shows them only when the UI language is
        // Chinese.
        updateViews();
    }
    @BindView(R.id.fragment_commonedit_birthdayShowDaySelect)
    public ImageView birthdayShowDaySelect;
    /**
     * Counterpart of birthdayShowDayClink. updateViews swaps the two icons based on
     * BabyUtil.isShowingDayCount.
     */
    @OnClick(R.id.fragment_commonedit_birthdayShowYearSelectLinear)
    void birthdayShowYearClink(){
        BabyUtil.setShowDayCount(false);
        updateViews();
    }
    @BindView(R.id.fragment_commonedit_birthdayShowYearSelect)
    public ImageView birthdayShowYearSelect;
    @BindView(R.id.fragment_commonedit_birthdayContent)
    public TextView birthdayContent;
    @BindView(R.id.fragment_commonedit_themeRel)
    public RelativeLayout themeRel;
    @BindView(R.id.fragment_commonedit_themeSwitch)
    public ImageView themeSwitch;
    @BindView(R.id.fragment_commonedit_themeColorView)
    public View themeColorView;
    @BindView(R.id.fragment_commonedit_themeColorRel)
    public RelativeLayout themeColorRel;
    @BindView(R.id.fragment_commonedit_weatherRel)
    public RelativeLayout weatherRel;
    @BindView(R.id.fragment_commonedit_weatherContent)
    public TextView weatherContent;
    @BindView(R.id.fragment_commonedit_weatherSwitchBtn)
    public ImageView weatherSwitchBtn;
    @BindView(R.id.fragment_commonedit_addressRel)
    public RelativeLayout addressRel;
    @BindView(R.id.fragment_commonedit_addressContent)
    public TextView addressContent;
    @BindView(R.id.fragment_commonedit_addressSwitchBtn)
    public ImageView addressSwitchBtn;
    @BindView(R.id.fragment_commonedit_remarkRel)
    public RelativeLayout remarkRel;
    @BindView(R.id.fragment_commonedit_remarkContent)
    public TextView remarkContent;
    @BindView(R.id.fragment_commonedit_remarkSwitchBtn)
    public ImageView remarkSwitchBtn;
    @BindView(R.id.fragment_commonedit_checkInRel)
    public RelativeLayout checkInRel;
    @BindView(R.id.fragment_commonedit_checkInContent)
    public TextView checkInContent;
    @BindView(R.id.fragment_commonedit_checkInSwitchBtn)
    public ImageView checkInSwitchBtn;
    @BindView(R.id.fragment_commonedit_timeStringRel)
    public RelativeLayout timeStringRel;
    @BindView(R.id.fragment_commonedit_timeStringContent)
    public TextView timeStringContent;
    @BindView(R.id.fragment_commonedit_timeFormatContent)
    public TextView timeFormatContent;
    @BindView(R.id.fragment_commonedit_timeFormatRel)
    public RelativeLayout timeFormatRel;
    @BindView(R.id.fragment_commonedit_dateFormatContent)
    public TextView dateFormatContent;
    @BindView(R.id.fragment_commonedit_dateFormatRel)
    public RelativeLayout dateFormatRel;
    @BindView(R.id.fragment_commonedit_custom1Rel)
    public RelativeLayout custom1Rel;
    @BindView(R.id.fragment_commonedit_custom1Content)
    public TextView custom1Content;
    @BindView(R.id.fragment_commonedit_custom1SwitchBtn)
    public ImageView custom1SwitchBtn;
    @BindView(R.id.fragment_commonedit_custom1Title)
    public TextView custom1Title;
    @BindView(R.id.fragment_commonedit_custom2Rel)
    public RelativeLayout custom2Rel;
    @BindView(R.id.fragment_commonedit_custom2Content)
    public TextView custom2Content;
    @BindView(R.id.fragment_commonedit_custom2SwitchBtn)
    public ImageView custom2SwitchBtn;
    @BindView(R.id.fragment_commonedit_custom2Title)
    public TextView custom2Title;
    @BindView(R.id.fragment_commonedit_lonlatRel)
    public RelativeLayout lonlatRel;
    @BindView(R.id.fragment_commonedit_lonlatContent)
    public TextView lonlatContent;
    @BindView(R.id.fragment_commonedit_lonlatSwitchBtn)
    public ImageView lonlatSwitchBtn;
    @BindView(R.id.fragment_commonedit_xingqiRel)
    public View xingqiRel;
    @BindView(R.id.fragment_commonedit_xingqi_contentText)
    public TextView xingqiContentText;
    @BindView(R.id.fragment_commonedit_xingqi_switchBtn)
    public ImageView xingqiSwitchBtn;
    @BindView(R.id.fragment_commonedit_timeDirectionRel)
    public View timeDirectionRel;
    @BindView(R.id.fragment_commonedit_timeDirection_switchBtn)
    public ImageView timeDirectionSwitchBtn;
    @BindView(R.id.fragment_commonedit_customRecycler)
    public RecyclerView customRecycler;
    @BindView(R.id.fragment_commonedit_addCustomRel)
    public RelativeLayout addCustomRel;

    /**
     * Key passed to each per-type store, and the value compared against literal type names in the
     * shows and is checks. It is set only by bindData.
     */
    public String markType;
    /**
     * Read only when the baby is first loaded, through BabyUtil.getSelectedBaby.
     */
    public boolean isBabyMode;

    /**
     * Last address text put on screen. updateViews writes it whenever the address row is shown,
     * and setAddress writes it for a non-empty value.
     */
    public String addressText;

    /**
     * Butter Knife routes every listed view id here. Toggle cases write the flipped value to the
     * store first and then call updateViews, because updateViews redraws icons from the store, not
     * from the old icon.
     */
    @OnClick({R.id.fragment_commonedit_editTimeLonLatRel,
            R.id.view_title_themeText,
            R.id.fragment_commonedit_titleRel,
            R.id.fragment_commonedit_birthdayRel,
            R.id.fragment_commonedit_themeRel,
            R.id.fragment_commonedit_themeSwitch,
            R.id.fragment_commonedit_weatherSwitchBtn,
            R.id.fragment_commonedit_addressRel,
            R.id.fragment_commonedit_addressSwitchBtn,
            R.id.fragment_commonedit_remarkRel,
            R.id.fragment_commonedit_remarkSwitchBtn,
            R.id.fragment_commonedit_checkInRel,
            R.id.fragment_commonedit_checkInSwitchBtn,
            R.id.fragment_commonedit_timeStringRel,
            R.id.fragment_commonedit_timeFormatRel,
            R.id.fragment_commonedit_dateFormatRel,
            R.id.fragment_commonedit_custom2Rel,
            R.id.fragment_commonedit_custom1Rel,
            R.id.fragment_commonedit_custom1SwitchBtn,
            R.id.fragment_commonedit_custom2SwitchBtn,
            R.id.fragment_commonedit_lonlatRel,
            R.id.fragment_commonedit_lonlatSwitchBtn,
            R.id.fragment_commonedit_timeDirection_switchBtn,
            R.id.fragment_commonedit_xingqi_switchBtn,
            R.id.fragment_commonedit_logoSet_switchBtn,
            R.id.fragment_commonedit_addCustomRel,
            R.id.view_title_closeImg,
            R.id.fragment_commonedit_completeBtn,
            R.id.fragment_commonedit_xianchangpaizhao_switchBtn
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_commonedit_xianchangpaizhao_switchBtn:
                // Stores the negation of the current value, so each tap alternates on and off for
                // this markType only.
                WMLivePhotoUtil.setLivePhotoEnabled(markType, !WMLivePhotoUtil.isLivePhotoEnabled(markType));
                updateViews();
                break;
            case R.id.view_title_closeImg:
            // Close and complete end editing the same way, so the baby is saved and the callback
            // fires either way.
            case R.id.fragment_commonedit_completeBtn:
                finishEditing();
                break;
            case R.id.fragment_commonedit_addCustomRel:
                // Null tells showCustomItemEditor to create a new item on confirm instead of
                // updating one.
                showCustomItemEditor(null);
                break;
            case R.id.fragment_commonedit_logoSet_switchBtn:
                int logoShowingType = WaterMarkLogoUtil.getLogoShowType(markType);
                int logoShowingTypeNext = 1;
                // Any stored value other than 0 becomes 0, and 0 becomes 1. For example a stored 2
                // toggles to 0, not to 1.
                if(logoShowingType != 0) logoShowingTypeNext = 0;
                WaterMarkLogoUtil.setLogoShowType(markType, logoShowingTypeNext);
                updateViews();
                break;
            case R.id.fragment_commonedit_lonlatRel:
                // The choice comes back through the listener set in initViews, which also turns
                // the longitude/latitude switch on.
                latLngListView.show();
                break;
            case R.id.fragment_commonedit_xingqi_switchBtn:
                WMContentBean wmContentBean1 = WatermarkContentDao.getByTag(markType);
                // The content3 slot doubles as this row's flag: an empty value or a missing record
                // is one state, and the literal text "content3" is the other. updateViews draws
                // icon_switch_n for a non-empty value and icon_switch_p otherwise.
                if(wmContentBean1 != null && !TextUtils.isEmpty(wmContentBean1.content3)){
                    //需要关闭
                    WatermarkContentDao.saveContent3("", markType);
                }else{
                    //需要开启
                    WatermarkContentDao.saveContent3("content3", markType);
                }
                updateViews();
                break;
            case R.id.fragment_commonedit_timeDirection_switchBtn:
                WMContentBean wmContentBean = WatermarkContentDao.getByTag(markType);
                // Same pattern on the content2 slot for the time direction row. showContentEditor
                // also writes custom1 text into content2 through saveContent2, but for other
                // types.
                if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content2)){
                    //需要关闭
                    WatermarkContentDao.saveContent2("", markType);
                }else{
                    //需要开启
                    WatermarkContentDao.saveContent2("content2", markType);
                }
                updateViews();
                break;
            case R.id.fragment_commonedit_birthdayRel:
                // Passes currentBaby along with the text view. finishEditing later saves
                // currentBaby for baby types.
                BabyUtil.showBirthdayPicker(getContext(), birthdayContent, currentBaby);
                break;
            case R.id.fragment_commonedit_themeRel:
                // The chosen position is stored per type. updateViews then uses it as an index
                // into TextColorPrefs.colorResIds.
                WMThemeColorView.show(new WMTextColorView.ColorSelectListener() {
                    @Override
                    public void onColorSelected(int position) {
                        TextColorPrefs.setThemeColorPosition(getMarkType(CommonEditFragment.this), position);
                        refreshPage(CommonEditFragment.this);
                    }
                });
                break;
            case R.id.fragment_commonedit_themeSwitch:
                int themeTypeNext = 0;
                // A stored 0 becomes 1, and any other value becomes 0.
                if(WMThemeUtil.getBackType(markType) == 0) themeTypeNext = 1;//需要打开
                WMThemeUtil.setBackType(markType, themeTypeNext);
                updateViews();
                break;
            case R.id.fragment_commonedit_weatherSwitchBtn:
                boolean isWeatherChecked = WMWeatherSelectUtil.isWeatherSelected(markType);
                WMWeatherSelectUtil.setWeatherSelected(markType, !isWeatherChecked);
                updateViews();
                break;
            case R.id.fragment_commonedit_addressSwitchBtn:
                // Flips the stored value directly. updateViews shows this switch only for OnDuty1.
                boolean isChecked = AddressSelectUtil.isAddressRemarkVisible(markType);
                //直接更改
                AddressSelectUtil.setAddressRemarkVisible(markType, !isChecked);
                updateViews();
                break;
            case R.id.view_title_themeText:
            case R.id.fragment_commonedit_editTimeLonLatRel:
                // Leaves the panel after opening the theme screen, so the baby is saved and the
                // callback runs as on complete.
                WaterMarkThemeActivity.launch(getBaseActivity(), markType);
                finishEditing();
                break;
            case R.id.fragment_commonedit_titleRel:
                // Prefills from the displayed text. When nothing is stored, that text is the
                // per-type default title built in updateViews, so confirming without changes
                // stores that default.
                showContentEditor(titleContent.getText().toString(), TYPE_TITLE);
                break;
            case R.id.fragment_commonedit_timeStringRel:
                showContentEditor(timeStringContent.getText().toString(), TYPE_TIMESTRING);
                break;
            case R.id.fragment_commonedit_remarkRel:
                // The remark text is read from the content1 slot, not from the label, which shows
                // a hidden placeholder when content1 is empty.
                showContentEditor(WatermarkContentDao.getContent1(markType), TYPE_REMARK);
                break;
            case R.id.fragment_commonedit_remarkSwitchBtn:
                boolean isRemarkChecked = RemarkSelectUtil.hasRemarkContent(markType);
                String remarkContent = WatermarkContentDao.getContent1(markType);
                // The switch flips only while it is on or remark text exists. When it is off and
                // the text is empty, the editor opens instead, and confirming non-empty text there
                // turns the switch on.
                if(isRemarkChecked || !TextUtils.isEmpty(remarkContent)){
                    //需要更换
                    RemarkSelectUtil.setRemarkContent(markType, !isRemarkChecked);
                    updateViews();
                }else{
                    showContentEditor(WatermarkContentDao.getContent1(markType), TYPE_REMARK);
                }
                break;
            case R.id.fragment_commonedit_checkInRel:
                showContentEditor(CheckInSelectUtil.getCheckInContent(markType), TYPE_CHECKIN);
                break;
            case R.id.fragment_commonedit_checkInSwitchBtn:
                boolean isSwitch = CheckInSelectUtil.isCheckInShown(markType);
                String cinImage = CheckInSelectUtil.getCheckInContent(markType);
                // Same rule as the remark switch. With check-in shown false and empty content, the
                // tap opens the editor rather than flipping the flag.
                if(isSwitch || !TextUtils.isEmpty(cinImage)){
                    //需要更换
                    CheckInSelectUtil.setCheckInShown(markType, !isSwitch);
                    updateViews();
                }else{
                    showContentEditor(CheckInSelectUtil.getCheckInContent(markType), TYPE_CHECKIN);
                }
                break;
            case R.id.fragment_commonedit_timeFormatRel:
                int dateFromate = WMThemeUtil.getDateFormatPosition(markType);
                // The first argument 0 makes timeListView report the choice back as type 0, which
                // the listener in initViews stores as the time show position.
                timeListView.showOptions(0, dateFromate);
                break;
            case R.id.fragment_commonedit_dateFormatRel:
                int timeFormate = WMThemeUtil.getDateFormatPosition(markType);
                // The first argument 1 is reported back as type 1, which the listener stores as
                // the date format position.
                timeListView.showOptions(1, timeFormate);
                break;
            case R.id.fragment_commonedit_custom1Rel:
                // Custom1 text lives in the content2 slot of the watermark content record.
                showContentEditor(WatermarkContentDao.getContent2(markType), TYPE_CUSTOM1);
                break;
            case R.id.fragment_commonedit_custom1SwitchBtn:
                boolean isCustom1Checked = Custom1SelectStore.isCustomShown(markType);
                String custom1Str = WatermarkContentDao.getContent2(markType);
                if(isCustom1Checked || !TextUtils.isEmpty(custom1Str)){
                    //需要更换
                    Custom1SelectStore.setCustomShown(markType, !isCustom1Checked);
                    updateViews();
                }else{
                    showContentEditor(WatermarkContentDao.getContent2(markType), TYPE_CUSTOM1);
                }
                break;
            case R.id.fragment_commonedit_custom2Rel:
                // Prefills from the label. When content3 is empty, updateViews has filled the
                // label with the address default.
                showContentEditor(custom2Content.getText().toString(), TYPE_CUSTOM2);
                break;
            case R.id.fragment_commonedit_custom2SwitchBtn:
                boolean isCustom2Checked = Custom2SelectStore.isCustomShown(markType);
                String custom2Str = WatermarkContentDao.getContent3(markType);
                // Custom2 text lives in content3. As with custom1, an off switch with empty text
                // opens the editor instead of flipping.
                if(isCustom2Checked || !TextUtils.isEmpty(custom2Str)){
                    //需要更换
                    Custom2SelectStore.setCustomShown(markType, !isCustom2Checked);
                    updateViews();
                }else{
                    showContentEditor(custom2Str, TYPE_CUSTOM2);
                }
                break;
            case R.id.fragment_commonedit_lonlatSwitchBtn:
                boolean islonLatChecked = LonLatSelectUtil.hasLonLatContent(markType);
                //直接更改
                LonLatSelectUtil.setLonLatContent(markType, !islonLatChecked);
                updateViews();
                break;
            case R.id.fragment_commonedit_addressRel:
                // Address editing is owned by the host activity. For any host other than these
                // three, the tap does nothing.
                if(getBaseActivity() instanceof CameraActivity){
                    ((CameraActivity)getBaseActivity()).showLocationEdit();
                }else if(getBaseActivity() instanceof PictureVideoEditActivity){
                    ((PictureVideoEditActivity)getBaseActivity()).showLocation();
                }else if(getBaseActivity() instanceof PictureFastEditActivity){
                    ((PictureFastEditActivity)getBaseActivity()).showLocation();
                }
                break;
        }
    }

    /**
     * Does nothing when bindData was given a null callback or has not run.
     */
    public final void notifyCallback(){
        if (callback != null) callback.onComplete();
    }

    /**
     * Saves the baby before notifying, so the listener already sees the stored baby.
     */
    public void finishEditing(){
        //去存baby数据
        if(WatermarkTypes.isBaby(markType)) BabyUtil.saveBaby(currentBaby);
        // Hides any keyboard left open by the text overlays before control goes back to the
        // listener.
        KeyboardUtils.hideKeyboard(getBaseActivity());
        notifyCallback();
    }

    /**
     * False for every baby type and for four literal types, and true for every other markType.
     */
    public final boolean showsAddress() {
        if(WatermarkTypes.isBaby(markType) || "Time".equals(markType) || "Time1".equals(markType) || "Yunzhijia".equals(markType) ||"PhoneBrand".equals(markType)){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Only OnDuty1 shows the address visibility switch. The address row itself follows
     * showsAddress.
     */
    public final boolean showsAddressSwitch() {
        if("OnDuty1".equals(markType)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Types whose remark row is visible. The remark text is stored in content1.
     */
    public final boolean showsRemark() {
        if ("Moment".equals(markType) || "OnDuty".equals(markType) || "OnDuty1".equals(markType)
                    || "Punch1".equals(markType) || "PunchJR".equals(markType) || "PunchMark".equals(markType)  || "DDMoment".equals(markType)  ) {
            return true;
        }else{
            return false;
        }
    }

    public final boolean isBirthdayType(){
        return WatermarkTypes.isBaby(markType);
    }

    /**
     * Types that get the background switch and the text color swatch.
     */
    public final boolean showsTheme() {
        if ("Moment".equals(markType) || "Moment1".equals(markType) || "Weather".equals(markType) || "PunchJR".equals(markType) || "PunchMark".equals(markType) || "DDMoment".equals(markType)) {
            return true;
        }
        return false;
    }

    public final boolean showsCheckIn(){
        if ("Moment".equals(markType)  || "PunchJR".equals(markType) || "PunchMark".equals(markType)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Matches only the literal "Baby", while isBirthdayType asks WatermarkTypes.isBaby.
     */
    public final boolean showsTimeFormat() {
        if ("Address".equals(markType) || "Address1".equals(markType) || "Address2".equals(markType) || "Time1".equals(markType) || "Work2".equals(markType)
        || "OnDuty".equals(markType)  || "LonLat".equals(markType)
        || "Baby".equals(markType)) {
            return true;
        }
        return false;
    }


    /**
     * The date format row is shown for these literal types only.
     */
    public final boolean showsDateFormat(){
        if ("Moment".equals(markType) || "Moment1".equals(markType)
                || "OnDuty".equals(markType) || "Weather".equals(markType) || "Weather1".equals(markType)
                || "LonLat".equals(markType)
                || "Center".equals(markType) || "Red".equals(markType)
        || "Address".equals(markType) || "Address1".equals(markType) || "Address2".equals(markType) || "Time".equals(markType) || "Time1".equals(markType)
                || "Baby".equals(markType) || "Work".equals(markType)
                || "PhoneBrand".equals(markType)
        || "Work1".equals(markType)|| "Work2".equals(markType)
        || "DDMoment".equals(markType)) {
            return true;
        }
        return false;
    }
    public final boolean isYunzhijia(){
        if ("Yunzhijia".equals(markType)) {
            return true;
        }else{
            return false;
        }
    }
    /**
     * Includes "Baby". For that type updateViews fills the title row with the baby name instead of
     * the stored title.
     */
    public final boolean showsTitle(){
        if ("Electronics".equals(markType) || "Electronics1".equals(markType) || "Work".equals(markType) || "Work1".equals(markType) || "Work2".equals(markType) || "Baby".equals(markType) || "OnDuty".equals(markType) || "OnDuty1".equals(markType) || "Yunzhijia".equals(markType)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * The custom1 row; its title reads Patrol_content for OnDuty1 and customize for the others.
     */
    public final boolean showsCustom1(){
        if("Yunzhijia".equals(markType) || "PunchJR".equals(markType) ||  "OnDuty1".equals(markType)  || "DDMoment".equals(markType) || "PunchRecord".equals(markType)){
            return true;
        }else{
            return false;
        }
    }

    public final boolean showsCustom2(){
        if("Yunzhijia".equals(markType)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Includes Punch1, unlike isPunchType. It selects the week row and its label in updateViews.
     */
    public final boolean isPunchRecordType(){
        if ( "Punch1".equals(markType) || "PunchJR".equals(markType) || "PunchMark".equals(markType) || "PunchRecord".equals(markType)) {
            return true;
        }else{
            return false;
        }
    }
    public final boolean isPhoneBrandOrRed(){

        return "PhoneBrand".equals(markType) || "Red".equals(markType);
    }

    /**
     * Types that show the weather row.
     */
    public final boolean isPunchJrOrRecord(){
        if (  "PunchJR".equals(markType) || "PunchRecord".equals(markType)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Only PunchJR gets the logo setting row.
     */
    public final boolean isPunchJrType(){
        if (  "PunchJR".equals(markType)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Types that show the longitude/latitude row. Punch1 is not included here.
     */
    public final boolean isPunchType(){
        if ("PunchJR".equals(markType) || "PunchMark".equals(markType) || "PunchRecord".equals(markType)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * True for every markType except "LonLat". It decides whether the logo head view is shown.
     */
    public final boolean isNotLonLat(){
        if ("LonLat".equals(markType)) {
            return false;
        }else{
            return true;
        }
    }

    public final boolean isElectronics(){
        if ("Electronics".equals(markType) || "Electronics1".equals(markType)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Types that show the custom item list and its add row.
     */
    public final boolean showsCustomList(){
        if ("Weather".equals(markType) || "PunchJR".equals(markType)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Static helpers that take the instance explicitly. The anonymous listeners call them with
     * CommonEditFragment.this.
     */
    public static String getMarkType(CommonEditFragment f){
        return f.markType;
    }
    public static CustomItemEditAdapter getCustomAdapter(CommonEditFragment f){
        return f.customAdapter;
    }
    public static void refreshPage(CommonEditFragment f){
        f.updateViews();
    }
    public static void editCustomItem(CommonEditFragment f, CustomItemEditBean customItemEditBean){
        f.showCustomItemEditor(customItemEditBean);
    }
    /**
     * Created in initViews. It stays null until then, and updateViews dereferences it for the
     * custom list types.
     */
    public CustomItemEditAdapter customAdapter;
    /**
     * A null bean opens the editor empty with lightType 0, while a bean prefills its light type,
     * title and content. On confirm the item is saved and the page redrawn.
     */
    public final void showCustomItemEditor(CustomItemEditBean customBean){
        int lightType = 0;
        String title = "";
        String content = "";
        if(customBean != null) {
            lightType = customBean.lightType;
            title = customBean.title;
            content = customBean.content;
        }
        editCustomContentView.setVisibility(View.VISIBLE);
        // Captured so the listener can tell on confirm whether it is updating an existing item or
        // creating one.
        CustomItemEditBean finalCustomBean = customBean;
        editCustomContentView.setData(lightType, BaseApplication.getStringById(R.string.edit_details), title, content);
        editCustomContentView.setClickListener(new EditCustomContentView.ContentListener() {
            @Override
            public void onConfirm(int lightType, String title, String content) {
                // A null content cancels the save. An empty string is still saved.
                if(content == null){
                    return;
                }
                CustomItemEditBean itemBean = finalCustomBean;
                if(itemBean == null){
                    itemBean = new CustomItemEditBean();
                    // Both ids come from the clock at creation, and the two calls can read
                    // different milliseconds, so buildNameId need not match customEditBeanId.
                    itemBean.customEditBeanId = System.currentTimeMillis();
                    itemBean.buildNameId = System.currentTimeMillis() + "";
                    itemBean.waterMarkTag = getMarkType(CommonEditFragment.this);
                    itemBean.isSelect = true;
                    itemBean.isClick = true;
                    // Appends at the end. With 3 items in the adapter the new item gets position
                    // 3.
                    itemBean.position = getCustomAdapter(CommonEditFragment.this).getItemCount();
                }
                itemBean.title = title;
                itemBean.content = content;
                itemBean.lightType = lightType;
                // An existing bean is changed in place and saved again through the same call as a
                // new one.
                CustomItemEditDao.saveItem(itemBean);
                refreshPage(CommonEditFragment.this);
            }
        });
    }
    /**
     * Values of the type argument of showContentEditor. Each selects which slot the confirm
     * handler writes.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_REMARK = 1;
    private static final int TYPE_TIMESTRING = 2;
    private static final int TYPE_CUSTOM1 = 3;
    private static final int TYPE_CUSTOM2 = 4;
    private static final int TYPE_CHECKIN = 5;

    /**
     * The type argument is captured by the listener. For baby types it is ignored and the text
     * always becomes the baby name.
     */
    public final void showContentEditor(String content, int type){
        editContentView.setVisibility(View.VISIBLE);
        // The editor always opens with light type 0 and no second field, so only the content text
        // is edited.
        editContentView.setData(0, BaseApplication.getStringById(R.string.edit_details), null, content);
        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int type2, String word, String word2) {
                // A null text aborts without saving or redrawing. An empty string is saved and
                // clears the slot.
                if(word2 == null){
                    return;
                }
                // For baby types the name goes into currentBaby only. It reaches storage when
                // finishEditing calls BabyUtil.saveBaby.
                if(WatermarkTypes.isBaby(getMarkType(CommonEditFragment.this))){
                    getCurrentBaby().name = word2;
                    titleContent.setText(BabyUtil.getBabyNameOrDefault(getCurrentBaby().name));
                }else{
                    switch (type){
                        case TYPE_TITLE:
                            WatermarkContentDao.saveContent(word2, getMarkType(CommonEditFragment.this));
                            break;
                        case TYPE_REMARK:
                            WatermarkContentDao.saveContent1(word2, getMarkType(CommonEditFragment.this));
                            // Only non-empty text turns the remark switch on. Saving an empty
                            // remark leaves the switch as it was.
                            if(!TextUtils.isEmpty(word2)){
                                RemarkSelectUtil.setRemarkContent(getMarkType(CommonEditFragment.this), true);
                            }
                            break;
                        case TYPE_TIMESTRING:
                            WatermarkContentDao.saveTimeString(word2, getMarkType(CommonEditFragment.this));
                            break;
                        case TYPE_CUSTOM1:
                            WatermarkContentDao.saveContent2(word2, getMarkType(CommonEditFragment.this));
                            if(!TextUtils.isEmpty(word2)){
                                Custom1SelectStore.setCustomShown(getMarkType(CommonEditFragment.this), true);
                            }
                            break;
                        case TYPE_CUSTOM2:
                            WatermarkContentDao.saveContent3(word2, getMarkType(CommonEditFragment.this));
                            if(!TextUtils.isEmpty(word2)){
                                Custom2SelectStore.setCustomShown(getMarkType(CommonEditFragment.this), true);
                            }
                            break;
                        case TYPE_CHECKIN:
                            CheckInSelectUtil.setCheckInContent(getMarkType(CommonEditFragment.this), word2);
                            if(!TextUtils.isEmpty(word2)){
                                CheckInSelectUtil.setCheckInShown(getMarkType(CommonEditFragment.this), true);
                            }
                            break;
                    }
                }
                // Redraws from the stores, so the labels show the stored text or the per-type
                // defaults.
                refreshPage(CommonEditFragment.this);
            }
        });
    }

    /**
     * Each section sets its rows to VISIBLE or GONE in both branches. Calling it again after
     * bindData with another markType therefore hides rows left over from the previous type.
     */
    public final void updateViews(){
        // Reset before the branch, so the logo row stays hidden for every type except PunchJR.
        logoSetRel.setVisibility(View.GONE);
        if(isNotLonLat()){
            logoHeadView.setVisibility(View.VISIBLE);
            logoHeadView.setWMTag(markType);
            if(isPunchJrType()) {
                logoSetRel.setVisibility(View.VISIBLE);
                // Only a stored value of 1 draws the switch as on. 0 and any other value draw it
                // as off.
                if(WaterMarkLogoUtil.getLogoShowType(markType) == 1){
                    logoSetSwitchBtn.setImageResource(R.drawable.icon_switch_p);
                }else{
                    logoSetSwitchBtn.setImageResource(R.drawable.icon_switch_n);
                }
            }
        }else{
            logoHeadView.setVisibility(View.GONE);
        }
        //设置标题
        if (showsTitle()) {
            titleRel.setVisibility(View.VISIBLE);
            if(WatermarkTypes.isBaby(markType)){
                titleText.setText(BaseApplication.getStringById(R.string.baby_name));
                // Loaded lazily. bindData clears currentBaby, so a new binding picks up the
                // selected baby again.
                if (currentBaby == null) currentBaby = BabyUtil.getSelectedBaby(isBabyMode);
                titleContent.setText(BabyUtil.getBabyNameOrDefault(currentBaby.name));
            }else{
                titleText.setText(BaseApplication.getStringById(R.string.title));
                String wmTitle = WatermarkContentDao.getContent(markType);
                if(TextUtils.isEmpty(wmTitle)){
                    // Default titles are only displayed, not stored. They stay until the user
                    // confirms a title in the editor.
                    if("Electronics".equals(markType) || "Electronics1".equals(markType)){
                        wmTitle = BaseApplication.getStringById(R.string.record_moment) + "--" + BaseApplication.getStringById(R.string.app_name);
                    }else if("Work".equals(markType) || "Work1".equals(markType) || "Work2".equals(markType)){
                        wmTitle = BaseApplication.getStringById(R.string.work_record);
                    }else if("OnDuty".equals(markType) || "OnDuty1".equals(markType)){
                        wmTitle = BaseApplication.getStringById(R.string.security_patrol);
                    }else if("Yunzhijia".equals(markType)){
                        wmTitle = AppUtil.getAppName(getContext());
                    }
                }
                titleContent.setText(wmTitle);
            }
        }else {
            titleRel.setVisibility(View.GONE);
        }
        //是否有生日
        if (isBirthdayType()) {
            birthdayRel.setVisibility(View.VISIBLE);
            // The birthday row can load the baby without the title row; for the literal "Baby"
            // type the title row has already loaded it.
            if (currentBaby == null) currentBaby = BabyUtil.getSelectedBaby(isBabyMode);
            birthdayContent.setText(BabyUtil.getBirthdayOrNow(currentBaby.birthday));
            // The choice between day count and age is offered only when the UI language is
            // Chinese.
            if(LanguageUtil.isChinese()){
                birthdayShowRel.setVisibility(View.VISIBLE);
                if(BabyUtil.isShowingDayCount()){
                    birthdayShowDaySelect.setImageResource(R.drawable.icon_select);
                    birthdayShowYearSelect.setImageResource(R.drawable.icon_unselect);
                }else{
                    birthdayShowDaySelect.setImageResource(R.drawable.icon_unselect);
                    birthdayShowYearSelect.setImageResource(R.drawable.icon_select);
                }
            }else{
                birthdayShowRel.setVisibility(View.GONE);
            }
        } else{
            birthdayRel.setVisibility(View.GONE);
            birthdayShowRel.setVisibility(View.GONE);
        }
        //是否有主题，显示颜色
        if (showsTheme()) {
            themeRel.setVisibility(View.VISIBLE);
            int backType = WMThemeUtil.getBackType(markType);
            if(backType == 0){
                themeSwitch.setImageResource(R.drawable.icon_switch_n);
            }else{
                themeSwitch.setImageResource(R.drawable.icon_switch_p);
            }
            int position = TextColorPrefs.getThemeColorPosition(markType);
            // The stored position is used directly as an array index, so it must stay within
            // colorResIds.
            themeColorView.setBackgroundColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
        } else {
            themeRel.setVisibility(View.GONE);
        }

        if(isYunzhijia()){
            timeStringRel.setVisibility(View.VISIBLE);
            String timeStringContentText = WatermarkContentDao.getTimeString(markType);
            // With no stored time string, the current time in dot format with weekday is shown as
            // the default.
            if(TextUtils.isEmpty(timeStringContentText)) timeStringContentText = DateUtils.formatDotDateTimeWeekday(System.currentTimeMillis());
            timeStringContent.setText(timeStringContentText);
        }else{
            timeStringRel.setVisibility(View.GONE);
        }
        // Hidden by default. Only the PhoneBrand and Red branch below shows it.
        timeDirectionRel.setVisibility(View.GONE);
        if(isElectronics() || isPunchRecordType() ||  isPhoneBrandOrRed()){
            xingqiRel.setVisibility(View.VISIBLE);
            // The three groups share no type, so exactly one label branch runs when the row is
            // visible.
            if(isElectronics()){
                xingqiContentText.setText("显示星期");
            }else if(isPunchRecordType()){
                xingqiContentText.setText("标题显示时间");
            }else if(isPhoneBrandOrRed()){
                xingqiContentText.setText("显示时间");
                timeDirectionRel.setVisibility(View.VISIBLE);
            }
            // Both switches read the same record. A missing record takes the same branch as an
            // empty slot.
            WMContentBean wmContentBean = WatermarkContentDao.getByTag(markType);
            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content3)){
                xingqiSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }else{
                xingqiSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }
            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content2)){
                timeDirectionSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }else{
                timeDirectionSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }
        }else{
            xingqiRel.setVisibility(View.GONE);
        }

        //是否有自定义1
        if (showsCustom1()) {
            custom1Rel.setVisibility(View.VISIBLE);
            if(Custom1SelectStore.isCustomShown(markType)){
                custom1SwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                custom1SwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            // Only the title text differs by type. The stored text is always read from content2.
            if("OnDuty1".equals(markType)){
                custom1Title.setText(R.string.Patrol_content);
            }else{
                custom1Title.setText(R.string.customize);
            }
            String content1Str = WatermarkContentDao.getContent2(markType);
            if(TextUtils.isEmpty(content1Str)){
                content1Str = BaseApplication.getStringById(R.string.enter_say);
            }
            custom1Content.setText(content1Str);
        } else{
            custom1Rel.setVisibility(View.GONE);
        }
        //是否有自定义2
        if (showsCustom2()) {
            custom2Rel.setVisibility(View.VISIBLE);
            if(Custom2SelectStore.isCustomShown(markType)){
                custom2SwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                custom2SwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            String content2Str = WatermarkContentDao.getContent3(markType);
            if(TextUtils.isEmpty(content2Str)){
                // Default shown when content3 is empty: the address label, a colon and the current
                // location path.
                content2Str = BaseApplication.getStringById(R.string.address) + ":" + LocationManager2.getInstance().getLocationPath();
            }
            custom2Content.setText(content2Str);
        } else{
            custom2Rel.setVisibility(View.GONE);
        }
        //经纬度
        if(isPunchType()){
            lonlatRel.setVisibility(View.VISIBLE);
            if(LonLatSelectUtil.hasLonLatContent(markType)){
                lonlatSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                lonlatSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            // The stored position indexes the coordinate list, so the list must hold at least
            // position plus one entries when the row is drawn.
            lonlatContent.setText((CharSequence) LocationManager2.getInstance().getCoordinateList().get(LonLatSelectUtil.getLonLatPosition(markType)));
        }else{
            lonlatRel.setVisibility(View.GONE);
        }
        //是否有显示天气
        if (isPunchJrOrRecord()) {
            weatherRel.setVisibility(View.VISIBLE);
            if(WMWeatherSelectUtil.isWeatherSelected(markType)){
                weatherSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                weatherSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            weatherContent.setText(LocationManager2.getInstance().getWeatherText());
        } else{
            weatherRel.setVisibility(View.GONE);
        }
        //是否有显示地址
        if (showsAddress()) {
            addressRel.setVisibility(View.VISIBLE);
            // A non-empty static currentLocation from the watermark view takes priority over the
            // location manager's path.
            if (!TextUtils.isEmpty(BaseWaterMarkView.currentLocation)){
                addressText = BaseWaterMarkView.currentLocation;
            }else{
                addressText = LocationManager2.getInstance().getLocationPath();
            }
            addressContent.setText(addressText);
        } else{
            addressRel.setVisibility(View.GONE);
        }
        //地址开关
        if (showsAddressSwitch()) {
            addressSwitchBtn.setVisibility(View.VISIBLE);
            boolean isChecked = AddressSelectUtil.isAddressRemarkVisible(markType);
            if(isChecked) {
                addressSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else {
                addressSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
        }else{
            addressSwitchBtn.setVisibility(View.GONE);
        }
        //是否有备注
        if (showsRemark()) {
            remarkRel.setVisibility(View.VISIBLE);
            boolean isRemarkChecked = RemarkSelectUtil.hasRemarkContent(markType);
            if(isRemarkChecked) {
                remarkSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else {
                remarkSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            String remarkStr = WatermarkContentDao.getContent1(markType);
            if(!TextUtils.isEmpty(remarkStr)) {
                remarkContent.setText(remarkStr);
            }else{
                remarkContent.setText(BaseApplication.getStringById(R.string.hidden));
            }
        } else{
            remarkRel.setVisibility(View.GONE);
        }

        //是否有打卡内容
        if (showsCheckIn()) {
            checkInRel.setVisibility(View.VISIBLE);
            boolean isChecked = CheckInSelectUtil.isCheckInShown(markType);
            if(isChecked) {
                checkInSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else {
                checkInSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            // The label shows the stored check-in content as is, with no placeholder when it is
            // empty.
            checkInContent.setText(CheckInSelectUtil.getCheckInContent(markType));
        } else {
            checkInRel.setVisibility(View.GONE);
        }

        //是否有显示时间
        if (showsTimeFormat()) {
            timeFormatRel.setVisibility(View.VISIBLE);
            int timeShowPosition = WMThemeUtil.getTimeShowPosition(markType);
            int dateShowPosition = WMThemeUtil.getDateFormatPosition(markType);
            // The date format position selects which label list is used, and the time show
            // position indexes into that list.
            timeFormatContent.setText((CharSequence) TimeFormat.getTimeLabels(dateShowPosition).get(timeShowPosition));
        } else {
            timeFormatRel.setVisibility(View.GONE);
        }

        //是否有自定义时间格式
        if(showsDateFormat()){
            dateFormatRel.setVisibility(View.VISIBLE);
            int dateFormatPosition = WMThemeUtil.getDateFormatPosition(markType);
            // The stored date format position indexes the sample list, so it must be within its
            // size.
            dateFormatContent.setText((CharSequence) DateUtils.getDateSamples().get(dateFormatPosition));
        }else{
            dateFormatRel.setVisibility(View.GONE);
        }

        // Runs for every type, even when initViews has hidden the live photo row.
        if(WMLivePhotoUtil.isLivePhotoEnabled(markType)){
            switchBtn.setImageResource(R.drawable.icon_switch_p);
        }else{
            switchBtn.setImageResource(R.drawable.icon_switch_n);
        }

        //是否隐藏自定义区域
        if(showsCustomList()){
            customRecycler.setVisibility(View.VISIBLE);
            addCustomRel.setVisibility(View.VISIBLE);
            // Reloads the stored items for this type on every pass, so edits saved through
            // CustomItemEditDao appear after refreshPage.
            List<CustomItemEditBean> customTempItems = CustomItemEditDao.getByTag(markType);
            customAdapter.replaceItems(customTempItems);
        }else{
            customRecycler.setVisibility(View.GONE);
            addCustomRel.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // With nested scrolling off, the list scrolls with the surrounding page rather than on its
        // own.
        customRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        customRecycler.setLayoutManager(manager);
        customAdapter =new CustomItemEditAdapter(getContext());
        customRecycler.setAdapter(customAdapter);

        customAdapter.setItemClickListener(new CustomItemEditAdapter.CustomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position indexes the adapter's beans, which replaceItems filled in
                // updateViews.
                editCustomItem(CommonEditFragment.this, customAdapter.beans.get(position));
            }
        });

        lefttitle.setText(getResources().getString(R.string.edit_details));

        themeText.setVisibility(View.VISIBLE);
        // Draws the theme link underlined, with anti-aliasing for the underlined text.
        themeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        themeText.getPaint().setAntiAlias(true);

        // The theme entry row and the live photo row exist only for the Chinese UI.
        if(LanguageUtil.isChinese()){
            editTimeLonLatRel.setVisibility(View.VISIBLE);
            xianchangpaizhaoRel.setVisibility(View.VISIBLE);
        }else{
            editTimeLonLatRel.setVisibility(View.GONE);
            xianchangpaizhaoRel.setVisibility(View.GONE);
        }
        latLngListView.setClickListener(new LatLngListView.OnLatLngSelectedListener() {
            @Override
            public void onLatLngSelected(String latLngText, int position) {
                // Picking a coordinate also turns the longitude/latitude switch on, besides
                // storing the index.
                LonLatSelectUtil.setLonLatContent(markType, true);
                LonLatSelectUtil.setLonLatPosition(markType, position);
                refreshPage(CommonEditFragment.this);
            }
        });
        timeListView.setClickListener(new TimeListView.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int type, int position) {
                // Type 0 stores the time show position and type 1 the date format position. Any
                // other value only redraws.
                if(type == 0){
                    WMThemeUtil.setTimeShowPosition(markType, position);
                }else if(type == 1){
                    WMThemeUtil.setDateFormatPosition(markType, position);
                }
                refreshPage(CommonEditFragment.this);
            }
        });

    }

    /**
     * Empty or null text is ignored, so the previous address stays on screen.
     */
    public void setAddress(String addressText){
        if(!TextUtils.isEmpty(addressText)) {
            this.addressText = addressText;
            addressContent.setText(addressText);
        }
    }

    /**
     * The fields are set before updateViews because every check and store lookup reads markType.
     * currentBaby is cleared so the baby is reloaded for this binding.
     */
    public void bindData(String markType, boolean isBabyMode, CompletionCallback callback) {
        this.markType = markType;
        this.isBabyMode = isBabyMode;
        this.callback = callback;
        currentBaby = null;
        updateViews();
    }

    public CompletionCallback callback;
    /**
     * Static, so it is shared by every instance and reachable from the listeners through
     * getCurrentBaby. It stays null until updateViews loads it for a baby type.
     */
    public static BabyBean currentBaby;

    public static BabyBean getCurrentBaby(){
        return currentBaby;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commonedit;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Closes at most one overlay per back press, in the order content editor, time list,
     * coordinate list, and returns false when it did. True means no overlay was open and the
     * caller may leave.
     */
    public boolean handleBack() {
        if (editContentView.getVisibility() == View.VISIBLE) {
            editContentView.dismiss();
            return false;
        } else if(timeListView.getVisibility() == View.VISIBLE) {
            timeListView.setVisibility(View.GONE);
            return false;
        }else if(latLngListView.getVisibility() == View.VISIBLE){
            latLngListView.setVisibility(View.GONE);
            return false;
        }else {
            return true;
        }
    }
}
