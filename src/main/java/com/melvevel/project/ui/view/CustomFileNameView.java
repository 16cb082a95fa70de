/*
 * Shows a panel where the user types a new name for a file, keeps the typed names in a stored
 * history list, and renames the file on disk while keeping its extension. A caller opens it with
 * show, which resets the panel, reloads history from CustomFileHistoryDao and focuses the input
 * after a delay; setFileName can also supply the path. Confirming stores the text in history and
 * in newName. saveFileName then builds a path that does not clash with uniqueFileName, renames the
 * file, hides the panel and hands the new path to FileNameListener. The inner adapter lists the
 * stored entries: tapping one copies it into the input, and deleting one reloads the list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.WMCustomFileHistoryBean;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.database.dao.CustomFileHistoryDao;
import app.util.FileUtil;
import app.util.KeyboardUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomFileNameView extends FrameLayout  implements View.OnClickListener{
    public EditText contentEdit;

    public TextView historyTitle;
    public RecyclerView historyRecycle;
    /**
     * Holds the history entries loaded from CustomFileHistoryDao; updateHistoryTitle reads its
     * list to decide whether the heading is shown.
     */
    public WMContentHistoryAdapter adapter;


    public FileNameListener listener;
    /**
     * filePath is set by show or setFileName, while newName is set only on confirm. saveFileName
     * needs both to be non-empty and does nothing otherwise.
     */
    public String filePath;
    public String newName;
    /**
     * Overlay shown when a confirmed rename starts and hidden again each time show is called;
     * saveFileName hides the whole panel rather than this overlay.
     */
    public RelativeLayout progressRel;


    public interface FileNameListener{
        void onNameSelected(String filePath);
    }
    public CustomFileNameView(Context context) {
        super(context);
        initViews();
    }

    public CustomFileNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public String getStringById(int resId){
        return getResources().getString(resId);
    }

    /**
     * Inflates the layout into this FrameLayout and wires the close and confirm buttons to
     * onClick. Both constructors call it, so the view fields are set as soon as the object exists.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_customfilename, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);
        historyTitle = findViewById(R.id.view_customfilename_historyTitle);
        historyRecycle = findViewById(R.id.view_customfilename_historyRecycle);
        contentEdit = findViewById(R.id.view_customfilename_contentEdit);
        progressRel = findViewById(R.id.view_customfilename_progresssRel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        historyRecycle.setLayoutManager(linearLayoutManager);
        adapter = new WMContentHistoryAdapter(getContext());
        historyRecycle.setAdapter(adapter);


    }

    public void dismiss(){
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
                // The text is saved to the history store before any rename is tried, so the name
                // is kept even when no file path has been set yet.
                String contentCode = contentEdit.getText().toString();
                if (TextUtils.isEmpty(contentCode)) {
                    ToastUtil.showShort(getStringById(R.string.noempty_content));
                    return;
                }
                CustomFileHistoryDao.addHistory(contentCode);
                // If this text equals the entry the user last tapped (selectedIndex), the adapter
                // deletes that stored entry; see recordHistory.
                adapter.recordHistory(contentCode);
                newName = contentCode;
                progressRel.setVisibility(VISIBLE);
                // Without a path the panel stays open with the progress overlay shown. A later
                // setFileName call supplies the path and renames using the stored newName.
                if (TextUtils.isEmpty(filePath)){
                    return;
                }
                saveFileName();


                break;
        }
    }

    public final void updateHistoryTitle() {
        if (!adapter.history.isEmpty()) {
            historyTitle.setVisibility(View.VISIBLE);

        } else {
            historyTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 将文件重命名为输入的名称，保留原扩展名
     */
    public final void  saveFileName() {
        if (TextUtils.isEmpty(newName) || TextUtils.isEmpty(filePath)){
            return;
        }
        // Keeps everything before the last slash as the directory and takes the extension from the
        // last dot, dot included. Example: filePath /sdcard/pics/IMG_01.jpg with newName trip
        // gives the candidate /sdcard/pics/trip.jpg, which uniqueFileName adjusts if it is taken.
        String filename = filePath.substring(0,filePath.lastIndexOf("/"));
        String newFileName = uniqueFileName(filename+"/"+newName+filePath.substring(filePath.lastIndexOf(".")) );
        FileUtil.renameFile(filePath,newFileName);
        // The panel closes and the listener receives the final path only after renameFile returns.
        setVisibility(GONE);
        KeyboardUtils.hideKeyboardForView(this);
        if (listener != null) {
            listener.onNameSelected(newFileName);
        }
    }

    //给设置的文件名排重
    public static String uniqueFileName(String filePath){
        // Recurses until a free path is found, inserting "1" before the extension each round: if
        // photo.jpg and photo1.jpg both exist, the result is photo11.jpg. An empty or null path,
        // or one that does not exist yet, is returned unchanged.
        String fileName = filePath;
        if (!TextUtils.isEmpty(filePath)) {
            if (FileUtil.fileExists(filePath)) {
                String ext = filePath.substring(filePath.lastIndexOf("."));
                String name = filePath.substring(0, filePath.lastIndexOf("."));
                fileName = uniqueFileName(name+"1"+ext);
            }
        }
        return fileName;
    }


    /**
     * Resets the panel for a new file: stores the path and listener, hides the progress overlay,
     * reloads history and clears the input. Focus and the keyboard are requested 550 ms later
     * through a Handler bound to the calling thread's looper.
     */
    public void show(String filePath,FileNameListener listener) {

        this.filePath = filePath;
        this.listener = listener;
        progressRel.setVisibility(GONE);
        setVisibility(VISIBLE);

        adapter.loadHistory();
        updateHistoryTitle();
        contentEdit.setText("");




        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getEditText(CustomFileNameView.this).setFocusable(true);
                getEditText(CustomFileNameView.this).setFocusableInTouchMode(true);
                getEditText(CustomFileNameView.this).setSelection(getEditText(CustomFileNameView.this).getText().length());
                getEditText(CustomFileNameView.this).setCursorVisible(true);
                KeyboardUtils.showKeyboard(getEditText(CustomFileNameView.this));
            }
        }, 550);
    }

    public void setClickListener(FileNameListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the path and listener and renames at once, using the newName left from the last
     * confirm; if nothing has been confirmed yet, saveFileName returns without changes.
     */
    public void setFileName(String filePath,FileNameListener listener) {
        this.filePath = filePath;
        this.listener = listener;

        saveFileName();
    }

    /**
     * 输入内容历史adapter
     */
    public class WMContentHistoryAdapter extends RecyclerView.Adapter {
        public Context context;
        public List<WMCustomFileHistoryBean> history;
        /**
         * Index of the history row last tapped. recordHistory falls back to 0 when the index is
         * past the end after a reload.
         */
        public int selectedIndex;

        public WMContentHistoryAdapter(Context context) {
            super();
            this.context = context;
            history = new ArrayList<>();
        }

        /**
         * Only deletes: when the confirmed title equals the entry at selectedIndex, that stored
         * entry is removed through the DAO. An empty title or an empty list leaves the store
         * untouched, and the in-memory list is not reloaded here.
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
                CustomFileHistoryDao.deleteHistory(history.get(selectedIndex));
            }
        }

        /**
         * Replaces the list with what CustomFileHistoryDao returns (a null result gives an empty
         * list), reports the count as an analytics event, redraws every row and updates the
         * heading through the outer view.
         */
        public void loadHistory() {
            List<WMCustomFileHistoryBean> hist = CustomFileHistoryDao.getAll();
            history.clear();
            if (hist != null) {
                history.addAll(hist);
            }
            MobclickAgent.onEvent(getContext(), "editcontent_history_size", history.size() + "");
            notifyDataSetChanged();
            refreshHistoryTitle(CustomFileNameView.this);
        }

        @Override
        public int getItemCount() {
            return history.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            FileNameHistoryHolder fileNameHistoryHolder = (FileNameHistoryHolder) holder;
            WMCustomFileHistoryBean content = history.get(position);
            fileNameHistoryHolder.getTitleView().setText(content.content);
            fileNameHistoryHolder.getDeleteView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomFileHistoryDao.deleteHistory(content);
                    loadHistory();
                }
            });

            fileNameHistoryHolder.getTitleView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers the tapped row so recordHistory can compare the confirmed text
                    // with it, then copies the text in with the cursor at its end.
                    selectedIndex = position;
                    getEditText(CustomFileNameView.this).setText(content.content);
                    getEditText(CustomFileNameView.this).setSelection(getEditText(CustomFileNameView.this).getText().length());

                }
            });


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, parent, false);
            return new FileNameHistoryHolder(view);
        }

        public class FileNameHistoryHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView deleteView;

            public FileNameHistoryHolder(@NonNull View itemView) {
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
     * Static helpers that let the adapter and its anonymous listeners reach the outer view.
     */
    public static EditText getEditText(CustomFileNameView editFileNameView) {
        return editFileNameView.contentEdit;
    }

    public static void refreshHistoryTitle(CustomFileNameView editFileNameView) {
        editFileNameView.updateHistoryTitle();
    }

}
