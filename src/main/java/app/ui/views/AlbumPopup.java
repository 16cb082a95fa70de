/*
 * Shows a dropdown list of media folders, each row with a thumbnail, name, item count and a
 * selection mark. The popup and its adapter are built only when the folder list is non-empty.
 * Tapping a row dismisses the popup, moves the selected index and hands that folder to the
 * listener. The outer class and its inner adapter share the folders list and selectedIndex, so the
 * adapter draws the mark from the outer field.
 */
package app.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvevel.project.data.info.FloderBean;
import com.wmedit.camera.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AlbumPopup {
    public Context context;
    public AlbumAdapter adapter;
    public OnAlbumSelectListener listener;
    /**
     * Index of the marked row; -1 means no row is chosen, and a folder named camera is marked
     * instead.
     */
    public int selectedIndex = 0;
    public PopupWindow popupWindow;
    public List<FloderBean> folders;




    public AlbumPopup(Context context, List<FloderBean> folders, int selectedIndex) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.folders = folders;
        // With a null or empty list, initView never runs, so popupWindow and adapter stay null and
        // show and dismiss do nothing.
        if (this.folders == null || this.folders.size() == 0) return;
        initView();
    }

    /**
     * 关闭窗口
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void initView() {
        View view = View.inflate(context, R.layout.popwindow_album, null);
        ListView list = (ListView) view.findViewById(R.id.popwindow_album_list);
        adapter = new AlbumAdapter();
        list.setAdapter(adapter);
        // Both dimensions start as match parent; on Android N and later, showAsDropDown replaces
        // the height with the space left below the anchor. Example: a display 1920 pixels tall and
        // an anchor whose visible bottom is at 200 give a height of 1720.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            public void showAsDropDown(View anchor) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    setHeight(h);
                }
                super.showAsDropDown(anchor);
            }
        };
        // The popup takes focus, and the click listener on its root view closes it when the area
        // around the list is tapped.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes first. The adapter then records the tapped row as selectedIndex
                // and redraws so the mark moves, and only after that does the listener get the
                // folder at that row.
                dismiss();
                if (adapter == null) return;
                adapter.selectPosition(position);
                adapter.notifyDataSetChanged();
                FloderBean item = (FloderBean) adapter.getItem(position);
                if (listener != null) {
                    listener.onFolderSelected(item);
                }
            }
        });
    }

    public AlbumPopup setListener(OnAlbumSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(View viewById) {
        // Does nothing before initView has run or while the popup is already showing, so repeated
        // calls do not stack popups.
        if (popupWindow != null && !popupWindow.isShowing()) {
            String str = "view_height:" + viewById.getHeight();
            popupWindow.showAsDropDown(viewById);
        }
    }


    public class AlbumAdapter extends BaseAdapter {
        AlbumAdapter() {
        }

        private void setPosition(int position) {
            selectedIndex = position;
        }

        @Override
        public int getCount() {
            return folders == null ? 0 : folders.size();
        }

        @Override
        public Object getItem(int position) {
            // Expects position from 0 to getCount() - 1, since the list is read directly.
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AlbumViewHolder holder;
            // Rows are recycled: a new row is inflated and its views are cached in a holder stored
            // as the tag, and a reused row gets its holder back from the tag.
            if (convertView == null) {
                holder = new AlbumViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.popwindow_album_item, (ViewGroup) null);
                holder.thumbnail = convertView.findViewById(R.id.popwindow_album_item_icon);
                holder.name = convertView.findViewById(R.id.popwindow_album_item_name);
                holder.count = convertView.findViewById(R.id.popwindow_album_item_num);
                holder.selectedMark = convertView.findViewById(R.id.popwindow_album_item_select);
                convertView.setTag(holder);
            } else {
                holder = (AlbumViewHolder) convertView.getTag();
            }

            FloderBean folder = folders.get(position);
            holder.name.setText(folder.name);
            holder.count.setText(String.valueOf(folder.count));
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_default_album)
                    .error(R.drawable.icon_default_album)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Glide shows the default album icon while loading and on failure, crops the first
            // image to fill the thumbnail, and caches both the source and the resized result on
            // disk.
            Glide.with(context).load(folder.firstImagePath).apply(options).into(holder.thumbnail);
            // The name test ignores case, so Camera or CAMERA also get the mark, and it applies
            // only when selectedIndex is -1.
            if (selectedIndex == -1 && folder.name.toUpperCase().equals("camera".toUpperCase())) {    //没有选中项时标记camera文件夹
                holder.selectedMark.setImageResource(R.drawable.icon_floder_select);
            } else {
                if (selectedIndex == position) {
                    holder.selectedMark.setImageResource(R.drawable.icon_floder_select);
                } else {
                    // Resource 0 clears the image, so a recycled row that showed the mark loses
                    // it.
                    holder.selectedMark.setImageResource(0);
                }

            }
            return convertView;
        }

        public void selectPosition(int position) {
            setPosition(position);
        }

        public class AlbumViewHolder {
            public ImageView thumbnail;        // 缩略图，用于显示文件夹的第一张图片
            public TextView name;                // 名称
            public TextView count;                // 数目
            public ImageView selectedMark;        // 选择标记
        }
    }

    public interface OnAlbumSelectListener {
        void onFolderSelected(FloderBean folder);
    }


}
