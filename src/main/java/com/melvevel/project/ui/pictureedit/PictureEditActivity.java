/*
 * Screen where the user picks pictures, lays a chosen watermark view over them and generates the
 * watermarked images. Pictures flow from SelectPictureFragment through closeSelectPicture into
 * EditPictureFragment and the bottom preview strip. The current tag (mWaterMarkTag) and its view
 * (currentWaterMarkView) are shared state that most methods read. Editor fragments sit in
 * containers whose visibility works as a stack that the back key unwinds. Their callbacks come
 * back through waterMarkCallBack, SwitchWMItemCallBack and CallBackListener instances, which
 * refresh through setWaterMarkTheme and setData, and delayed notifyRatio calls lay out the editor
 * again once views have settled.
 */
package com.melvevel.project.ui.pictureedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wmedit.camera.R;
import com.melvevel.project.constant.Constant;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.http.oss.UploadPictureUtil;
import com.melvevel.project.interinface.CallBackListener;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.fragment.WaterMarkGroupFragment;
import com.melvevel.project.ui.pictureedit.adapter.EditPictureAdapter;
import com.melvevel.project.ui.pictureedit.adapter.MyFragmentsAdapter;
import com.melvevel.project.ui.pictureedit.adapter.PictureEditPreviewAdapter;
import com.melvevel.project.ui.pictureedit.fragment.EditPictureFragment;
import com.melvevel.project.ui.pictureedit.fragment.SelectPictureFragment;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.view.MyViewPager;
import com.melvevel.project.ui.watermark.util.WMBabyUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentViewUtil;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.ui.wmedit.CommonEditFragment;
import com.melvevel.project.ui.wmedit.LocationFragment;
import com.melvevel.project.ui.wmedit.SwitchWMItemFragment;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import com.melvevel.project.util.SPUtil;
import com.melvevel.project.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements four listener interfaces so the selection page, the editor adapter, the watermark
 * group and the project switcher can all call back into this screen.
 */
public class PictureEditActivity extends BaseActivity implements SelectPictureFragment.ClickListener,EditPictureAdapter.ClickListener,WaterMarkGroupFragment.WaterMarkListener,SwitchWMItemFragment.SwitchWMItemListener {


    /**
     * Starts the screen with no extras; the initial state comes from SPUtil and from the fragments
     * built in initContentView.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, PictureEditActivity.class);
        context.startActivity(intent);
    }



    @BindView(R.id.activity_pictureedit_selectPictureFrame)
    FrameLayout selectPictureFrame;

    /**
     * Created and attached in initContentView; its selection is read back in closeSelectPicture
     * when its frame is hidden.
     */
    private SelectPictureFragment selectPictureFragment;//选中页面
    @BindView(R.id.activity_pictureedit_viewpage)
    MyViewPager mXViewPager;
    /**
     * Pages of the ViewPager; only editPictureFragment is ever added.
     */
    private List<BaseFragment> mFragments;

    /**
     * Index of the page shown; stays 0 because there is a single page.
     */
    private int mCurrentTab = 0;
    private EditPictureFragment editPictureFragment;
    @BindView(R.id.activity_pictureedit_addPictureBtn)
    RelativeLayout addPictureBtn;
    @BindView(R.id.activity_pictureedit_albumNumText)
    TextView albumNumText;
    @BindView(R.id.activity_pictureedit_itemPreviewRecycler)
    RecyclerView itemPreviewRecycler;
    private PictureEditPreviewAdapter pictureEditPreviewAdapter;

    @BindView(R.id.activity_pictureedit_edPreview)
    PictureEditPreview edPreviewView;

    //水印
    @BindView(R.id.activity_pictureedit_waterMarkGroupContainer)
    FrameLayout watermarkGroupContainer;
    public WaterMarkGroupFragment waterMarkGroupFragment;

    //地点
    @BindView(R.id.activity_pictureedit_locationContainer)
    FrameLayout locationContainer;
    public LocationFragment locationFragment;

