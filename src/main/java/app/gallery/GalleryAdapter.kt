/*
 * Feeds a RecyclerView of diary images through ListAdapter, which compares each submitted list
 * with DIFF and rebinds only the rows that changed. Each row is a single ImageView filled by
 * Glide. Each row's click listener is rebuilt on every bind with that row's item.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diary.write.ClickHandler
import app.diary.write.ImageGallery
import com.bumptech.glide.Glide
import com.torvavel.journal.R
import com.torvavel.journal.domain.models.ImageModel
import javax.inject.Inject

/** Grid of the images of every diary entry, one square thumbnail each; a tap hands the image to onImageClick. */
class GalleryAdapter @Inject constructor() : ListAdapter<ImageModel, GalleryAdapter.ImageHolder>(DIFF), ImageGallery {

    override var onImageClick: ((ImageModel) -> Unit)? = null

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_image, parent, false) as ImageView)

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        Glide.with(holder.image.context).load(getItem(position).path).centerCrop().into(holder.image)
        /**
         * The listener is replaced on every bind, so a recycled holder never reports the image it
         * showed before.
         */
        holder.image.setOnClickListener(ClickHandler(2, this, getItem(position)))
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ImageModel>() {
            // Rows are matched by file path: same path means same row. areContentsTheSame then
            // uses full equality to decide whether that row is redrawn.
            override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel) = oldItem.path == newItem.path
            override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel) = oldItem == newItem
        }
    }
}
