/*
 * Shows an editing panel with an optional title field, a content field, a two-state switch and a
 * list of previously entered contents. A caller fills it through setData, which reloads the
 * history, chooses which fields to show and schedules focus. The caller gets the result through
 * ContentListener.onConfirm. Confirming stores non-empty content in the history and may delete the
 * last tapped entry, then reports switch state, title and content; closing reports the switch
 * state with null title and content. The inner adapter writes straight into this view's content
 * field when a row is tapped.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.WMContentHistoryBean;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.database.dao.WMContentHistoryDao;
import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class EditCustomContentView extends FrameLayout implements View.OnClickListener {
    public ContentListener clickListener;
    public TextView titleView;
    public TextView historyTitleView;
    public RecyclerView historyRecycle;
    public LinearLayout titleLinear;
    public EditText titleEdit;
    public EditText contentEdit;
    public LinearLayout selectLinear;
    public ImageView selectImg;
    /**
     * Switch value returned on confirm or close; 1 shows icon_switch_p and every other value is
     * treated as off.
     */
    public int switchState;
    public WMContentHistoryAdapter historyAdapter;
    /**
     * Text of the hidden string resource; setData shows an empty content field when the incoming
     * content equals it.
     */
    public String hiddenString;

    public EditCustomContentView(Context context) {
        super(context);
        initView();
    }

    public EditCustomContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Close path: the listener gets the current switch state with null title and content, which is
     * how it differs from confirm, whose strings are never null. Then the panel and keyboard are
     * hidden.
     */
    public void dismiss() {
        if (clickListener != null) {
            clickListener.onConfirm(switchState, null, null);
        }
        setVisibility(GONE);
        KeyboardUtils.hideKeyboardForView(this);
    }

    /**
     * Both constructors call this, so every child reference below is set before setData or onClick
     * can run.
     */
    public final void initView() {
        hiddenString = getResources().getString(R.string.hidden);
        LayoutInflater.from(getContext()).inflate(R.layout.view_editcontent, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.view_buildedit_title);
        historyTitleView = (TextView) findViewById(R.id.fragment_editcontent_historyTitle);
        historyRecycle = (RecyclerView) findViewById(R.id.fragment_editcontent_historyRecycle);
        titleLinear = (LinearLayout) findViewById(R.id.view_buildcontent_titleLinear);
        LinearLayout contentLinear = (LinearLayout) findViewById(R.id.view_buildcontent_contentLinear);
        titleEdit = (EditText) findViewById(R.id.view_buildcontent_titleEdit);
        contentEdit = (EditText) findViewById(R.id.view_buildcontent_contentEdit);
        selectLinear = (LinearLayout) findViewById(R.id.view_buildcontent_selectLinear);
        selectLinear.setOnClickListener(this);
        selectImg = (ImageView) findViewById(R.id.view_buildcontent_selectImg);


        // The list starts empty and is filled only when setData calls reloadHistory.
        LinearLayoutManager manage = new LinearLayoutManager(getContext());
        manage.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecycle.setLayoutManager(manage);
        historyAdapter = new WMContentHistoryAdapter(getContext());
        historyRecycle.setAdapter(historyAdapter);
    }

    public final void updateSwitchImage() {
        if (switchState == 1) {
            selectImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            selectImg.setImageResource(R.drawable.icon_switch_n);
        }
    }

    /**
     * Only the heading is toggled; with no entries the list simply has no rows.
     */
    public final void updateHistoryVisibility() {
        if (!historyAdapter.historyList.isEmpty()) {
            historyTitleView.setVisibility(VISIBLE);
        } else {
            historyTitleView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_buildedit_confirm: {

                // The title is read even when its row is hidden; setData cleared it then, so the
                // listener receives an empty string.
                String title = titleEdit.getText().toString();
                String content = contentEdit.getText().toString();
                // Empty content is neither stored nor compared. Otherwise the content is added
                // first, then deleteHistoryFor checks it against the selected row. The in-memory
                // list is not reloaded here and refreshes on the next setData.
                if (!TextUtils.isEmpty(content)) {
                    WMContentHistoryDao.addWMContent(content);
                    historyAdapter.deleteHistoryFor(content);
                }
                if (clickListener != null) {
                    clickListener.onConfirm(switchState, title, content);
                }

                setVisibility(GONE);
                KeyboardUtils.hideKeyboardForView(this);
            }
            break;
            case R.id.view_buildedit_closeImg: {
                dismiss();
            }
            break;
            case R.id.view_buildcontent_selectLinear: {
                // Flips between 0 and 1; any state other than 1 becomes 1 on the first tap.
                if (switchState == 1) {
                    switchState = 0;
                } else {
                    switchState = 1;
                }
                updateSwitchImage();
            }
            break;
            default: {

            }
            break;
        }
    }

    public void setClickListener(ContentListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null titleContent hides the title row and clears its field; any other value, including an
     * empty string, shows the row. The Handler below binds to the calling thread's Looper, so call
     * this from the main thread.
     */
    public void setData(int switchState, String title, String titleContent, String content) {
        this.switchState = switchState;
        titleView.setText(title);
        historyAdapter.reloadHistory();
        updateHistoryVisibility();
        if (titleContent == null) {
            titleLinear.setVisibility(GONE);
            titleEdit.setText("");
        } else {
            titleLinear.setVisibility(VISIBLE);
            titleEdit.setText(titleContent);
        }
        // Focus the title field if shown, otherwise the content field, and open the keyboard after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted task uses titleContent as captured at call time, so it targets the
                // field chosen by this call even if setData runs again before it fires.
                if (titleContent == null) {
                    contentEdit.setFocusable(true);
                    contentEdit.setFocusableInTouchMode(true);
                    contentEdit.setSelection(contentEdit.getText().length());
                    contentEdit.setCursorVisible(true);
                    KeyboardUtils.showKeyboard(contentEdit);
                } else {
                    titleEdit.setFocusable(true);
                    titleEdit.setFocusableInTouchMode(true);
                    titleEdit.setSelection(titleEdit.getText().length());
                    titleEdit.setCursorVisible(true);
                    KeyboardUtils.showKeyboard(titleEdit);
                }
            }
        }, 550);
        // This text is set before the 550 ms task fires, so the cursor then lands at the end of
        // it.
        if (content == null || content.equals(hiddenString)) {
            contentEdit.setText("");
        } else {
            contentEdit.setText(content);
        }
        updateSwitchImage();
    }

    /**
     * Binds stored history entries to rows with their text and a delete button; selectedIndex
     * starts at 0 and records the last tapped row.
     */
    public class WMContentHistoryAdapter extends RecyclerView.Adapter {

        public Context context;
        public int selectedIndex;
        public List<WMContentHistoryBean> historyList;

        public WMContentHistoryAdapter(Context mContext) {
            this.context = mContext;
            historyList = new ArrayList<>();
        }

        // Deletes the selected history entry when its content matches the given content
        public void deleteHistoryFor(String content) {
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (historyList.size() == 0) {
                return;
            }

            // After deletions the index can pass the end; it falls back to 0. Example: index 3
            // with two entries compares entry 0.
            if (selectedIndex >= historyList.size()) {
                selectedIndex = 0;
            }

            if (content.equals(historyList.get(selectedIndex).content)) {
                WMContentHistoryDao.deleteWMContentHistory(historyList.get(selectedIndex));
            }
        }

        /**
         * A null result from the DAO is treated as empty. The entry count goes to analytics as a
         * string, then all rows are redrawn and the heading updated.
         */
        public void reloadHistory() {
            List<WMContentHistoryBean> histories = WMContentHistoryDao.getWMContentHistories();

            historyList.clear();
            if (histories != null) {
                historyList.addAll(histories);
            }

            MobclickAgent.onEvent(EditCustomContentView.this.getContext(), "editcontent_history_size", "" + historyList.size());
            notifyDataSetChanged();
            EditCustomContentView.this.updateHistoryVisibility();
        }

        @Override
        public int getItemCount() {
            return historyList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            WMContentHistoryBean contentHistory = historyList.get(position);
            viewHolder.titleView.setText(contentHistory.content);
            viewHolder.deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deletes by the bound entry object, then reloads so positions and heading
                    // match storage.
                    WMContentHistoryDao.deleteWMContentHistory(contentHistory);
                    reloadHistory();
                }
            });

            viewHolder.titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the bind-time position so a confirm with unchanged text can delete
                    // this entry.
                    selectedIndex = position;
                    contentEdit.setText(contentHistory.content);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, parent, false);
            return new HistoryViewHolder(view);
        }

        public class HistoryViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public ImageView deleteButton;

            public HistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_wm_contenthistory_title);
                deleteButton = itemView.findViewById(R.id.item_wm_contenthistory_deleteImg);
            }
        }

    }

    public interface ContentListener {
        void onConfirm(int switchState, String title, String content);
    }
}
