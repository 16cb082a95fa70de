/*
 * Renders a supervision-style photo header from a saved PTEditDataBean looked up by ptDataKey.
 * setPTData runs from the base constructor after binding. It colours the frame and every title
 * with the theme colour, then shows or hides each block from the bean's flags and fills its texts.
 * The blocks are logo and company, main title, weather and time, second title, reporter unit,
 * reporter, progress and remark. Taps anywhere on the root layout are forwarded to the edit
 * listener.
 */
package com.melvevel.project.ui.pictureedit.ptheaderview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.wmedit.camera.R;

import app.database.dao.PTEditDataDao;
import app.collage.layout.PTThemeDataUtil;
import app.util.ImageDisplayUtil;
import app.geo.LocationManager2;

public class PTSupervisorHeadView extends PTBaseHeadView {

    /**
     * All bound fields below are filled by ButterKnife.bind in the base init, before setPTData
     * reads them.
     */
    @BindView(R.id.pt_superviso_headview_rootRel)
    public RelativeLayout rootRel;

    /**
     * logoRel groups the logo image and the company title; it is hidden only when both are turned
     * off.
     */
    @BindView(R.id.pt_superviso_headview_logoRel)
    public View logoRel;
    @BindView(R.id.pt_superviso_headview_logoImg)
    public ImageView logoImg;
    @BindView(R.id.pt_superviso_headview_companyTitle)
    public TextView companyTitle;
    @BindView(R.id.pt_superviso_headview_mainTitle)
    public TextView mainTitle;

    /**
     * weatherTimeRel wraps the weather and time rows and is shown when at least one of them is on.
     */
    @BindView(R.id.pt_superviso_headview_weatherTimeRel)
    public View weatherTimeRel;
    @BindView(R.id.pt_superviso_headview_weatheRel)
    public View weatheRel;
    @BindView(R.id.pt_superviso_headview_weatherTitle)
    public TextView weatherTitle;
    @BindView(R.id.pt_superviso_headview_weatherContent)
    public TextView weatherContent;
    @BindView(R.id.pt_superviso_headview_timeRel)
    public View timeRel;
    @BindView(R.id.pt_superviso_headview_timeTitle)
    public TextView timeTitle;
    @BindView(R.id.pt_superviso_headview_timeContent)
    public TextView timeContent;

    /**
     * frameRel takes the theme colour as its background.
     */
    @BindView(R.id.pt_superviso_headview_frameRel)
    public RelativeLayout frameRel;
    @BindView(R.id.pt_superviso_headview_secondTitleRel)
    public View secondTitleRel;
    @BindView(R.id.pt_superviso_headview_secondTitleTitle)
    public TextView secondTitleTitle;
    @BindView(R.id.pt_superviso_headview_secondTitleContent)
    public TextView secondTitleContent;
    @BindView(R.id.pt_superviso_headview_reporterUnitRel)
    public View reporterUnitRel;
    @BindView(R.id.pt_superviso_headview_reporterUnitTitle)
    public TextView reporterUnitTitle;
    @BindView(R.id.pt_superviso_headview_reporterUnitContent)
    public TextView reporterUnitContent;

    @BindView(R.id.pt_superviso_headview_reporterRel)
    public View reporterRel;
    @BindView(R.id.pt_superviso_headview_reporterTitle)
    public TextView reporterTitle;
    @BindView(R.id.pt_superviso_headview_reporterContent)
    public TextView reporterContent;

    @BindView(R.id.pt_superviso_headview_progressRel)
    public View progressRel;
    @BindView(R.id.pt_superviso_headview_progressTitle)
    public TextView progressTitle;
    @BindView(R.id.pt_superviso_headview_progressContent)
    public TextView progressContent;

    @BindView(R.id.pt_superviso_headview_remarkRel)
    public View remarkRel;
    @BindView(R.id.pt_superviso_headview_remarkTilte)
    public TextView remarkTilte;
    @BindView(R.id.pt_superviso_headview_remarkContent)
    public TextView remarkContent;

    public PTSupervisorHeadView(@NonNull Context context) {
        super(context);
    }