    //楼盘项目
    @BindView(R.id.activity_pictureedit_buildEditContainer)
    FrameLayout buildEditContainer;
    public BuildEditFragment buildEditFragment;

    //通用项目
    @BindView(R.id.activity_pictureedit_commonEditContainer)
    FrameLayout commonEditContainer;
    public CommonEditFragment commonEditFragment;


    //切换项目
    @BindView(R.id.activity_pictureedit_switchPeojectContainer)
    FrameLayout switchWMItem;
    public SwitchWMItemFragment switchWMItemFragment;

    /**
     * Watermark view hosted in mFrameLayout0; null when the tag is empty, so every use checks for
     * null first.
     */
    public BaseWaterMarkView currentWaterMarkView;


    /**
     * Tag of the selected watermark, "Moment" by default; replaced by the stored value in
     * initContentView and by setCurrentWaterMark, and compared against "Center" and "Red" in
     * clickTakeBtn.
     */
    public String mWaterMarkTag = "Moment";

    @BindView(R.id.activity_pictureedit_album)
    CircleImageView album;//相册
    @BindView(R.id.activity_pictureedit_albumRel)
    RelativeLayout albumRel;

    @BindView(R.id.activity_pictureedit_progressRel)
    RelativeLayout progressRel;

    @BindView(R.id.activity_pictureedit_progressText)
    TextView progressText;

    @BindView(R.id.activity_pictureedit_switchProjectBtn)
    Button newCreateBtn;


    @BindView(R.id.activity_pictureedit_frame0Rel)
    public RelativeLayout frame0Rel;
    @BindView(R.id.activity_pictureedit_frame0)
    public FrameLayout mFrameLayout0;

    @BindView(R.id.activity_pictureedit_frameRootRel)
    public RelativeLayout frameRootRel;


    @Override
    protected int getContentLayoutID() {
        return R.layout.activity_pictureedit;
    }

    @Override
    protected void initContentView() {
        initCommonWindow();


        // Restores the last selected tag saved under key_watermark_tag_selected, falling back to
        // "Moment".
        mWaterMarkTag = SPUtil.instance().getStringValue("key_watermark_tag_selected", mWaterMarkTag);

        mFragments = new ArrayList<>();
        editPictureFragment = new EditPictureFragment();
        editPictureFragment.setClickListener(this);

        mFragments.add(editPictureFragment);
        //禁止ViewPager左右滑动
        mXViewPager.setEnableScroll(false);
        // The limit equals the page count (1), so the edit page is kept alive rather than
        // destroyed when off screen.
        mXViewPager.setOffscreenPageLimit(mFragments.size());
        mXViewPager.setAdapter(new MyFragmentsAdapter(getSupportFragmentManager(), mFragments));
        mXViewPager.setCurrentItem(mCurrentTab, true);



        // The field is assigned inside the replace call so the listener can be set on the same
        // instance right after; commit is asynchronous, so the fragment may not be attached yet at
        // this point.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_pictureedit_selectPictureFrame, selectPictureFragment = new SelectPictureFragment()).commit();
        selectPictureFragment.setClickListener(this);

        // Nothing is selected yet, so the counter starts at "(0)" and emptyData shows the add
        // button.
        albumNumText.setText("(0)");

        emptyData();


        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        // Listener is set before commit so the group fragment can report back through
        // waterMarkCallBack.
        waterMarkGroupFragment = new WaterMarkGroupFragment();
        waterMarkGroupFragment.setWaterMarkListener(this);
        beginTransaction.replace(R.id.activity_pictureedit_waterMarkGroupContainer,waterMarkGroupFragment).commit();


        getSupportFragmentManager().beginTransaction().replace(R.id.activity_pictureedit_locationContainer,locationFragment = new LocationFragment()).commit();

        getSupportFragmentManager().beginTransaction().replace(R.id.activity_pictureedit_buildEditContainer,buildEditFragment = new BuildEditFragment()).commit();

        getSupportFragmentManager().beginTransaction().replace(R.id.activity_pictureedit_commonEditContainer,commonEditFragment = new CommonEditFragment()).commit();


        FragmentTransaction beginTransaction2 = getSupportFragmentManager().beginTransaction();
        // Listener is set before commit so the switcher can report back through
        // SwitchWMItemCallBack.
        switchWMItemFragment = new SwitchWMItemFragment();
        switchWMItemFragment.setWaterMarkListener(this);

        beginTransaction2.replace(R.id.activity_pictureedit_switchPeojectContainer,switchWMItemFragment).commit();

        //底部水平展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Thumbnails of the selected pictures run horizontally along the bottom.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemPreviewRecycler.setLayoutManager(layoutManager);

        pictureEditPreviewAdapter = new PictureEditPreviewAdapter(this);
        itemPreviewRecycler.setAdapter(pictureEditPreviewAdapter);

        // Tapping a thumbnail forwards its position to the editor, which moves to that picture.
        pictureEditPreviewAdapter.setClickListener(new PictureEditPreviewAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {
                editPictureFragment.clickPreviewPictureItem(position);
            }
        });


