package com.melvevel.project.ui.wmedit;

import android.graphics.Paint;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditCustomContentView;
import com.melvevel.project.ui.view.EditNumberView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.WMCountView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.view.list.TimeListView;
import com.melvevel.project.ui.watermark.view.WMTMScaleView;
import com.melvevel.project.ui.wmedit.adapter.BuildEditAdapter;
import com.melvevel.project.ui.wmedit.adapter.CustomItemEditAdapter;
import com.wmedit.camera.R;

import app.database.dao.BuildEditDao;
import app.database.dao.BuildNameDao;
import app.database.dao.CustomItemEditDao;
import app.callback.CompletionCallback;
import app.watermark.item.CopyrightUtil;
import app.watermark.item.Custom2Util;
import app.watermark.item.Custom3Util;
import app.watermark.item.CustomUtil;
import app.watermark.item.EngineeringUtil;
import app.watermark.item.CoordinatesUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMLivePhotoUtil;
import app.watermark.edit.BackColorUtil;
import app.watermark.edit.CountWatermarkStore;
import app.watermark.edit.ColorSelectView;
import app.watermark.edit.ScaleRatioUtil;
import app.util.LanguageUtil;
import app.util.SpUtils;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose row list and toggle rows change with waterMarkTag, so most views are shown or
 * hidden again each time setup or refreshSwitchViews runs.
 */
public class BuildEditFragment extends BaseFragment {
    @BindView(R.id.fragment_buildedit_editContentView)
    public EditContentView editContentView;
    @BindView(R.id.fragment_buildedit_editTimeLonLatRel)
    public View editTimeLonLatRel;
    @BindView(R.id.view_title_lefttitle)
    public TextView lefttitle;
    @BindView(R.id.fragment_buildedit_buildingEditRecyclerView)
    public RecyclerView myRecyclerView;
    @BindView(R.id.fragment_buildedit_logoHeadView)
    public LogoHeadView logoHeadView;
    @BindView(R.id.fragment_buildedit_timeListView)
    public TimeListView timeListView;
    @BindView(R.id.fragment_buildedit_latLngListView)
    public LatLngListView latLngListView;
    @BindView(R.id.fragment_buildedit_editCustomContentView)
    public EditCustomContentView editCustomContentView;
    @BindView(R.id.fragment_buildedit_editMemberView)
    public EditNumberView editNumberView;
    @BindView(R.id.fragment_buildedit_customRecycler)
    public RecyclerView customRecycler;

    public CustomItemEditAdapter customItemAdapter;

    @BindView(R.id.fragment_buildedit_addCustomRel)
    public RelativeLayout addCustomRel;
    @BindView(R.id.fragment_buildedit_wmcountview)
    public WMCountView wmCountView;
    @BindView(R.id.view_title_themeText)
    public TextView themeText;

    @BindView(R.id.fragment_buildedit_TMScaleView)
    public WMTMScaleView wmtmScaleView;

    @BindView(R.id.fragment_buildedit_backTypeSwitch)
    public ImageView backTypeSwitch;
    @BindView(R.id.fragment_buildedit_backTypeRel)
    public View backTypeRel;

    @BindView(R.id.fragment_buildedit_xianchangpaizhaoRel)
    public View xianchangpaizhaoRel;
    @BindView(R.id.fragment_buildedit_xianchangpaizhao_switchBtn)
    public ImageView switchBtn;
    /**
     * Last non-empty address passed to setAddress; stays null until the first such call.
     */
    public String addressText;
    /**
     * Created in initViews; setup, refreshTagViews and setAddress use it directly, so they need
     * initViews to have run first.
     */
    public BuildEditAdapter buildEditAdapter;
    /**
     * Rows for the current tag, edited in place by the list listeners and written out by saveData;
     * stays null if the tag matches no branch in loadBuildEditBeans.
     */
    public List<BuildEditBean> editBeans;
    /**
     * Index of the last clicked row (0 by default); the time and lat/lng listeners write into
     * editBeans at this index.
     */
    public int selectedPosition;
    /**
     * Run at the end of every saveData call.
     */
    public CompletionCallback saveCallback;
    public String waterMarkTag;
    /**
     * In create mode, the id returned by BuildNameDao.createBuildName; otherwise taken from the
     * adapter's first bean, or null when it has none. New rows and new custom items are stamped
     * with it.
     */
    public String buildNameId;
    /**
     * When true and the tag is a local theme, saveData inserts fresh copies of the rows instead of
     * updating them.
     */
    public boolean createMode;

