/*
 * Shows the saved entries for the current watermark category (baby records or build-name records)
 * and lets the user pick one, delete one or ask to add one. It also stores which row is picked.
 * changeCategory is the entry point once initViews has run: it loads that category's records into
 * the inner adapter, then recomputes selectedIndex, which the adapter reads to highlight a row.
 * Row clicks and delete clicks write the selection back to SpUtils or BabyUtil; deletes then rerun
 * changeCategory. Button clicks and row picks are reported to the host through
 * SwitchWMItemActionListener.
 */
package com.melvevel.project.ui.wmedit;

import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.wmedit.camera.R;

import app.database.dao.BabyDao;
import app.database.dao.BuildNameDao;
import app.watermark.edit.BabyUtil;
import app.watermark.edit.WatermarkTypes;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchWMItemFragment extends BaseFragment {

    @BindView(R.id.fragment_switchwmitem_locationRecyclerView)
    public RecyclerView myRecyclerView;
    @BindView(R.id.fragment_switchwmitem_addProject)
    public Button addProject;

    /**
     * Host callback; it may be null, and every call site checks it before calling.
     */
    public SwitchWMItemActionListener listener;
    /**
     * Set only by changeCategory; the adapter reads it on each bind and click to choose between
     * baby and build-name handling and to pick the storage key.
     */
    public String category;
    public SwitchWMItemAdapter adapter;
    /**
     * Row the adapter highlights; -1 matches no row. For baby categories it may equal the baby
     * count, which is the position of the appended group-photo row.
     */
    public int selectedIndex;

    public static interface SwitchWMItemActionListener {
        // 1: add, 0: close (also after an item is selected)
        void onAction(int action);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_switchwmitem;
    }

    /**
     * changeCategory calls into the adapter created here, so it must only be called after this has
     * run.
     */
    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SwitchWMItemAdapter();
        myRecyclerView.setAdapter(adapter);
        addProject.setText("+ " + getString(R.string.add));
    }

    @Override
    public void handleMessage(Message message) {}

    @OnClick({R.id.fragment_switchwmitem_close, R.id.fragment_switchwmitem_addProject, R.id.fragment_switchwmitem_empty})
    public void onClick(View view) {
        // Close and the empty area both report 0; add reports 1.
        switch (view.getId()) {
            case R.id.fragment_switchwmitem_close:
            case R.id.fragment_switchwmitem_empty:
                if (null != listener) {
                    listener.onAction(0);
                }
                break;
            case R.id.fragment_switchwmitem_addProject:
                // 添加
                if (null != listener) {
                    listener.onAction(1);
                }
                break;
            default:
                break;
        }
    }

    public void setListener(SwitchWMItemActionListener listener) {
        this.listener = listener;
    }


    /**
     * Baby categories load every baby from BabyDao; other categories load BuildNameDao's sorted
     * build names for this category. A null list loads as no rows and leaves size at 0.
     */
    public void changeCategory(String category) {
        this.category = category;

        int size = 0;
        if (WatermarkTypes.isBaby(category)) {
            List<BabyBean> babies = BabyDao.getBabies();
            if (null != babies) {
                size = babies.size();
            }
            adapter.loadBabies(babies);
        } else {
            List<BuildNameBean> buildNames = BuildNameDao.getSortedBuildNames(this.category);
            if (null != buildNames) {
                size = buildNames.size();
            }
            adapter.loadBuildNames(buildNames);
        }

        // size counts records only, not the group-photo row loadBabies appends. The rebind that
        // notifyDataSetChanged requests runs on a later layout pass, so the rows get highlighted
        // with the index set here.
        updateSelectedIndex(size);
    }

    // Reads the stored selection for the current category and clamps it to the item count
    public final void updateSelectedIndex(int size) {
        // Each build-name category has its own SpUtils key, defaulting to 0. A stored index past
        // the end is pulled back to size - 1 and written back: stored 4 with size 3 becomes 2.
        // With size 0 it becomes -1, which is also stored. A category that matches no branch keeps
        // the previous selectedIndex.
        if ("Custom".equals(category)) {
            selectedIndex = SpUtils.getInstance().getInt("key_wmcustomutil_select", 0);
            if (selectedIndex >= size) {
                selectedIndex = size - 1;
                SpUtils.getInstance().putInt("key_wmcustomutil_select", selectedIndex);
            }
        } else if ("Engineering".equals(category)) {
            selectedIndex = SpUtils.getInstance().getInt("key_wmengineerutil_select", 0);
            if (selectedIndex >= size) {
                selectedIndex = size - 1;
                SpUtils.getInstance().putInt("key_wmengineerutil_select", selectedIndex);
            }
        } else if ("Coordinates".equals(category)) {
            selectedIndex = SpUtils.getInstance().getInt("key_wmcoordinatesutil_select", 0);
            if (selectedIndex >= size) {
                selectedIndex = size - 1;
                SpUtils.getInstance().putInt("key_wmcoordinatesutil_select", selectedIndex);
            }
        } else if ("Custom2".equals(category)) {
            selectedIndex = SpUtils.getInstance().getInt("key_wmcustom2util_select", 0);
            if (selectedIndex >= size) {
                selectedIndex = size - 1;
                SpUtils.getInstance().putInt("key_wmcustom2util_select", selectedIndex);
            }
        } else if ("Custom3".equals(category)) {
            selectedIndex = SpUtils.getInstance().getInt("key_wmcustom3util_select", 0);
            if (selectedIndex >= size) {
                selectedIndex = size - 1;
                SpUtils.getInstance().putInt("key_wmcustom3util_select", selectedIndex);
            }
        } else if (WatermarkTypes.isBaby(category)) {
            selectedIndex = BabyUtil.getSelectedBabyPosition();
            // Here the bound is size, not size - 1, because the group-photo row sits at index
            // size: 2 babies give rows 0 and 1 plus the group row 2.
            if (selectedIndex > size) {
                selectedIndex = size;
            }
        }
    }

    // Stored-selection key of a build-name category, or null if it has none
    private static String selectKey(String category) {
        // Returns the same keys that updateSelectedIndex reads and the row click writes.
        if ("Custom".equals(category)) return "key_wmcustomutil_select";
        if ("Engineering".equals(category)) return "key_wmengineerutil_select";
        if ("Coordinates".equals(category)) return "key_wmcoordinatesutil_select";
        if ("Custom2".equals(category)) return "key_wmcustom2util_select";
        if ("Custom3".equals(category)) return "key_wmcustom3util_select";
        return null;
    }

    /**
     * names holds the displayed labels. The list of the active kind is kept so that a row position
     * maps back to a record when deleting; the other kind's list keeps whatever it last held.
     */
    public class SwitchWMItemAdapter extends RecyclerView.Adapter {
        public List<String> names = new ArrayList<>();
        public List<BuildNameBean> buildNames;
        public List<BabyBean> babies;

        public void loadBuildNames(List<BuildNameBean> buildNames) {
            // Titles are added one to one, so row i is buildNames.get(i).
            names.clear();
            this.buildNames = buildNames;
            if (null != this.buildNames) {
                for (int i = 0; i < this.buildNames.size(); i++) {
                    names.add(this.buildNames.get(i).title);
                }
            }
            notifyDataSetChanged();
        }

        public void loadBabies(List<BabyBean> babies) {
            names.clear();
            this.babies = babies;
            if (null != this.babies) {
                for (int i = 0; i < this.babies.size(); i++) {
                    // Empty names are replaced through BabyUtil.getBabyNameOrDefault. The
                    // group-photo row is added only for a non-null list, making names.size() equal
                    // to babies.size() + 1.
                    names.add(BabyUtil.getBabyNameOrDefault(this.babies.get(i).name));
                }
                String groupPhotosMode = BaseApplication.getStringById(R.string.group_photo_mode);
                names.add(groupPhotosMode);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            if (null == names) return 0;
            return names.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            SwitchWMItemAdapter.SwitchWMItemViewHolder holder = (SwitchWMItemAdapter.SwitchWMItemViewHolder) viewHolder;
            holder.nameView.setText(names.get(position));
            // The highlight depends only on selectedIndex, so any change to it needs
            // notifyDataSetChanged before it shows.
            if (selectedIndex == position) {
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_23000000));
            } else {
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }

            Log.e("ceshi", "onBindViewHolder: " + (WatermarkTypes.isBaby(category) && position >= names.size()) + ", " + position + ", " + names.size());

            // In baby categories the last row is the group-photo row, which has no record behind
            // it, so it never gets a delete icon.
            if (WatermarkTypes.isBaby(category) && position >= names.size() - 1) {
                // 最后一个
                holder.deleteView.setVisibility(View.GONE);
            } else {
                // With one row or none left, delete is hidden, so a build-name list cannot be
                // emptied from here.
                if (names.size() <= 1) {
                    holder.deleteView.setVisibility(View.GONE);
                } else {
                    holder.deleteView.setVisibility(View.VISIBLE);
                    holder.deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 删除当前
                            if (WatermarkTypes.isBaby(category)) {
                                // position is always below babies.size() here, because the
                                // group-photo row at that index never shows the delete icon.
                                BabyDao.deleteBaby(babies.get(position));

                                // Deleting at or above the selected row moves the selection down
                                // one, with a floor of 0. Selected 2 with row 1 deleted gives 1;
                                // selected 0 with row 0 deleted gives -1, then 0.
                                if (selectedIndex >= position) {
                                    selectedIndex--;
                                }
                                if (selectedIndex < 0) {
                                    selectedIndex = 0;
                                }
                                BabyUtil.setSelectedBabyPosition(selectedIndex);
                            } else {
                                // Deleting above the selected row shifts the stored selection
                                // down. changeCategory rereads the stored index and clamps it to
                                // the new size.
                                BuildNameDao.deleteBuildName(buildNames.get(position));
                                // Worked case: with 5 rows and row 3 selected, deleting row 1
                                // stores 2. Deleting the selected last row 4 leaves 4 stored, and
                                // the reload clamps it to 3 and saves that.
                                if (position < selectedIndex && null != selectKey(category)) {
                                    SpUtils.getInstance().putInt(selectKey(category), selectedIndex - 1);
                                }
                            }

                            // Reloads the lists from the DAOs and rereads the selection, which
                            // also redraws every row.
                            changeCategory(category); // 刷新
                        }
                    });
                }
            }

            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 选中
                    selectedIndex = position;
                    // Writes the key that updateSelectedIndex reads, so the pick survives the next
                    // changeCategory.
                    if ("Custom".equals(category)) {
                        SpUtils.getInstance().putInt("key_wmcustomutil_select", position);
                    } else if ("Engineering".equals(category)) {
                        SpUtils.getInstance().putInt("key_wmengineerutil_select", position);
                    } else if ("Coordinates".equals(category)) {
                        SpUtils.getInstance().putInt("key_wmcoordinatesutil_select", position);
                    } else if ("Custom2".equals(category)) {
                        SpUtils.getInstance().putInt("key_wmcustom2util_select", position);
                    } else if ("Custom3".equals(category)) {
                        SpUtils.getInstance().putInt("key_wmcustom3util_select", position);
                    } else if (WatermarkTypes.isBaby(category)) {
                        BabyUtil.setSelectedBabyPosition(position);
                    }
                    if (null != listener) {
                        // A pick closes the panel through the same code as the close button.
                        listener.onAction(0);
                    }
                    // Rebinds all rows so the old highlight is cleared and the new one is shown.
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_switchwmitem, viewGroup, false);
            SwitchWMItemAdapter.SwitchWMItemViewHolder vh = new SwitchWMItemAdapter.SwitchWMItemViewHolder(view);
            return vh;
        }

        public class SwitchWMItemViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout rootLayout;
            public ImageView deleteView;
            public TextView nameView;

            public SwitchWMItemViewHolder(@NonNull View itemView) {
                super(itemView);
                // Looked up once per holder and reused on every bind.
                rootLayout = itemView.findViewById(R.id.item_switchwmitem_rootRel);
                deleteView = itemView.findViewById(R.id.item_switchwmitem_delete);
                nameView = itemView.findViewById(R.id.item_switchwmitem_projectName);
            }
        }
    }
}