        // LocationUtil is a singleton, so this listener outlives a single call; it reruns setData
        // on each location refresh and is cleared again in onDestroy.
        LocationUtil.instance().setLocationRefrushListener(new LocationUtil.LocationRefrushListener() {
            @Override
            public void refrush() {
                setData();
            }
        });


        // The stored tag is applied to the group fragment only after 500 ms, giving the
        // asynchronous commits above time to attach their fragments.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                waterMarkGroupFragment.setCurrentWaterMark(mWaterMarkTag);

            }
        },500);


        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 1000 ms the editor relayout is triggered with -1, the same value
                // successTakePicture uses after generating pictures.
                editPictureFragment.notifyRatio(-1);
            }
        },1000);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Location updates run only while the screen is resumed; onPause stops them.
        LocationUtil.instance().onStart();

        //显示相册
        showAlbumPicture();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocationUtil.instance().onStop();
    }

    @Override
    public void onDestroy() {
        // The singleton listener is dropped before super so it no longer calls setData on this
        // destroyed activity.
        LocationUtil.instance().setLocationRefrushListener(null);
        super.onDestroy();
    }

    @OnClick({R.id.activity_pictureedit_addLinear, R.id.activity_pictureedit_addPictureBtn,R.id.activity_pictureedit_confirmBtn,R.id.activity_pictureedit_albumLinear,R.id.activity_pictureedit_cancelImg,R.id.activity_pictureedit_frame0,R.id.activity_pictureedit_watermarkLinear,R.id.activity_pictureedit_switchProjectBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_pictureedit_cancelImg://退出

                finish();
                break;
            case R.id.activity_pictureedit_switchProjectBtn://切换水印或添加

                // Either opens an editor for a new project or shows the switcher, depending on
                // whether the tag already has a project.
                showSwitchWMItemPage(true);
                break;
            case R.id.activity_pictureedit_frame0:

                // Tapping the watermark overlay opens the editor chosen by the current tag's page
                // type.
                clickWaterMarkItem(mWaterMarkTag);
                break;
            case R.id.activity_pictureedit_confirmBtn://拍照

                // Passes a null path; clickTakeBtn hands it on to takePicture unchanged.
                clickTakeBtn(null);
                break;

            case R.id.activity_pictureedit_albumLinear://相册
                PreviewActivity.jump(this);
                break;
            case R.id.activity_pictureedit_watermarkLinear://水印组
                watermarkGroupContainer.setVisibility(View.VISIBLE);
                waterMarkGroupFragment.show();
                break;
            case R.id.activity_pictureedit_addLinear://添加照片
            case R.id.activity_pictureedit_addPictureBtn://添加照片

                selectPictureFrame.setVisibility(View.VISIBLE);
                // Seeds the selection page with the editor's current and deleted pictures; the raw
                // casts require getData and getDeleteData to return ArrayList instances.
                selectPictureFragment.setSelectData((ArrayList) editPictureFragment.getData(), (ArrayList) editPictureFragment.getDeleteData());
                break;
            default:
                break;
        }
    }


    //生成水印
    private void clickTakeBtn(String picturePath){
        // With no pictures selected the method returns at once, so neither the generation nor the
        // analytics events happen.
        if (editPictureFragment.getData() == null || editPictureFragment.getData().size() == 0) {
            return;
        }
        // Only the "Center" and "Red" tags set isNeedImg; for example "Moment" gives false, and a
        // null tag also gives false.
        boolean isNeedImg = (mWaterMarkTag != null && (mWaterMarkTag.equals("Center") || mWaterMarkTag.equals("Red")));
        Bitmap wmBitmap = null;
        // With no current watermark view a null bitmap is passed to takePicture.
        if (currentWaterMarkView != null) {
            wmBitmap = currentWaterMarkView.getWaterMarkBitmap();
        }
        if (editPictureFragment.takePicture(wmBitmap,picturePath,isNeedImg)) {

            // The progress overlay appears only when takePicture reports it started;
            // successTakePicture hides it again.
            progressRel.setVisibility(View.VISIBLE);
        }


        // The events are sent whether or not takePicture returned true.
        umengStatistics();

    }



    private void umengStatistics(){


        // Sends a fixed click event and a second event carrying the current tag.
        MobclickAgent.onEvent(this,"take_worksLocal_click","take_picture");

        MobclickAgent.onEvent(this,"take_Picture_watermarkTag",mWaterMarkTag);
    }

    private void showAlbumPicture(){

        // Returns without work if the view is not bound.
        if (album == null) {
            return;
        }

        // An empty or missing stored path shows the gray circle placeholder instead of loading a
        // file.
        String albumPath = SPUtil.instance().getStringValue("key_album_imgpath");
        if (!TextUtils.isEmpty(albumPath)) {

            Glide.with(this).load(new File(albumPath)).into(album);
        }else{

            album.setImageResource(R.drawable.circle_gray);
        }

    }



    /**
     * Runs once generation finishes: shows the results, clears the editor, and rebuilds strip and
     * counter from the editor's data at position 0.
     */
    public void successTakePicture(List<String> picturePath){
        edPreviewView.showEditPreview(picturePath);

        editPictureFragment.cleanData();

        clickEditPictureItem(0,true);

        progressRel.setVisibility(View.GONE);

        // Same -1 relayout as at startup, now for the cleared editor.
        editPictureFragment.notifyRatio(-1);

        ScaleAnimation loadAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.scale_anim);
        // The album thumbnail plays a scale animation to mark the new picture, then shows the
        // stored image.
        albumRel.startAnimation(loadAnimation);


        showAlbumPicture();

        // Uploads the image stored under key_album_imgpath, the same path the thumbnail was just
        // loaded from.
        UploadPictureUtil.uploadPicture(SPUtil.instance().getStringValue("key_album_imgpath"),null);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes only the topmost overlay per press, checked in a fixed order: preview,
        // selection page, switcher, location, common editor, build editor, watermark group; only
        // when none is visible does the default back behaviour run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (edPreviewView.getVisibility() == View.VISIBLE) {

                edPreviewView.setVisibility(View.GONE);

                return true;
            }
            if (selectPictureFrame.getVisibility() == View.VISIBLE) {

                // An enlarged picture inside the selection page is closed first, leaving the page
                // open.
                if (selectPictureFragment.isPictureBigShow()) {
                    selectPictureFragment.clickCanclePictureBigPage();
                    return true;
                }

                //关闭选中图片
                closeSelectPicture();

                return true;
            }

            if (switchWMItem.getVisibility() == View.VISIBLE) {

                switchWMItem.setVisibility(View.GONE);

                return true;
            }
            if (locationContainer.getVisibility() == View.VISIBLE) {

                locationContainer.setVisibility(View.GONE);

                return true;
            }
            if (commonEditContainer.getVisibility() == View.VISIBLE) {

                // The common editor is hidden only when it reports its initial state; otherwise
                // the press is still consumed and the editor stays open.
                if (commonEditFragment.isInitState()) {

                    commonEditFragment.closePage();
                    commonEditContainer.setVisibility(View.GONE);
                }
                return true;
            }
            if (buildEditContainer.getVisibility() == View.VISIBLE) {

                if (buildEditFragment.isInitState()) {

                    // Unlike the common editor, the build editor saves its data before its
                    // container is hidden.
                    buildEditFragment.saveData();
                    buildEditContainer.setVisibility(View.GONE);
                }
                return true;
            }

            if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {

                watermarkGroupContainer.setVisibility(View.GONE);

                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Reapplies the theme to the group list and to the live watermark view, if any.
     */
    private void setWaterMarkTheme(){


        waterMarkGroupFragment.setTheme();

        if (currentWaterMarkView != null) {
            currentWaterMarkView.setWMTheme();
        }

    }


    /**
     * Pushes current data to the group list, the location page and the live watermark; reached
     * from location refreshes, editor callbacks, the switcher and the event bus.
     */
    public void setData(){


        waterMarkGroupFragment.setData();

        locationFragment.setData();

        if (currentWaterMarkView != null) {
            currentWaterMarkView.setWMData();
        }

        // The project button icon is refreshed only while the button is shown.
        if (newCreateBtn != null && newCreateBtn.getVisibility() == View.VISIBLE) {
            setswitchProjectBtn();
        }

    }

    /**
     * Shows the add icon when the tag has no project yet, the switch icon otherwise.
     */
    public void setswitchProjectBtn(){

        if (!WMCurrentTypeUtil.isHasProject(mWaterMarkTag)) {
            newCreateBtn.setBackgroundResource(R.drawable.icon_add_new);
        }else{
            newCreateBtn.setBackgroundResource(R.drawable.icon_switch);
        }
    }


    @Override
    public void clickView(int viewID) {

        // Both the cancel image and the bottom bar of the selection page close it through the same
        // path.
        switch (viewID){

            case R.id.fragment_selectpicture_cancelImg:
            case R.id.fragment_selectpicture_bottomRel://关闭
                closeSelectPicture();
                break;
            default:
                break;
        }

    }




    public void clickWaterMarkItem(String waterMarkTag) {
        // Page type decides the editor: 0 opens the common editor, 1 the build editor, 2 the
        // location page, and any other value opens WaterMarkThemeActivity.
        int state = WMCurrentTypeUtil.getPageType(waterMarkTag);
        switch (state){

            case 0:
                showCommonEditPage(false);
                break;
            case 1:
                showBuildEditPage(false);
                break;
            case 2:
                showLocationPage();
                break;
            default:
                WaterMarkThemeActivity.jump(this,mWaterMarkTag);
                break;
        }
    }



    /**
     * Opens the switcher and lists the items for the current tag.
     */
    private void showSwitchWMItem(){
        switchWMItem.setVisibility(View.VISIBLE);
        switchWMItemFragment.show(mWaterMarkTag);
    }

    public void showCommonEditPage(boolean isAddData) {

        // When not adding data, a baby watermark in group photo mode opens the switcher instead of
        // the common editor.
        if (!isAddData && WMCurrentTypeUtil.isBabyWM(mWaterMarkTag) && WMBabyUtil.isBabyGroupPhotoMode()) {
            showSwitchWMItem();
            return ;
        }


        commonEditContainer.setVisibility(View.VISIBLE);
        // The switcher is hidden so the common editor is the only overlay on top.
        switchWMItem.setVisibility(View.GONE);

        // When the editor finishes, its container is hidden and the theme and data are applied
        // again so the overlay shows the edits.
        commonEditFragment.show(mWaterMarkTag,isAddData,new CallBackListener() {
            @Override
            public void callBack() {

                commonEditContainer.setVisibility(View.GONE);

                setWaterMarkTheme();

                setData();


            }
        });

    }

    public void showBuildEditPage(boolean isAddData) {

        buildEditContainer.setVisibility(View.VISIBLE);

        // Same finishing steps as the common editor: hide, reapply theme, refresh data.
        buildEditFragment.show(mWaterMarkTag,isAddData,new CallBackListener() {
            @Override
            public void callBack() {

                buildEditContainer.setVisibility(View.GONE);

                setWaterMarkTheme();

                setData();
            }
        });
    }

    public void setLocationData(String locationData,boolean isAuto){

        // The location page is hidden for both null and non-null results.
        locationContainer.setVisibility(View.GONE);

        if (locationData != null) {

            // A manual choice on a watermark of page type -1 shows a not-editable toast, but the
            // location is still applied below.
            if (!isAuto && WMCurrentTypeUtil.getPageType(mWaterMarkTag) == -1) {
                ToastUtil.showToast(getString(R.string.not_editable));
            }

            if (currentWaterMarkView != null) {
                currentWaterMarkView.setWMLocation(locationData);
            }

            // Each open panel gets the new location; hidden ones pick it up later through setData.
            if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                waterMarkGroupFragment.setLocationData(locationData);
            }

            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                commonEditFragment.setLocationData(locationData);
            }

            if (buildEditContainer.getVisibility() == View.VISIBLE) {
                buildEditFragment.setLocationData(locationData);
            }
        }else{

            // A null result refreshes everything through setData.
            setData();
        }
    }








    public void showLocationPage() {

        locationContainer.setVisibility(View.VISIBLE);
        // The page reloads its data each time it opens.
        locationFragment.initData();
    }

    public void setCurrentWaterMark(String waterMarkTag){

        // Order matters: the tag is stored first because setswitchProjectBtn and the view lookup
        // below read mWaterMarkTag.
        mWaterMarkTag = waterMarkTag;


        // Informs LocationUtil of the newly selected tag through setWMLockTime.
        LocationUtil.instance().setWMLockTime(waterMarkTag);

        if (WMCurrentTypeUtil.isShowNewCreatBtn(waterMarkTag)) {//是否展示新建或切换
            newCreateBtn.setVisibility(View.VISIBLE);
            setswitchProjectBtn();
        }else{
            newCreateBtn.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(waterMarkTag)) {
            currentWaterMarkView = null;
        }else{
            // The view is built from the new tag and then mounted by setFrameAngle, which reads
            // this field.
            currentWaterMarkView = WMCurrentViewUtil.getWMCurrentView(this,mWaterMarkTag);
        }

        setFrameAngle();

        // Relayout of the current picture waits 1000 ms so the new watermark view has been laid
        // out.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editPictureFragment.notifyRatio(editPictureFragment.currentPosition);
            }
        },1000);
    }



    private void setFrameAngle(){
        if (currentWaterMarkView == null) {


            // INVISIBLE rather than GONE keeps the frame's space in the layout.
            mFrameLayout0.setVisibility(View.INVISIBLE);
        }else{
            mFrameLayout0.setVisibility(View.VISIBLE);


            // Clears the previous watermark so the frame hosts only one view, then fills the new
            // one with data.
            mFrameLayout0.removeAllViews();
            mFrameLayout0.addView(currentWaterMarkView);

            currentWaterMarkView.setWMData();
        }
    }

    public void showSwitchWMItemPage(boolean show){

        // With no project yet, a non-baby watermark opens the build editor and a baby watermark
        // the common editor, both in add mode; otherwise the switcher opens.
        if (show) {
            if (!WMCurrentTypeUtil.isHasProject(mWaterMarkTag)) {

                if (!WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
                    showBuildEditPage(true);
                }else{
                    showCommonEditPage(true);
                }
            }else{
                showSwitchWMItem();
            }
        }else{

            // Closing the switcher refreshes data, then relayouts the current picture after 300
            // ms.
            switchWMItem.setVisibility(View.GONE);

            setData();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    editPictureFragment.notifyRatio(editPictureFragment.currentPosition);
                }
            },300);
        }

    }





    private void closeSelectPicture(){

        selectPictureFrame.setVisibility(View.GONE);

        // The selection page's list becomes the editor's and the strip's data, replacing what they
        // held before.
        ArrayList<PictureBean> selectData = selectPictureFragment.getSelectData();


        int size = selectData.size();
        // The add button is shown only when nothing is selected.
        if (size == 0) {
            addPictureBtn.setVisibility(View.VISIBLE);
        }else{
            addPictureBtn.setVisibility(View.GONE);
        }

        editPictureFragment.setData(selectData);

        pictureEditPreviewAdapter.setData(selectData);

        int size1 = 0;

        if (selectData != null) {
            size1 = selectData.size();
        }

        if (size1 == 0) {
            albumNumText.setText("("+size1+")");

            emptyData();


        }else{
            // The counter is 1-based and clamped to the list size: with currentPosition 4 and 3
            // pictures, c is 5, clamped to 3, giving "(3/3)".
            int c = editPictureFragment.currentPosition+1;

            if (c > size1)
                c = size1;

            albumNumText.setText("("+c+"/"+size1+")");
        }


        // Relayout runs at once and again after 1000 ms, once the new data has been laid out.
        editPictureFragment.notifyRatio(editPictureFragment.currentPosition);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editPictureFragment.notifyRatio(editPictureFragment.currentPosition);

            }
        },1000);

    }


    @Override
    public void clickEditPictureItem(int position,boolean isClickItem) {

        List<PictureBean> data = editPictureFragment.getData();
        // A direct item click reloads the strip's whole data; otherwise only the highlighted
        // position moves.
        if (isClickItem) {

            pictureEditPreviewAdapter.setData(data);
        }else{
            pictureEditPreviewAdapter.setSelectPosition(position);
        }



        int size = 0;

        if (data != null) {
            size = data.size();
        }

        // An empty list shows "(0)" and brings back the add button.
        if (size == 0) {
            albumNumText.setText("("+size+")");

            emptyData();


        }else{
            // Example: position 0 with 2 pictures gives c = 1 and "(1/2)"; a position past the end
            // is clamped to the size.
            int c = position+1;

            if (c > data.size())
                c = data.size();

            albumNumText.setText("("+c+"/"+data.size()+")");
        }
    }

    /**
     * Only shows the add button; the counter text is set by each caller.
     */
    private void emptyData(){

        addPictureBtn.setVisibility(View.VISIBLE);
    }


    @Override
    public void waterMarkCallBack(String waterTag, int returnType) {

        // Return type 0 opens the editor for the tag, 1 makes it the current watermark, 2 closes
        // the group panel; other values are ignored.
        switch (returnType){

            case 0:
                clickWaterMarkItem(waterTag);
                break;
            case 1:
                setCurrentWaterMark(waterTag);
                break;
            case 2:
                watermarkGroupContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void subBusComme(EventContent eventContent) {
        // On the refresh event the theme, data and layout of the current picture are all applied
        // again; other codes are ignored.
        if (eventContent.code == Constant.EVENT_REFRESH_CODE) {//刷新主题

            setWaterMarkTheme();
            setData();

            if (editPictureFragment != null) {
                editPictureFragment.notifyRatio(editPictureFragment.currentPosition);

            }
        }
    }

    @Override
    protected boolean isBindEventBus() {
        // Opts into the event bus so subBusComme receives events.
        return true;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void SwitchWMItemCallBack(int returnState) {
        // State 0 closes the switcher and refreshes; state 1 opens an editor in add mode, the
        // common one for baby watermarks and the build one otherwise.
        switch (returnState){

            case 0:
                showSwitchWMItemPage(false);
                break;
            case 1:
                if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
                    showCommonEditPage(true);
                }else{
                    showBuildEditPage(true);
                }
                break;
            default:
                break;
        }
    }
}
