/*
 * One adapter class backs two lists, chosen by the type field. Type 0 shows image folders, each
 * with a name, a thumbnail and a click handler. Any other type shows ad tracker rows, each with a
 * title and a total request count. The constructor only stores the list; getItemCount,
 * onCreateViewHolder and onBindViewHolder each branch on type, and the holder created for a type
 * matches the cast made in bind. The list is stored by reference, so later changes to it appear
 * once the caller notifies the adapter.
 */
package imagepicker.adapter;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.core.naraeimagepicker.item.FolderItem;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import adstats.AdStatsViewHolder;

import imageloader.ImageLoader;
import com.torvavel.journal.R;

public final class MixedItemAdapter extends RecyclerView.Adapter {

    // 1 shows ad tracker statistics, anything else shows image folders.
    public final int type;

    public final ArrayList items;

    public MixedItemAdapter(ArrayList itemList, int type) {
        this.type = type;
        // The branch only changes the parameter name used in the null-check message; both paths
        // store the list as given.
        if (type != 1) {
            Intrinsics.checkNotNullParameter(itemList, "itemList");
            this.items = itemList;
            return;
        }
        Intrinsics.checkNotNullParameter(itemList, "trackerList");
        this.items = itemList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both branches return the list size, so the count is the same for either kind of row.
        int type = this.type;
        ArrayList arrayList = this.items;
        switch (type) {
            case 0:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = this.type;
        ArrayList arrayList = this.items;
        switch (type) {
            case 0:
                FolderViewHolder holder2 = (FolderViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                // position indexes straight into the list and must be below getItemCount.
                Object obj = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                FolderItem folderItem = (FolderItem) obj;
                TextView textView = holder2.nameView;
                textView.setText(folderItem.getName());
                String id2 = folderItem.getId();
                // The folder id is parsed as a long and appended to the external images content
                // URI. A null id skips the thumbnail, and a non-numeric id throws
                // NumberFormatException.
                Uri withAppendedId = id2 != null ? ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id2)) : null;
                // With no URI the thumbnail is left as it was.
                if (withAppendedId != null) {
                    ImageLoader.load(holder2.thumbnailView, withAppendedId);
                }
                // A new listener, built from the folder item and 1, is set on every bind,
                // replacing the one from the row's previous item.
                holder2.itemView.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(folderItem, 1));
                return;
            default:
                AdStatsViewHolder holder3 = (AdStatsViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                Object obj2 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                AdAnalyticsTracker adAnalyticsTracker = (AdAnalyticsTracker) obj2;
                String adsTitle = adAnalyticsTracker.getAdsTitle();
                TextView textView2 = holder3.titleView;
                textView2.setText(adsTitle);
                // The request count is shown as plain decimal text.
                String valueOf = String.valueOf(adAnalyticsTracker.getTotalRequests());
                TextView textView3 = holder3.countView;
                textView3.setText(valueOf);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the adapter type alone picks the layout, so each list uses one kind
        // of row.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new FolderViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_stats, parent, false);
                Intrinsics.checkNotNull(inflate2);
                return new AdStatsViewHolder(inflate2);
        }
    }
}
