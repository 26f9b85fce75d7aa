package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows form groups: consecutive rows with the same
 * getItemViewGroup value are one group (updateGroupInfo recomputes them after the data changes).
 */
public abstract class GroupedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<int[]> mGroups = new ArrayList<>();

    public GroupedAdapter() {
        setHasStableIds();
    }

    /** The group of the row at position; rows of one group share this value. */
    public abstract int getItemViewGroup(int position);

    /** Chooses whether the item ids are stable (called once, on creation). */
    public abstract void setHasStableIds();

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    /** Recomputes the groups as [first, last] position ranges. */
    public void updateGroupInfo() {
        mGroups.clear();
        int count = getItemCount();
        int start = 0;
        for (int i = 1; i <= count; i++) {
            if (i == count || getItemViewGroup(i) != getItemViewGroup(start)) {
                mGroups.add(new int[] {start, i - 1});
                start = i;
            }
        }
    }
}