    public PTSupervisorHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.pt_superviso_headview;
    }

    @Override
    public void setPTData() {
        // The bean is fetched by the current ptDataKey. When none is found, every view keeps its
        // layout defaults and only the click listener below is set.
        PTEditDataBean editDataBean = PTEditDataDao.getPTEditDataByTag(ptDataKey);
        if (editDataBean != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // themeBackColor must be a valid colour string such as "#1E6FFF".
            frameRel.setBackgroundColor(Color.parseColor(editDataBean.themeBackColor));
            // The titles take the same colour as the frame background, so the labels follow the
            // theme.
            TextView[] titles = {companyTitle, mainTitle, weatherTitle, timeTitle, secondTitleTitle,
                    reporterUnitTitle, reporterTitle, progressTitle, remarkTilte};
            for (final TextView title : titles) {
                title.setTextColor(Color.parseColor(editDataBean.themeBackColor));
            }

            // Example: isBrandLogo false and isCompany true shows logoRel, hides logoImg and shows
            // the company name.
            if (editDataBean.isBrandLogo || editDataBean.isCompany) {
                logoRel.setVisibility(View.VISIBLE);
                if (editDataBean.isBrandLogo) {
                    logoImg.setVisibility(View.VISIBLE);
                    ImageDisplayUtil.showUrl(editDataBean.brandLogo, logoImg);
                } else {
                    logoImg.setVisibility(View.GONE);
                }
                if (editDataBean.isCompany) {
                    companyTitle.setVisibility(View.VISIBLE);
                    companyTitle.setText(editDataBean.company);
                } else {
                    companyTitle.setVisibility(View.GONE);
                }
            } else {
                logoRel.setVisibility(View.GONE);
            }
            // Main title visibility comes from PTThemeDataUtil, not from a flag on the bean.
            if (PTThemeDataUtil.isMainTitleGone()) {
                mainTitle.setVisibility(View.GONE);
            } else {
                mainTitle.setVisibility(View.VISIBLE);
                mainTitle.setText(editDataBean.mainTitle);
            }
            if (editDataBean.isWeather || editDataBean.isTime) {
                weatherTimeRel.setVisibility(View.VISIBLE);
                if (editDataBean.isWeather) {
                    weatheRel.setVisibility(View.VISIBLE);
                    // The weather text comes from LocationManager2 at render time rather than from
                    // the saved bean.
                    weatherContent.setText(LocationManager2.getWeatherText());
                } else {
                    weatheRel.setVisibility(View.GONE);
                }
                if (editDataBean.isTime) {
                    timeRel.setVisibility(View.VISIBLE);
                    // A stored time of 0 shows the current time through formatTime.
                    timeContent.setText(formatTime(editDataBean.time));
                } else {
                    timeRel.setVisibility(View.GONE);
                }

                // These labels are set only when the block is visible. Each one is the localized
                // word followed by the full-width colon from getPoint.
                String weatherStr = BaseApplication.getStringById(R.string.weather) + getPoint();
                weatherTitle.setText(weatherStr);

                String dateStr = BaseApplication.getStringById(R.string.date) + getPoint();
                timeTitle.setText(dateStr);
            } else {
                weatherTimeRel.setVisibility(View.GONE);
            }
            // The remaining sections follow one pattern: when the flag is set, the row is shown
            // and its title and content come from the bean; otherwise the row is hidden.
            if (editDataBean.isSecondTitle) {
                secondTitleRel.setVisibility(View.VISIBLE);
                secondTitleTitle.setText(editDataBean.secondTitle);
                secondTitleContent.setText(editDataBean.secondTitleContent);
            } else {
                secondTitleRel.setVisibility(View.GONE);
            }
            if (editDataBean.isReporterUnit) {
                reporterUnitRel.setVisibility(View.VISIBLE);
                reporterUnitTitle.setText(editDataBean.reporterUnitTitle);
                reporterUnitContent.setText(editDataBean.reporterUnitContent);
            } else {
                reporterUnitRel.setVisibility(View.GONE);
            }

            if (editDataBean.isReporter) {
                reporterRel.setVisibility(View.VISIBLE);
                reporterTitle.setText(editDataBean.reporterTitle);
                reporterContent.setText(editDataBean.reporterContent);
            } else {
                reporterRel.setVisibility(View.GONE);
            }
            if (editDataBean.isProgress) {
                progressRel.setVisibility(View.VISIBLE);
                progressTitle.setText(editDataBean.progressTitle);
                progressContent.setText(editDataBean.progressContent);
            } else {
                progressRel.setVisibility(View.GONE);
            }
            if (editDataBean.isRemark) {
                remarkRel.setVisibility(View.VISIBLE);
                remarkTilte.setText(editDataBean.remarkTitle);
                remarkContent.setText(editDataBean.remarkContent);
            } else {
                remarkRel.setVisibility(View.GONE);
            }
        }
        // Set outside the null check so taps work even without saved data. clickEditListener is
        // read at click time, so a listener set after construction still receives the tap.
        rootRel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEditListener != null) {
                    clickEditListener.onClickEdit();
                }
            }
        });
    }

    /**
     * Returns the full-width colon used as the separator after label words.
     */
    private String getPoint() {
        return "：";
    }


}
