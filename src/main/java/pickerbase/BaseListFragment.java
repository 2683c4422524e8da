package pickerbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * A picker list screen: a grid of getSpanCount() columns over getItems(), with a loading view
 * shown until the adapter first reports and an empty view when it holds nothing.
 */
public abstract class BaseListFragment<T> extends Fragment {

    public abstract int getSpanCount();

    public abstract ArrayList<T> getItems();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.naray_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EmptyRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        recyclerView.setEmptyView(view.findViewById(R.id.naray_empty_view));
        recyclerView.setLoadingView(view.findViewById(R.id.naray_loading_view));
    }

    /** Posts [event] to the picker activity through the default EventBus. */
    public final void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
