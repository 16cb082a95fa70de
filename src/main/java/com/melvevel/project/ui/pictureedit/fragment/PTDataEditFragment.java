/*
 * Lets the user edit the text overlay of a collage. The overlay lives in one PTEditDataBean,
 * editData. Its switch images and content rows mirror the bean's on/off flags and texts. A click
 * does one of four things: flips a flag, opens the inline EditContentView, opens the colour picker
 * or opens the time picker. Every change is written into editData and then refreshViews redraws
 * the whole panel and hands the bean to the logo header view. editData must be non-null before any
 * click or refresh, and main-title visibility is kept in PTThemeDataUtil rather than in the bean.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.PTLogoHeadView;
import com.wmedit.camera.R;

import app.database.dao.PTEditDataDao;
import app.geo.LocationManager2;
import app.collage.layout.PTThemeDataUtil;
import app.ui.views.wheel.TimeSelectDialog;
import app.util.DateUtils;
import app.util.KeyboardUtils;

/**
 * 拼图数据编辑Fragment
 */
public class PTDataEditFragment extends BaseFragment {

    /**
     * 开关按钮
     */
    @BindView(R.id.fragment_ptdataedit_companySwitchImg)
    public ImageView companySwitchImg;
    /**
     * Each switch image shows icon_switch_p when its item is on and icon_switch_n when off;
     * refreshViews sets all of them from the current state on every refresh.
     */
    @BindView(R.id.fragment_ptdataedit_mainTitleSwitchImg)
    public ImageView mainTitleSwitchImg;
    @BindView(R.id.fragment_ptdataedit_weatherSwitchImg)
    public ImageView weatherSwitch;
    @BindView(R.id.fragment_ptdataedit_timeSwitchImg)
    public ImageView timeSwitch;
    @BindView(R.id.fragment_ptdataedit_secondSwitch)
    public ImageView secondSwitch;
    @BindView(R.id.fragment_ptdataedit_reporterUnitSwitchImg)
    public ImageView reporterUnitSwitchImg;
    @BindView(R.id.fragment_ptdataedit_reporterSwitchImg)
    public ImageView reporterSwitchImg;
    @BindView(R.id.fragment_ptdataedit_progressSwitchImg)
    public ImageView progressSwitchImg;
    @BindView(R.id.fragment_ptdataedit_remarkSwitchImg)
    public ImageView remarkSwitchImg;
    @BindView(R.id.fragment_ptdataedit_appLogoSwitchImg)
    public ImageView appLogoSwitchImg;

    /**
     * Content rows show the bean's text while the matching switch is on and the shared hiddenText
     * label while it is off; title rows are always shown as stored.
     */
    @BindView(R.id.fragment_ptdataedit_companyContent)
    public TextView companyContent;
    @BindView(R.id.fragment_ptdataedit_mainTitleContent)
    public TextView mainTitleContent;
    @BindView(R.id.fragment_ptdataedit_weatherContent)
    public TextView weatherContent;
    @BindView(R.id.fragment_ptdataedit_timeContet)
    public TextView timeContet;
    @BindView(R.id.fragment_ptdataedit_secondTitle)
    public TextView secondTitle;
    @BindView(R.id.fragment_ptdataedit_secondTitleContent)
    public TextView secondTitleContent;
    @BindView(R.id.fragment_ptdataedit_reporterUnitTilte)
    public TextView reporterUnitTilte;
    @BindView(R.id.fragment_ptdataedit_reporterUnitContent)
    public TextView reporterUnitContent;
    @BindView(R.id.fragment_ptdataedit_reporterTitle)
    public TextView reporterTitle;
    @BindView(R.id.fragment_ptdataedit_reporterContent)
    public TextView reporterContent;
    @BindView(R.id.fragment_ptdataedit_progressTitle)
    public TextView progressTitle;
    @BindView(R.id.fragment_ptdataedit_progressContent)
    public TextView progressContent;
    @BindView(R.id.fragment_ptdataedit_remarkTitle)
    public TextView remarkTitle;
    @BindView(R.id.fragment_ptdataedit_remarkContent)
    public TextView remarkContent;

    /**
     * 内容编辑视图
     */
    @BindView(R.id.fragment_ptdataedit_editContentView)
    public EditContentView editContentView;

    /**
     * Colour picker opened by the colour row; the string it returns is stored in themeBackColor
     * and later parsed by refreshViews for the preview swatch.
     */
    @BindView(R.id.fragment_ptdataedit_PTTextColorView)
    public PTTextColorView ptTextColorView;
    @BindView(R.id.fragment_ptdataedit_secondTitleRel)
    public View secondTitleRel;
    /**
     * 主题颜色预览
     */
    @BindView(R.id.fragment_ptdataedit_colorView)
    public View colorView;