    @BindView(R.id.fragment_buildedit_dateFormatRel)
    public RelativeLayout dateFormatRel;
    @BindView(R.id.fragment_buildedit_dateFormatContent)
    public TextView dateFormatContent;

    @BindView(R.id.fragment_build_theme_coordinatesThemeSwitchBtn)
    public ImageView coordinatesThemeSwitchBtn;
    @BindView(R.id.fragment_build_coordinatesThemeRel)
    public RelativeLayout coordinatesThemeRel;

    @BindView(R.id.fragment_build_theme_coordinatesThemeHalfScaleText)
    public TextView coordinatesThemeHalfScaleText;

    @BindView(R.id.fragment_buildedit_buildingTheme)
    public LinearLayout buildingTheme;
    /**
     * Created only for the "Engineering" tag in setup; when it is null, saveData skips save and
     * refreshSwitchViews skips refreshPercent.
     */
    public ColorSelectView themeHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buildedit;
    }

    @Override
    public void handleMessage(Message message) {

    }

    /**
     * Order matters: the rows are loaded before refreshTagViews hands them to the adapter, and
     * before getDefaultTitle reads them; buildNameId is resolved after the adapter has received
     * editBeans.
     */
    public void setup(String tag, boolean isCreateMode, CompletionCallback callback) {
        this.waterMarkTag = tag;
        this.createMode = isCreateMode;
        this.saveCallback = callback;

        // Only Engineering gets the theme colour block; a click on its half row opens the scale
        // view, and finishing the seek refreshes the switch rows so the shown percent updates.
        if ("Engineering".equals(waterMarkTag)) {
            buildingTheme.setVisibility(View.VISIBLE);
            this.themeHelper = new ColorSelectView(buildingTheme);
            this.themeHelper.setListener(new ColorSelectView.OnSelectListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.fragment_build_halfRel:
                            wmtmScaleView.bindWatermark(waterMarkTag, new WMTMScaleView.SeekFinishListener() {
                                @Override
                                public void onSeekFinished() {
                                    refreshSwitchViews();
                                }
                            });
                            break;
                    }
                }
            });
        } else
            buildingTheme.setVisibility(View.GONE);

        // The count row is shown only for Custom and Engineering, matching hasCountView.
        if (hasCountView())
            wmCountView.setVisibility(View.VISIBLE);
        else
            wmCountView.setVisibility(View.GONE);

        loadBuildEditBeans();
        refreshTagViews();
        refreshSwitchViews();

        // Create mode registers a new build-name record titled from the current rows; for example,
        // Custom with an empty first row gets the customize string as its title.
        if (this.createMode)
            this.buildNameId = BuildNameDao.createBuildName(waterMarkTag, getDefaultTitle());
        else
            this.buildNameId = this.buildEditAdapter.beans != null && this.buildEditAdapter.beans.size() > 0 ? this.buildEditAdapter.beans.get(0).buildNameId : null;

        // The custom item list and its add row start hidden; confirming a custom edit hides them
        // again.
        hideCustomViews();
    }

    @Override
    public void initViews() {
        this.lefttitle.setText(getResources().getString(R.string.edit_details));

        // Nested scrolling is turned off so the list does not scroll on its own inside the parent
        // view.
        this.customRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager customLayoutManager = new LinearLayoutManager(getContext());
        customRecycler.setLayoutManager(customLayoutManager);
        customItemAdapter = new CustomItemEditAdapter(getContext());
        customRecycler.setAdapter(customItemAdapter);
        customItemAdapter.setItemClickListener(new CustomItemEditAdapter.CustomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the custom editor filled from this bean, and confirming edits that same
                // bean in place.
                showCustomEdit(customItemAdapter.beans.get(position));
            }
        });

        this.themeText.setVisibility(View.VISIBLE);
        // setFlags replaces every paint flag with the underline flag alone, so antialiasing has to
        // be turned back on on the next line.
        this.themeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.themeText.getPaint().setAntiAlias(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(layoutManager);
        myRecyclerView.setNestedScrollingEnabled(false);
        buildEditAdapter = new BuildEditAdapter(getContext(), this);
        myRecyclerView.setAdapter(buildEditAdapter);
        // Records the clicked index for later time and lat/lng choices, marks the bean selected,
        // and calls handleItemClick first with the bean's stored position and, after the redraw,
        // with the adapter index.
        buildEditAdapter.setItemClickListener(new BuildEditAdapter.BuildItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedPosition = position;
                BuildEditBean buildEditBean = editBeans.get(position);
                buildEditBean.isSelect = true;
                buildEditAdapter.handleItemClick(buildEditBean.position);
                buildEditAdapter.notifyDataSetChanged();
                buildEditAdapter.handleItemClick(position);
            }
        });

        // Opens the number editor with the tag's stored count text.
        this.wmCountView.setViewClickListener(new WMCountView.ClickListener() {
            @Override
            public void onAction() {
                editNumberView.setData(waterMarkTag, BaseApplication.getStringById(R.string.count), CountWatermarkStore.getContent(waterMarkTag));
                editNumberView.setVisibility(View.VISIBLE);
            }
        });

        // A null value leaves the stored count untouched; any other value turns the count on for
        // this tag and stores it, and the tag views refresh in both cases.
        this.editNumberView.setClickListener(new EditNumberView.NumberListener() {
            @Override
            public void onNumberConfirmed(String title, String value) {
                if (value != null) {
                    CountWatermarkStore.setCountShown(waterMarkTag, true);
                    CountWatermarkStore.setContent(waterMarkTag, value);
                    wmCountView.setWMTag(waterMarkTag);
                }
                refreshTagViews();
            }
        });

        // Type 0 sets the time format of the selected row only; type 1 sets the date format for
        // the whole tag and also updates the date format row and any open content editor. Both
        // redraw the list.
        this.timeListView.setClickListener(new TimeListView.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int type, int position) {
                if (type == 0) {
                    editBeans.get(selectedPosition).timePosition = position;
                } else if (type == 1) {
                    WMThemeUtil.setDateFormatPosition(waterMarkTag, position);
                    refreshSwitchViews();
                    if (editContentView != null && editContentView.getVisibility() == View.VISIBLE) {
                        editContentView.setFormatText(position);
                    }
                }
                buildEditAdapter.notifyDataSetChanged();
            }
        });

        this.latLngListView.setClickListener(new LatLngListView.OnLatLngSelectedListener() {
            @Override
            public void onLatLngSelected(String latLng, int position) {
                // For Custom2, rows 4 and 5 always take the same lat/lng format as each other,
                // besides the selected row, so that tag needs at least six rows.
                if ("Custom2".equals(waterMarkTag)) {
                    editBeans.get(4). latlonPosition = position;
                    editBeans.get(5). latlonPosition = position;
                }
                editBeans.get(selectedPosition).latlonPosition = position;
                buildEditAdapter.notifyDataSetChanged();
                if (editContentView != null && editContentView.getVisibility() == View.VISIBLE) {
                    editContentView.setFormatText(position);
                }
            }
        });

        // The time/lat-lng row and the xianchangpaizhao row appear only when LanguageUtil reports
        // Chinese.
        if (LanguageUtil.isChinese()) {
            this.editTimeLonLatRel.setVisibility(View.VISIBLE);
            this.xianchangpaizhaoRel.setVisibility(View.VISIBLE);
        } else {
            this.editTimeLonLatRel.setVisibility(View.GONE);
            this.xianchangpaizhaoRel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.view_title_confirmBtn, R.id.view_title_closeImg,
            R.id.fragment_buildedit_completeBtn, R.id.fragment_buildedit_dateFormatRel, R.id.fragment_build_theme_coordinatesThemeSwitchBtn, R.id.fragment_buildedit_addCustomRel,
            R.id.fragment_buildedit_xianchangpaizhao_switchBtn, R.id.fragment_build_coordinatesThemeHalfScaleRel, R.id.fragment_buildedit_backTypeSwitch, R.id.fragment_buildedit_editTimeLonLatRel,
            R.id.view_title_themeText})
    public void onClick(View view) {
        // Confirm, close and complete all lead to the same save, so closing the screen keeps the
        // edits.
        switch (view.getId()) {
            case R.id.view_title_confirmBtn:
            case R.id.view_title_closeImg:
            case R.id.fragment_buildedit_completeBtn:
                saveData();
                break;
            case R.id.view_title_themeText:
            case R.id.fragment_buildedit_editTimeLonLatRel:
                // The theme screen is launched before saveData, so saveCallback runs after the
                // launch call.
                WaterMarkThemeActivity.launch(getBaseActivity(), waterMarkTag);
                // opening the theme screen also saves the current edits
                saveData();
                break;
            case R.id.fragment_buildedit_backTypeSwitch:
                // Any non-zero back type becomes 0 and 0 becomes 1; for example a stored 2 turns
                // into 0.
                int type = WMThemeUtil.getBackType(waterMarkTag);
                if (type != 0)
                    type = 0;
                else
                    type = 1;
                WMThemeUtil.setBackType(waterMarkTag, type);
                refreshSwitchViews();
                break;
            case R.id.fragment_build_coordinatesThemeHalfScaleRel:
                // Opens the scale view for this tag; when the seek ends, the switch rows redraw so
                // the scale text shows the new value.
                wmtmScaleView.bindWatermark(waterMarkTag, new WMTMScaleView.SeekFinishListener() {
                    @Override
                    public void onSeekFinished() {
                        refreshSwitchViews();
                    }
                });
                break;
            case R.id.fragment_buildedit_dateFormatRel:
                showDateFormatList();
                break;
            case R.id.fragment_buildedit_addCustomRel:
                // A null bean makes the editor create a new custom item on confirm.
                showCustomEdit(null);
                break;
            case R.id.fragment_build_theme_coordinatesThemeSwitchBtn:
                // Flips the back colour flag, and the refresh then redraws its switch icon.
                boolean isSet = BackColorUtil.isBackColorSet(waterMarkTag);
                BackColorUtil.setBackColorEnabled(waterMarkTag, !isSet);
                refreshSwitchViews();
                break;
            case R.id.fragment_buildedit_xianchangpaizhao_switchBtn:
                // Flips the live photo flag; refreshSwitchViews redraws the switch icon from the
                // stored value.
                boolean enable = WMLivePhotoUtil.isLivePhotoEnabled(waterMarkTag);
                WMLivePhotoUtil.setLivePhotoEnabled(waterMarkTag, !enable);
                refreshSwitchViews();
                break;
        }
    }

    public void showDateFormatList() {
        // Mode 1 edits the tag-wide date format, preselecting its stored index.
        this.timeListView.showOptions(1, WMThemeUtil.getDateFormatPosition(waterMarkTag));
    }

    public void showTimeList() {
        // Mode 0 edits the selected row's time format, yet the preselected index is the tag-wide
        // date format, not the row's timePosition.
        this.timeListView.showOptions(0, getDateFormatIndex());
    }

    public void resetLatLngList() {
        // Shows the list with no preselected entry; the choice comes back through
        // onLatLngSelected.
        this.latLngListView.show();
    }

    public int getDateFormatIndex() {
        return WMThemeUtil.getDateFormatPosition(waterMarkTag);
    }

    public void saveData() {
        if (isLocalTheme() && this.createMode) {
            ArrayList<BuildEditBean> beans = new ArrayList<>();
            for (int i = 0; i < editBeans.size(); ++i) {
                BuildEditBean bean = new BuildEditBean();
                // The id joins the current millis with the row index as text, e.g. millis 5000 and
                // index 2 give "50002".
                bean.buildEditBeanId = "" + System.currentTimeMillis() + i;
                bean.waterMarkTag = waterMarkTag;
                // position is reset to the list index, so the saved order matches what the list
                // showed.
                bean.position = i;
                bean.buildNameId = buildNameId;
                bean.isClick = editBeans.get(i).isClick;
                bean.isSelect = editBeans.get(i).isSelect;
                bean.title = editBeans.get(i).title;
                bean.content = editBeans.get(i).content;
                bean.timePosition = editBeans.get(i).timePosition;
                bean.latlonPosition = editBeans.get(i).latlonPosition;

                beans.add(bean);
            }
            BuildEditDao.insertBuildEdits(beans);
            // Writes 0 under the select key that belongs to this tag.
            if ("Custom".equals(waterMarkTag))
                SpUtils.getInstance().putInt("key_wmcustomutil_select", 0);
            else if ("Engineering".equals(waterMarkTag))
                SpUtils.getInstance().putInt("key_wmengineerutil_select", 0);
            else if ("Coordinates".equals(waterMarkTag))
                SpUtils.getInstance().putInt("key_wmcoordinatesutil_select", 0);
            else if ("Custom2".equals(waterMarkTag))
                SpUtils.getInstance().putInt("key_wmcustom2util_select", 0);
            else if ("Custom3".equals(waterMarkTag))
                SpUtils.getInstance().putInt("key_wmcustom3util_select", 0);
        } else {
            // Updates the rows, then retitles the build-name entries whose id matches the first
            // row's buildNameId, which happens only when there are at least two rows.
            BuildEditDao.updateBuildEdits(editBeans);
            List<BuildNameBean> names = BuildNameDao.getSortedBuildNames(waterMarkTag);
            Log.e("ceshi", "saveData: list.size() == " + names.size());
            if (names != null && names.size() > 0) {
                for (int i = 0; i < names.size(); i++) {
                    BuildNameBean buildname = names.get(i);
                    if (editBeans.size() > 1 && buildname.buildNameId.equals(editBeans.get(0).buildNameId)) {
                        buildname.title = getDefaultTitle();
                        BuildNameDao.updateBuildName(buildname);
                    }
                }
            }
        }

        // The Engineering theme colour choice is stored together with the rows.
        if (themeHelper != null)
            themeHelper.save();

        // The callback runs last, after all writes above.
        if (saveCallback != null)
            saveCallback.onComplete();
    }

    public final String getDefaultTitle() {
        String title = editBeans.get(0).content;
        if ("Coordinates".equals(waterMarkTag))
            title = editBeans.get(editBeans.size() - 1).content;
        if (!TextUtils.isEmpty(title) && title.equals(BaseApplication.getStringById(R.string.hidden)))
            title = null;
        if (TextUtils.isEmpty(title)) {
            if ("Custom".equals(waterMarkTag))
                title = BaseApplication.getStringById(R.string.customize);
            else if ("Engineering".equals(waterMarkTag))
                title = BaseApplication.getStringById(R.string.engineering_name);
            else if ("Coordinates".equals(waterMarkTag))
                title = BaseApplication.getStringById(R.string.yuandaojingwei);
            else if ("Custom2".equals(waterMarkTag))
                title = BaseApplication.getStringById(R.string.customize) + "2";
            else if ("Custom3".equals(waterMarkTag))
                title = BaseApplication.getStringById(R.string.customize) + "3";
        }
        return title;
    }

    public final void hideCustomViews() {
        // Hides both the custom item list and its add row.
        customRecycler.setVisibility(View.GONE);
        addCustomRel.setVisibility(View.GONE);
    }

    /**
     * With a null bean the editor opens blank with type 0; otherwise it is filled with the bean's
     * lightType, title and content.
     */
    public final void showCustomEdit(CustomItemEditBean editBean) {
        int position = 0;
        String title = "";
        String content = "";
        if (editBean != null) {
            position = editBean.lightType;
            title = editBean.title;
            content = editBean.content;
        }
        editCustomContentView.setVisibility(View.VISIBLE);
        editCustomContentView.setData(position, BaseApplication.getStringById(R.string.edit_details), title, content);
        // The listener is replaced on each call, so the bean captured here is always the one that
        // was opened last.
        editCustomContentView.setClickListener(new EditCustomContentView.ContentListener() {
            @Override
            public void onConfirm(int position, String title, String value) {
                CustomItemEditBean editBean0 = editBean;
                // A new item gets a millis id, is selected and clickable, goes after the current
                // items (position equals the adapter's item count, e.g. 3 items give position 3)
                // and is tied to buildNameId.
                if (editBean0 == null) {
                    editBean0 = new CustomItemEditBean();
                    editBean0.customEditBeanId = System.currentTimeMillis();
                    editBean0.waterMarkTag = waterMarkTag;
                    editBean0.isSelect = true;
                    editBean0.isClick = true;
                    editBean0.position = customItemAdapter.getItemCount();
                    editBean0.buildNameId = buildNameId;
                }
                editBean0.title = title;
                editBean0.content = value;
                editBean0.lightType = position;
                // Both new and existing items are saved through the same call before the custom
                // views are hidden.
                CustomItemEditDao.saveItem(editBean0);
                hideCustomViews();
            }
        });
    }

    /**
     * A tag that matches no branch leaves editBeans unchanged, which is null on the first call.
     */
    public final void loadBuildEditBeans() {
        if ("Custom".equals(waterMarkTag))
            editBeans = CustomUtil.getBuildEditBeans();
        else if ("Engineering".equals(waterMarkTag))
            editBeans = EngineeringUtil.getBuildEditBeans();
        else if ("Coordinates".equals(waterMarkTag))
            editBeans = CoordinatesUtil.getBuildEditBeans();
        else if ("Custom2".equals(waterMarkTag))
            editBeans = Custom2Util.getBuildEditBeans();
        else if ("Custom3".equals(waterMarkTag))
            editBeans = Custom3Util.getBuildEditBeans();
        else if ("Copyright".equals(waterMarkTag))
            editBeans = CopyrightUtil.getBuildEditBeans();
    }

    public final void refreshSwitchViews() {
        // The back type row exists only for Custom; a stored 0 shows the off icon and any other
        // value shows the on icon.
        if (isCustomTheme()) {
            backTypeRel.setVisibility(View.VISIBLE);
            if (WMThemeUtil.getBackType(waterMarkTag) == 0)
                backTypeSwitch.setImageResource(R.drawable.icon_switch_n);
            else
                backTypeSwitch.setImageResource(R.drawable.icon_switch_p);
        } else
            backTypeRel.setVisibility(View.GONE);

        // The live photo switch is redrawn from the stored flag, so it also reflects the toggle in
        // onClick.
        if (WMLivePhotoUtil.isLivePhotoEnabled(waterMarkTag))
            switchBtn.setImageResource(R.drawable.icon_switch_p);
        else
            switchBtn.setImageResource(R.drawable.icon_switch_n);

        // Custom2 has no date format row; for other tags the stored index picks one of the
        // DateUtils samples, so it must lie within that list.
        if (!"Custom2".equals(waterMarkTag)) {
            dateFormatRel.setVisibility(View.VISIBLE);
            int datePosition = WMThemeUtil.getDateFormatPosition(waterMarkTag);
            List<String> dataFormats = DateUtils.getDateSamples();
            String dateFormatStr = dataFormats.get(datePosition);
            dateFormatContent.setText(dateFormatStr);
        } else
            dateFormatRel.setVisibility(View.GONE);

        // Engineering updates its theme helper's percent display, e.g. after the scale view seek
        // ends.
        if ("Engineering".equals(waterMarkTag) && this.themeHelper != null)
            this.themeHelper.refreshPercent();

        // The back colour switch and the scale text are shown only for the tags named in
        // hasCoordinatesSwitch.
        if (hasCoordinatesSwitch()) {
            coordinatesThemeRel.setVisibility(View.VISIBLE);
            if (BackColorUtil.isBackColorSet(waterMarkTag))
                coordinatesThemeSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            else
                coordinatesThemeSwitchBtn.setImageResource(R.drawable.icon_switch_n);

            // The scale percent is shown as a fraction: 75 becomes "0.75" and 100 becomes "1.0".
            coordinatesThemeHalfScaleText.setText("" + ScaleRatioUtil.getScalePercent(waterMarkTag) * 1.0f / 100);
        } else
            coordinatesThemeRel.setVisibility(View.GONE);
    }

    /**
     * True only for Coordinates, Custom2 and Custom3.
     */
    public final boolean hasCoordinatesSwitch() {
        return "Coordinates".equals(waterMarkTag)
                || "Custom2".equals(waterMarkTag)
                || "Custom3".equals(waterMarkTag);
    }

    /**
     * Pushes the tag to the logo and count views and hands the current rows to the adapter.
     */
    public void refreshTagViews() {
        this.logoHeadView.setWMTag(waterMarkTag);
        this.wmCountView.setWMTag(waterMarkTag);
        this.buildEditAdapter.replaceItems(editBeans);
    }

    /**
     * Does nothing if called before initViews has created the adapter.
     */
    public void notifyAdapterChanged() {
        if (buildEditAdapter != null)
            buildEditAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty address is ignored and the previous one is kept; otherwise the list redraws
     * and an open content editor refreshes its address text.
     */
    public void setAddress(String address) {
        if (TextUtils.isEmpty(address))
            return;
        this.addressText = address;
        buildEditAdapter.notifyDataSetChanged();
        if (editContentView != null && editContentView.getVisibility() == View.VISIBLE)
            editContentView.setAddressText();
    }

    /**
     * Closes the first visible overlay in a fixed order (content editor, number editor, time list,
     * lat/lng list, scale view) and returns false; it returns true only when none of them is
     * showing.
     */
    public boolean handleBackPressed() {
        if (editContentView.getVisibility() == View.VISIBLE) {
            editContentView.dismiss();
            return false;
        }
        if (editNumberView.getVisibility() == View.VISIBLE) {
            editNumberView.dismiss();
            return false;
        }
        if (timeListView.getVisibility() == View.VISIBLE) {
            timeListView.setVisibility(View.GONE);
            return false;
        }

        if (latLngListView.getVisibility() == View.VISIBLE) {
            latLngListView.setVisibility(View.GONE);
            return false;
        }

        if (wmtmScaleView.getVisibility() == View.VISIBLE) {
            wmtmScaleView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * True only for Custom and Engineering, the tags that show the count row.
     */
    public final boolean hasCountView() {
        return "Custom".equals(waterMarkTag) || "Engineering".equals(waterMarkTag);
    }

    /**
     * Only Custom counts here; it controls the back type row.
     */
    public final boolean isCustomTheme() {
        return "Custom".equals(waterMarkTag);
    }

    public final boolean isLocalTheme() {
        return "Custom".equals(waterMarkTag)
                || "Engineering".equals(waterMarkTag)
                || "Coordinates".equals(waterMarkTag)
                || "Custom2".equals(waterMarkTag)
                || "Custom3".equals(waterMarkTag);
    }
}
