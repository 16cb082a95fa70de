/*
 * Shows an editing panel for one item's title and content. In free-text mode it also shows a
 * stored history of past content; otherwise it shows a row for picking a time or coordinate
 * format, or the current address. A caller fills it through one of the setData overloads, which
 * all lead into the five-argument version that loads history, sets the title and switches which
 * rows are visible. Confirming saves free text to WMContentHistoryDao and passes contentType,
 * title and content to OnConfirmListener; the format and address rows instead report an index to
 * OnFormatClickListener. Tapping an entry in the inner history adapter fills the content field.
 */
package com.melvevel.project.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.database.dao.WMContentHistoryDao;
import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.KeyboardUtils;
import app.util.LanguageUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditContentView extends FrameLayout implements View.OnClickListener {

    /**
     * Given by the caller in setData and passed back unchanged in every onConfirm call, including
     * the null-content one from dismiss.
     */
    public int contentType;

    /**
     * formatType selects the mode: 0 shows free-text content and history, 3 shows the address row,
     * and any other value shows the format rows. formatValue is passed to setFormatText.
     */
    public int formatType;
    public int formatValue;

    public OnConfirmListener confirmListener;
    public OnFormatClickListener formatListener;
    public TextView titleText;

    public LinearLayout titleLayout;
    public EditText titleEdit;

    public LinearLayout contentLayout;
    public EditText contentEdit;

    public TextView historyTitle;
    public RecyclerView historyRecycle;
    public WMContentHistoryAdapter historyAdapter;
    public LinearLayout formatLayout;
    public TextView formatTitle;

    public TextView formatText;

    public RelativeLayout timeLonLatRel;
    public RelativeLayout addressRel;
    public TextView addressText;

    /**
     * Resource text loaded in initViews; content equal to it is shown as an empty field rather
     * than as that text.
     */
    public String hiddenText;


    public EditContentView(Context context) {
        super(context);
        initViews();
    }

    public EditContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public String getStringById(int resId) {
        return getResources().getString(resId);
    }

    public final void initViews() {

        hiddenText = getResources().getString(R.string.hidden);
        LayoutInflater.from(getContext()).inflate(R.layout.view_editcontent, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);
        titleText = findViewById(R.id.view_buildedit_title);
        historyTitle = findViewById(R.id.fragment_editcontent_historyTitle);
        historyRecycle = findViewById(R.id.fragment_editcontent_historyRecycle);
        titleLayout = findViewById(R.id.view_buildcontent_titleLinear);
        titleEdit = findViewById(R.id.view_buildcontent_titleEdit);
        contentLayout = findViewById(R.id.view_buildcontent_contentLinear);
        contentEdit = findViewById(R.id.view_buildcontent_contentEdit);
        formatLayout = findViewById(R.id.view_buildcontent_formatLinear);
        formatLayout.setOnClickListener(this);
        formatTitle = findViewById(R.id.view_buildcontent_formatTitle);
        formatText = findViewById(R.id.view_buildcontent_formatText);
        timeLonLatRel = findViewById(R.id.view_buildcontent_editTimeLonLatRel);
        timeLonLatRel.setOnClickListener(this);

        addressRel = findViewById(R.id.view_buildcontent_addressRel);
        addressRel.setOnClickListener(this);
        addressText = findViewById(R.id.view_buildcontent_addressText);

        // The select row in the inflated layout is always hidden in this view.
        findViewById(R.id.view_buildcontent_selectLinear).setVisibility(GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        historyRecycle.setLayoutManager(linearLayoutManager);
        historyAdapter = new WMContentHistoryAdapter(getContext());
        historyRecycle.setAdapter(historyAdapter);
    }

    /**
     * Closing still calls onConfirm, with null title and content, so the listener is told of the
     * close.
     */
    public void dismiss() {
        if (confirmListener != null) {
            confirmListener.onConfirm(contentType, null, null);
        }
        setVisibility(GONE);

        KeyboardUtils.hideKeyboardForView(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_buildedit_closeImg:
                dismiss();
                break;
            case R.id.view_buildedit_confirm:
                String titleCode = titleEdit.getText().toString();
                String contentCode = contentEdit.getText().toString();

                // Free-text mode requires content and records it in history; in the format modes,
                // confirming goes through even when the content field is empty.
                if (formatType==0) {
                    if (TextUtils.isEmpty(contentCode)) {
                        ToastUtil.showShort(getStringById(R.string.noempty_content));
                        return;
                    }
                    WMContentHistoryDao.addWMContent(contentCode);
                    historyAdapter.recordHistory(contentCode);
                }
                if (confirmListener != null) {
                    confirmListener.onConfirm(contentType, titleCode, contentCode);
                }
                setVisibility(GONE);
                KeyboardUtils.hideKeyboardForView(this);

                break;
            case R.id.view_buildcontent_formatLinear:
                if (formatListener != null) {
                    formatListener.onFormatSelected(formatType);
                }
                KeyboardUtils.hideKeyboardForView(this);
                break;
            // Reports the fixed index 4, whatever formatType is, and hides the panel.
            case R.id.view_buildcontent_editTimeLonLatRel:
                if (formatListener != null) {
                    formatListener.onFormatSelected(4);
                }
                setVisibility(GONE);
                KeyboardUtils.hideKeyboardForView(this);
                break;
            // Reports the fixed index 3 and hides only the keyboard, leaving the panel open.
            case R.id.view_buildcontent_addressRel:
                if (formatListener != null) {
                    formatListener.onFormatSelected(3);
                }
                KeyboardUtils.hideKeyboardForView(this);
                break;
        }
    }


    /**
     * Free-text overload: resets formatType to 0 before delegating, because the five-argument
     * setData branches on it.
     */
    public void setData(int contentType, String titleText, String titleCode, String contentCode) {
        formatType = 0;
        setData(null, contentType, titleText, titleCode, contentCode);
    }

    /**
     * Format overload: the fields must be set before delegating, because the delegate reads
     * formatType to choose rows and passes formatValue to setFormatText. Content is null here.
     */
    public void setData(int contentType, String titleText, String titleCode, int formatType, int formatValue) {
        this.formatType = formatType;
        this.formatValue = formatValue;
        setData(null, contentType, titleText, titleCode, null);
    }


    /**
     * Loads history, shows the title row only when titleCode is non-null, and schedules focus and
     * the keyboard on the content field 550 ms later. It then shows the rows for the current
     * formatType.
     */
    public void setData(String title, int contentType, String titleText, String titleCode, String contentCode) {
        this.contentType = contentType;
        this.titleText.setText(titleText);

        historyAdapter.loadHistory();
        updateHistoryTitle();

        if (titleCode == null) {
            titleLayout.setVisibility(GONE);
            titleEdit.setText("");
        } else {
            titleLayout.setVisibility(VISIBLE);
            titleEdit.setText(titleCode    );
        }


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getContentEdit(EditContentView.this).setFocusable(true);
                getContentEdit(EditContentView.this).setFocusableInTouchMode(true);
                getContentEdit(EditContentView.this).setSelection(getContentEdit(EditContentView.this).getText().length());
                getContentEdit(EditContentView.this).setCursorVisible(true);
                KeyboardUtils.showKeyboard(getContentEdit(EditContentView.this));
            }
        }, 550);

        if (formatType == 0) {
            contentLayout.setVisibility(VISIBLE);
            updateHistoryTitle();
            historyRecycle.setVisibility(VISIBLE);
            timeLonLatRel.setVisibility(GONE);
            formatLayout.setVisibility(GONE);
            addressRel.setVisibility(GONE);
            // A null content, or one equal to hiddenText, leaves the field empty.
            if (contentCode == null || contentCode.equals(hiddenText)) {
                contentEdit.setText("");
            } else {
                contentEdit.setText(contentCode);
            }
        } else {
            contentLayout.setVisibility(GONE);
            historyTitle.setVisibility(GONE);
            historyRecycle.setVisibility(GONE);
            // Example: formatType 3 shows only the address row, while 1 or 2 shows the format rows
            // with text from setFormatText.
            if (formatType == 3) {
                addressRel.setVisibility(VISIBLE);
                timeLonLatRel.setVisibility(GONE);
                formatLayout.setVisibility(GONE);
                setAddressText();
            } else {
                addressRel.setVisibility(GONE);
                timeLonLatRel.setVisibility(VISIBLE);
                formatLayout.setVisibility(VISIBLE);
                setFormatText(formatValue);
            }


        }

    }

    /**
     * Prefers the location held in BaseWaterMarkView.currentLocation and asks LocationManager2 for
     * its path only when that is null; an empty string is shown as it is.
     */
    public void setAddressText() {
        String address2 = BaseWaterMarkView.currentLocation;
        String address = address2 == null ? LocationManager2.getInstance().getLocationPath() : address2;
        addressText.setText(address);
    }

    public final void updateHistoryTitle() {
        if (!historyAdapter.history.isEmpty()) {
            historyTitle.setVisibility(View.VISIBLE);

        } else {
            historyTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 输入内容历史adapter
     */
    public class WMContentHistoryAdapter extends RecyclerView.Adapter {
        public Context context;
        public List<WMContentHistoryBean> history;
        public int selectedIndex;

        public WMContentHistoryAdapter(Context context) {
            super();
            this.context = context;
            history = new ArrayList<>();
        }

        /**
         * Deletes the stored entry at selectedIndex when it equals the confirmed text, just after
         * onClick has added that text with addWMContent. Empty text or an empty list does nothing.
         */
        public void recordHistory(String title) {
            if (TextUtils.isEmpty(title)) {
                return;
            }
            if (history.size() == 0) {

                return;
            }
            if (selectedIndex >= history.size()) {
                selectedIndex = 0;
            }

            if (title.equals(history.get(selectedIndex).content)) {
                WMContentHistoryDao.deleteWMContentHistory(history.get(selectedIndex));
            }
        }

        /**
         * Reloads the full list from the DAO (null gives an empty list), reports its size as an
         * analytics event, redraws the rows and refreshes the heading.
         */
        public void loadHistory() {
            List<WMContentHistoryBean> hist = WMContentHistoryDao.getWMContentHistories();
            history.clear();
            if (hist != null) {
                history.addAll(hist);
            }

            MobclickAgent.onEvent(getContext(), "editcontent_history_size", history.size() + "");
            notifyDataSetChanged();
            refreshHistoryTitle(EditContentView.this);
        }

        @Override
        public int getItemCount() {
            return history.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            ContentHistoryHolder contentHistoryHolder = (ContentHistoryHolder) holder;
            WMContentHistoryBean content = history.get(position);
            contentHistoryHolder.getTitleView().setText(content.content);
            contentHistoryHolder.getDeleteView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WMContentHistoryDao.deleteWMContentHistory(content);
                    loadHistory();
                }
            });

            contentHistoryHolder.getTitleView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = position;
                    getContentEdit(EditContentView.this).setText(content.content);
                }
            });


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, parent, false);
            return new ContentHistoryHolder(view);
        }

        public class ContentHistoryHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView deleteView;


            public ContentHistoryHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_wm_contenthistory_title);
                deleteView = itemView.findViewById(R.id.item_wm_contenthistory_deleteImg);
            }

            public TextView getTitleView() {
                return titleView;
            }

            public ImageView getDeleteView() {
                return deleteView;
            }
        }
    }

    /**
     * Static helpers used by the delayed focus task and the adapter's listeners to reach the outer
     * view.
     */
    public static EditText getContentEdit(EditContentView editContentView) {
        return editContentView.contentEdit;
    }

    public static void refreshHistoryTitle(EditContentView editContentView) {
        editContentView.updateHistoryTitle();
    }

    /**
     * Fills the format row according to formatType: 1 shows the current time in the pattern chosen
     * by formatValue, and 2 shows coordinates. Other types leave both texts unchanged.
     */
    public void setFormatText(int formatValue) {

        if (formatType == 1) {
            formatTitle.setText(BaseApplication.getStringById(R.string.time_showtheme));
            formatText.setText(DateUtils.formatCurrentWithPattern(formatValue));
        } else if (formatType == 2) {
            formatTitle.setText("经纬度格式");
            String result = "";
            // In a Chinese locale, formatValue indexes the coordinate list, so it must be within
            // the list's size; otherwise a single coordinate text is shown and formatValue is
            // ignored.
            if (LanguageUtil.isChinese()) {
                result = LocationManager2.getInstance().getCoordinateList().get(formatValue);

            } else {
                result = LocationManager2.getInstance().getCoordinateText();
            }
            formatText.setText(result);
        }


    }


    public void setClickListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    public void setFormatLinear(OnFormatClickListener formatListener) {
        this.formatListener = formatListener;
    }

    /**
     * index carries contentType; title and content are both null when the panel is closed with
     * dismiss.
     */
    public interface OnConfirmListener {
        void onConfirm(int index, String title, String content);
    }

    public interface OnFormatClickListener {
        void onFormatSelected(int index);
    }
}