    /**
     * Receives the whole bean at the start of each refresh, so the header preview follows every
     * edit made here.
     */
    @BindView(R.id.fragment_ptdataedit_ptLogoHeadView)
    public PTLogoHeadView ptLogoHeadView;

    /**
     * Made visible in initViews; it and the close image both lead to saveAndExit.
     */
    @BindView(R.id.view_title_confirmBtn)
    public View confirmBtn;

    @BindView(R.id.view_title_centerTitle)
    public TextView centerTitle;

    /**
     * Created in initViews, so the time row can only be used after views are initialised.
     */
    public TimeSelectDialog timePicker;

    /**
     * 编辑数据
     */
    public PTEditDataBean editData;
    /**
     * Static and shared by every instance; the literal only holds until initViews replaces it with
     * the localized resource string.
     */
    public static String hiddenText = "已隐藏";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ptdataedit;
    }

    @Override
    public void initViews() {
        confirmBtn.setVisibility(View.VISIBLE);
        // Must run before the first refreshViews, otherwise hidden items would show the literal
        // default instead of the localized label.
        hiddenText = BaseApplication.getStringById(R.string.hidden);
        centerTitle.setText(BaseApplication.getStringById(R.string.edit_details));
        centerTitle.setVisibility(View.VISIBLE);
        timePicker = new TimeSelectDialog();
    }

    /**
     * 保存编辑数据并关闭界面
     */
    public void saveAndExit() {
        // Saving comes first so the stored copy includes every edit of this session; the cast
        // assumes the host activity is PingTuActivity.
        PTEditDataDao.savePTEditData(editData);
        KeyboardUtils.hideKeyboard(getBaseActivity());
        ((PingTuActivity) getBaseActivity()).hideEditFrame();
    }


    /**
     * Index codes: 0 company, 1 main title, 2 second title, 3 reporter unit, 4 reporter, 5
     * progress, 6 remark; onConfirm uses the same numbers. For example, index 3 passes the
     * reporter-unit title as both label and editable title.
     */
    public void showEditDialog(int index, String title, String content) {
        // 公司和主标题没有可编辑的标题
        String editTitle = index != 0 && index != 1 ? title : null;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(index, title, editTitle, content);
        // Each call sets a new listener on the shared editor; the index handed back to onConfirm,
        // not the outer parameter, chooses which field is written.
        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int index, String title, String content) {
                // Empty content is dropped: the field keeps its old value and its flag is not set,
                // so a switch that opened the editor stays off.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                switch (index) {
                    case 0:
                        // Confirming text also switches the item on; the main title (case 1) has
                        // no flag here because its visibility is held in PTThemeDataUtil.
                        editData.isCompany = true;
                        editData.company = content;
                        break;
                    case 1:
                        editData.mainTitle = content;
                        break;
                    case 2:
                        editData.isSecondTitle = true;
                        editData.secondTitle = title;
                        editData.secondTitleContent = content;
                        break;
                    case 3:
                        editData.isReporterUnit = true;
                        editData.reporterUnitTitle = title;
                        editData.reporterUnitContent = content;
                        break;
                    case 4:
                        editData.isReporter = true;
                        editData.reporterTitle = title;
                        editData.reporterContent = content;
                        break;
                    case 5:
                        editData.isProgress = true;
                        editData.progressTitle = title;
                        editData.progressContent = content;
                        break;
                    case 6:
                        editData.isRemark = true;
                        editData.remarkTitle = title;
                        editData.remarkContent = content;
                        break;
                    default:
                        break;
                }
                // Redraws the whole panel so the new text and switch state appear together.
                refreshViews();
            }
        });
    }

    @OnClick({R.id.view_title_closeImg, R.id.view_title_confirmBtn, R.id.fragment_ptdataedit_colorRel, R.id.fragment_ptdataedit_companySwitchImg,
            R.id.fragment_ptdataedit_mainTitleSwitchImg, R.id.fragment_ptdataedit_weatherSwitchImg, R.id.fragment_ptdataedit_timeSwitchImg,
            R.id.fragment_ptdataedit_secondSwitch, R.id.fragment_ptdataedit_reporterUnitSwitchImg, R.id.fragment_ptdataedit_reporterSwitchImg,
            R.id.fragment_ptdataedit_progressSwitchImg, R.id.fragment_ptdataedit_remarkSwitchImg, R.id.fragment_ptdataedit_appLogoSwitchImg,
            R.id.fragment_ptdataedit_companyContentRel, R.id.fragment_ptdataedit_mainTitleContentRel, R.id.fragment_ptdataedit_timeContentRel,
            R.id.fragment_ptdataedit_secondContentRel, R.id.fragment_ptdataedit_reporterUnitContentRel, R.id.fragment_ptdataedit_reporterContentRel,
            R.id.fragment_ptdataedit_progressContentRel, R.id.fragment_ptdataedit_remarkContentRel})
    public void onClick(View view) {
        // Close and confirm share one branch, so closing also saves.
        switch (view.getId()) {
            case R.id.view_title_closeImg:
            case R.id.view_title_confirmBtn:
                //保存退出
                saveAndExit();
                break;
            case R.id.fragment_ptdataedit_colorRel:
                // The swatch is redrawn through refreshViews rather than set directly, keeping it
                // in step with the header view.
                ptTextColorView.show(new PTTextColorView.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(String color) {
                        editData.themeBackColor = color;
                        refreshViews();
                    }
                });
                break;
            case R.id.fragment_ptdataedit_companySwitchImg:
                // Turning on an item with no text opens the editor instead, so the flag becomes
                // true only through a non-empty confirm. Example: isCompany false and company
                // empty opens editor 0; isCompany true with empty company just toggles off.
                if (!editData.isCompany && TextUtils.isEmpty(editData.company)) {
                    showEditDialog(0, BaseApplication.getStringById(R.string.company), editData.company);
                    return;
                }
                editData.isCompany = !editData.isCompany;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_mainTitleSwitchImg:
                // The toggle is stored through PTThemeDataUtil, not in editData, so it is not part
                // of the bean saved by saveAndExit.
                PTThemeDataUtil.setMainTitleGone(!PTThemeDataUtil.isMainTitleGone());
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_weatherSwitchImg:
                // Weather has no content check; its text comes from LocationManager2, not from the
                // bean.
                editData.isWeather = !editData.isWeather;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_timeSwitchImg:
                // Plain toggle; a zero time still displays because formatTime falls back to the
                // current moment.
                editData.isTime = !editData.isTime;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_secondSwitch:
                // Same empty-content rule as the company switch; here the bean's own second title
                // is passed as the editable label.
                if (!editData.isSecondTitle && TextUtils.isEmpty(editData.secondTitleContent)) {
                    showEditDialog(2, editData.secondTitle, editData.secondTitleContent);
                    return;
                }
                editData.isSecondTitle = !editData.isSecondTitle;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_reporterUnitSwitchImg:
                if (!editData.isReporterUnit && TextUtils.isEmpty(editData.reporterUnitContent)) {
                    showEditDialog(3, editData.reporterUnitTitle, editData.reporterUnitContent);
                    return;
                }
                editData.isReporterUnit = !editData.isReporterUnit;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_reporterSwitchImg:
                if (!editData.isReporter && TextUtils.isEmpty(editData.reporterContent)) {
                    showEditDialog(4, editData.reporterTitle, editData.reporterContent);
                    return;
                }
                editData.isReporter = !editData.isReporter;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_progressSwitchImg:
                if (!editData.isProgress && TextUtils.isEmpty(editData.progressContent)) {
                    showEditDialog(5, editData.progressTitle, editData.progressContent);
                    return;
                }
                editData.isProgress = !editData.isProgress;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_remarkSwitchImg:
                if (!editData.isRemark && TextUtils.isEmpty(editData.remarkContent)) {
                    showEditDialog(6, editData.remarkTitle, editData.remarkContent);
                    return;
                }
                editData.isRemark = !editData.isRemark;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_appLogoSwitchImg:
                // No content to check, so the app logo switch always just flips.
                editData.isAPPLogo = !editData.isAPPLogo;
                refreshViews();
                break;
            case R.id.fragment_ptdataedit_companyContentRel:
                // Content rows open the editor whatever the switch state; a non-empty confirm then
                // also turns the item on.
                showEditDialog(0, BaseApplication.getStringById(R.string.company), editData.company);
                break;
            case R.id.fragment_ptdataedit_mainTitleContentRel:
                showEditDialog(1, BaseApplication.getStringById(R.string.title), editData.mainTitle);
                break;
            case R.id.fragment_ptdataedit_timeContentRel:
                // The picked time string is parsed to a timestamp and the time item is switched on
                // at the same moment.
                timePicker.showDialog(getContext(), new TimeSelectDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(String time) {
                        editData.isTime = true;
                        editData.time = DateUtils.parseDateTime(time);
                        refreshViews();
                    }
                });
                break;
            case R.id.fragment_ptdataedit_secondContentRel:
                showEditDialog(2, editData.secondTitle, editData.secondTitleContent);
                break;
            case R.id.fragment_ptdataedit_reporterUnitContentRel:
                showEditDialog(3, editData.reporterUnitTitle, editData.reporterUnitContent);
                break;
            case R.id.fragment_ptdataedit_reporterContentRel:
                showEditDialog(4, editData.reporterTitle, editData.reporterContent);
                break;
            case R.id.fragment_ptdataedit_progressContentRel:
                showEditDialog(5, editData.progressTitle, editData.progressContent);
                break;
            case R.id.fragment_ptdataedit_remarkContentRel:
                showEditDialog(6, editData.remarkTitle, editData.remarkContent);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新数据
     */
    public final void refreshViews() {
        // The header gets the bean before the panel widgets are updated, so both reflect the same
        // state.
        ptLogoHeadView.setPTEditData(editData);
        //主标题开关
        if (!PTThemeDataUtil.isMainTitleGone()) {
            mainTitleSwitchImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            mainTitleSwitchImg.setImageResource(R.drawable.icon_switch_n);
        }
        //公司开关
        if (editData.isCompany) {
            companySwitchImg.setImageResource(R.drawable.icon_switch_p);
            companyContent.setText(editData.company);
        } else {
            companySwitchImg.setImageResource(R.drawable.icon_switch_n);
            companyContent.setText(hiddenText);
        }
        mainTitleContent.setText(editData.mainTitle);
        //天气
        weatherContent.setText(LocationManager2.getWeatherText());
        if (editData.isWeather) {
            weatherSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            weatherSwitch.setImageResource(R.drawable.icon_switch_n);
        }
        //时间
        timeContet.setText(formatTime(editData.time));
        if (editData.isTime) {
            timeSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            timeSwitch.setImageResource(R.drawable.icon_switch_n);
        }
        //第二标题
        secondTitle.setText(editData.secondTitle);
        if (editData.isSecondTitle) {
            secondSwitch.setImageResource(R.drawable.icon_switch_p);
            secondTitleContent.setText(editData.secondTitleContent);
        } else {
            secondSwitch.setImageResource(R.drawable.icon_switch_n);
            secondTitleContent.setText(hiddenText);
        }
        reporterUnitTilte.setText(editData.reporterUnitTitle);
        //采录单位
        if (editData.isReporterUnit) {
            reporterUnitSwitchImg.setImageResource(R.drawable.icon_switch_p);
            reporterUnitContent.setText(editData.reporterUnitContent);
        } else {
            reporterUnitSwitchImg.setImageResource(R.drawable.icon_switch_n);
            reporterUnitContent.setText(hiddenText);
        }
        //采录人；
        reporterTitle.setText(editData.reporterTitle);
        if (editData.isReporter) {
            reporterSwitchImg.setImageResource(R.drawable.icon_switch_p);
            reporterContent.setText(editData.reporterContent);
        } else {
            reporterSwitchImg.setImageResource(R.drawable.icon_switch_n);
            reporterContent.setText(hiddenText);
        }
        //进度
        progressTitle.setText(editData.progressTitle);
        if (editData.isProgress) {
            progressContent.setText(editData.progressContent);
            progressSwitchImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            progressContent.setText(hiddenText);
            progressSwitchImg.setImageResource(R.drawable.icon_switch_n);
        }
        //备注
        remarkTitle.setText(editData.remarkTitle);
        if (editData.isRemark) {
            remarkSwitchImg.setImageResource(R.drawable.icon_switch_p);
            remarkContent.setText(editData.remarkContent);
        } else {
            remarkSwitchImg.setImageResource(R.drawable.icon_switch_n);
            remarkContent.setText(hiddenText);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeBackColor has to hold a form it accepts, such as "#RRGGBB".
        colorView.setBackgroundColor(Color.parseColor(editData.themeBackColor));
        //应用LOGO
        if (editData.isAPPLogo) {
            appLogoSwitchImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            appLogoSwitchImg.setImageResource(R.drawable.icon_switch_n);
        }
    }

    /**
     * 设置品牌LOGO
     */
    public void setBrandLogo(String path) {
        // The brand logo has no switch in this panel; the path reaches the display only through
        // the bean passed to ptLogoHeadView on refresh.
        editData.isBrandLogo = true;
        editData.brandLogo = path;
        refreshViews();
    }

    /**
     * 按标签加载编辑数据并刷新
     */
    public boolean loadEditData(String tag) {
        // An empty or null tag returns false before any lookup, leaving the current editData
        // untouched.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        // editData is assigned before the null check, so a missed lookup leaves the field null as
        // well as returning false.
        editData = PTEditDataDao.getPTEditDataByTag(tag);
        if (editData == null) {
            return false;
        }
        // Refresh runs only after a successful load, so the panel never redraws from a null bean
        // here.
        refreshViews();
        return true;
    }

    /**
     * Zero stands for "no time set" and is replaced by the current time. Example: formatTime(0)
     * formats System.currentTimeMillis(); any other value is formatted as given.
     */
    public static String formatTime(long timestamp) {
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        }
        return DateUtils.formatDashDate(timestamp);
    }

    @Override
    public void handleMessage(Message msg) {

    }



}
