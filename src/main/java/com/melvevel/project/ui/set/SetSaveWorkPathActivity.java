/*
 * Lets the user browse the folders under the DCIM directory and pick one as the folder where media
 * is saved. initViews opens the parent of the current save folder and fills a RecyclerView with
 * the names of its subfolders. Tapping a row goes down into it; tapping its select area stores
 * that folder's full path through MediaPathUtil and closes the screen. currentPath is the shared
 * cursor read by loadFolder, by the adapter when it builds full paths, and by the back handling,
 * and a move is undone when the target folder has no listed subfolders.
 */
package com.melvevel.project.ui.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.wmedit.camera.R;

import app.util.DialogUtil;
import app.util.ToastUtil;
import app.util.camera.MediaPathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SetSaveWorkPathActivity extends BaseActivity {

    @BindView(R.id.view_title_lefttitle)
    public TextView titleText;

    @BindView(R.id.activity_setsaveworkpath_rootPath)
    public TextView rootPathText;

    @BindView(R.id.activity_setsaveworkpath_recycle)
    public RecyclerView recyclerView;

    /**
     * Starts the screen with no extras, so all of its state comes from MediaPathUtil in initViews.
     */
    public static void launch(@NonNull Activity activity) {
        activity.startActivity(new Intent(activity, SetSaveWorkPathActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setsaveworkpath;
    }

    @Override
    public void onEventReceived(EventContent eventContent) {
    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        titleText.setText(getStringById(R.string.shezhilujin));
        // For example, a save folder of /sd/DCIM/App gives a currentPath of /sd/DCIM. The list
        // then opens on the folder that holds the current choice and shows that choice as
        // selected.
        storageRootPath = MediaPathUtil.getDcimDirectory();
        savedPath = MediaPathUtil.getSaveDirectory();
        currentPath = getParentPath(savedPath);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter must exist before loadFolder runs, because loadFolder hands the folder list
        // to it.
        adapter = new PathAdapter(this);
        recyclerView.setAdapter(adapter);
        loadFolder(currentPath);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

    }

    @OnClick({R.id.view_title_closeImg, R.id.activity_setsaveworkpath_rootPath, R.id.activity_setsaveworkpath_newCreateBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_closeImg:
                finish();
                break;
            // Tapping the path header behaves the same as the back key.
            case R.id.activity_setsaveworkpath_rootPath:
                handleBack();
                break;
            case R.id.activity_setsaveworkpath_newCreateBtn:
                // The folder is created only when the dialog reports confirmation, and the entered
                // text is used as the name unchanged.
                DialogUtil.showNewFolderDialog(this, new DialogUtil.TextInputCallback() {
                    @Override
                    public void onTextInput(boolean isOk, String inputText) {
                        if (isOk) {
                            createNewFolder(inputText);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }


    public String storageRootPath;

    public String currentPath;

    public String savedPath;

    public PathAdapter adapter;

    /**
     * Starts at 0, so the first back press at the root always shows the toast instead of closing.
     */
    public long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it climbs the folder tree instead of closing the screen
        // at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleBack() {
        // The root is recognised only when currentPath equals the DCIM path exactly, as strings.
        if (storageRootPath.equals(currentPath)) {
            // A second press within 1000 ms of the press that showed the toast closes the screen.
            // A slower press shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - lastBackPressTime) > 1000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtil.showShort(getStringById(R.string.Click_Exit_again));
            } else {
                finish();
            }
        } else {
            goToParentFolder();
        }
    }

    /**
     * Returns the last path segment of each direct subdirectory, in listFiles order. An empty or
     * missing path, a plain file, or a directory whose listFiles returns null all give an empty
     * list.
     */
    public List<String> listSubFolders(String rootPath) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(rootPath)) {
            return list;
        }
        File root = new File(rootPath);
        if (root.isFile()) {
            return list;
        }
        if (!root.exists()) {
            return list;
        }
        File[] files = root.listFiles();
        if (files == null) {
            return list;
        }
        String fileName;
        for (File file : files) {
            if (file.isDirectory()) {
                fileName = file.getAbsolutePath();
                fileName = getFolderName(fileName);
                // Names containing a dot are left out, which hides folders such as .thumbnails
                // along with any other dotted name.
                if (!TextUtils.isEmpty(fileName) && !fileName.contains(".")) {
                    list.add(fileName);
                }
            }
        }
        return list;
    }

    /**
     * Enters the folder only if it has listed subfolders of its own. Otherwise loadFolder shows a
     * toast and currentPath is moved back, so a leaf folder can be selected but not opened.
     */
    public final void enterSubFolder(String subPart) {
        currentPath = currentPath + "/" + subPart;
        if (!loadFolder(currentPath)) {
            currentPath = getParentPath(currentPath);
        }
    }

    /**
     * If the parent shows no subfolders, the screen closes rather than leave currentPath on a
     * folder the list does not display.
     */
    public final void goToParentFolder() {
        currentPath = getParentPath(currentPath);
        if (!loadFolder(currentPath)) {
            finish();
        }
    }

    /**
     * Returns everything after the last '/', so /sd/DCIM gives DCIM. With no slash, lastIndexOf
     * returns -1 and the whole string comes back.
     */
    public final String getFolderName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return path.substring(path.lastIndexOf("/") + 1, path.length());
    }

    /**
     * mkdirs also creates any missing parents, so a name containing '/' makes nested folders. The
     * list is then reloaded, and the new folder appears unless its name contains a dot.
     */
    public final void createNewFolder(String inputFloderName) {
        String pathStr = currentPath + "/" + inputFloderName;
        File file = new File(pathStr);
        if (!file.exists()) {
            file.mkdirs();
        }
        loadFolder(currentPath);
    }


    /**
     * Cuts at the last '/': /sd/DCIM/App gives /sd/DCIM, and /sd gives an empty string. A
     * non-empty path must contain a slash for the substring bounds to be valid.
     */
    public final String getParentPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        return path.substring(0, path.lastIndexOf("/"));
    }

    /**
     * When the folder has no listed subfolders, returns false and leaves both the list and the
     * header unchanged. Callers rely on that result to undo their change to currentPath.
     */
    public final boolean loadFolder(String folderPath) {
        List<String> list = listSubFolders(folderPath);
        if (list == null || list.size() == 0) {
            ToastUtil.showShort(getStringById(R.string.not_childfolder));
            return false;
        } else {
            adapter.setPaths(list);
        }
        rootPathText.setText(folderPath);
        return true;
    }

    /**
     * Stores only folder names. Full paths are built from currentPath when a row is bound, so the
     * list has to be reloaded whenever currentPath changes for good.
     */
    public class PathAdapter extends RecyclerView.Adapter {
        public Context context;

        public List<String> paths;

        public PathAdapter(Context context) {
            this.context = context;
            paths = new ArrayList<>();
        }

        /**
         * Copies the entries into the adapter's own list, and a null argument just clears it. The
         * whole list is then redrawn.
         */
        public void setPaths(List<String> list) {
            paths.clear();
            if (list != null) {
                paths.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            final PathViewHolder pathViewHolder = (PathViewHolder) viewHolder;
            final String pathPart = paths.get(position);
            pathViewHolder.pathText.setText(pathPart);
            // Only the row whose full path equals savedPath exactly gets the selected icon.
            String fullPath = currentPath + "/" + pathPart;
            if (fullPath != null && fullPath.equals(savedPath)) {
                pathViewHolder.selectImage.setImageResource(R.drawable.icon_select);
            } else {
                pathViewHolder.selectImage.setImageResource(R.drawable.icon_unselect);
            }
            pathViewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterSubFolder(pathPart);
                }
            });
            pathViewHolder.selectArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting a row stores its full path both in savedPath and as a preference
                    // through MediaPathUtil, then closes the screen.
                    savedPath = currentPath + "/" + pathPart;
                    MediaPathUtil.setSavedDirPref(savedPath);
                    notifyDataSetChanged();
                    finish();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Inflated with attachToRoot set to false because RecyclerView attaches item views
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_workpathitem, viewGroup, false);
            return new PathViewHolder(view);
        }

        public class PathViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout itemRoot;

            public TextView pathText;

            public RelativeLayout selectArea;

            public ImageView selectImage;

            public PathViewHolder(@NonNull View itemView) {
                super(itemView);
                itemRoot = itemView.findViewById(R.id.item_workpathitem_rootRel);
                pathText = itemView.findViewById(R.id.item_workpathitem_filePath);
                selectArea = itemView.findViewById(R.id.item_workpathitem_selectRel);
                selectImage = itemView.findViewById(R.id.item_workpathitem_selectImg);
            }
        }
    }

}
