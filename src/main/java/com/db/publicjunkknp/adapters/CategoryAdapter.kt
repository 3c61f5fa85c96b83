/*
 * Shows categories as cards with an image, a name and a description, and lets the user toggle each
 * card on and off. onBindViewHolder fills a row and sets its background from selectedIds. It then
 * installs a click handler that flips the category's membership in selectedIds, swaps the
 * background and calls onSelected or onUnselected. Because selection is keyed by id and not by
 * holder, it survives scrolling and view recycling.
 */
package com.db.publicjunkknp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.db.publicjunkknp.R
import com.db.publicjunkknp.interfaces.CategoryClick
import com.db.publicjunkknp.models.categoryList.Data

/**
 * Selection is not stored in the list. It is kept in selectedIds, shown by each row's background
 * and reported through categoryClick with the category id and position.
 */
class CategoryAdapter(
    private val context: Context,
    private val list: List<Data>,
    private val categoryClick: CategoryClick,
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder?>() {

    /**
     * Holds ids as the strings made by id.toString(); being a set, each category appears at most
     * once.
     */
    private val selectedIds = mutableSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.category_view, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // If the image fails to load, Glide puts public_junk in its place.
        Glide.with(context)
            .load(list[position].category_img)
            .error(R.drawable.public_junk)
            .into(holder.imgImage)
        holder.txtName.text = list[position].category
        holder.txtDesc.text = list[position].description
        // A recycled holder keeps the previous row's background, so it is set for this row.
        holder.ltTop.setBackgroundResource(
            if (selectedIds.contains(list[position].id.toString())) R.drawable.selected_bg_primery_corner
            else R.drawable.green_corner_bg
        )

        // selectedIds tells whether the category is selected; the background shows the same state.
        holder.ltTop.setOnClickListener {

            // The click reads the set anew, so repeated taps alternate. For example, tapping a
            // card with id 7 adds "7" and calls onSelected("7", position); tapping it again
            // removes "7" and calls onUnselected("7", position). The position is the one captured
            // when the row was bound.
            if (selectedIds.contains(list[position].id.toString())) {
                holder.ltTop.setBackgroundResource(R.drawable.green_corner_bg)
                selectedIds.remove(list[position].id.toString())
                categoryClick.onUnselected(
                    list[position].id.toString(),
                    position
                )
            } else {
                holder.ltTop.setBackgroundResource(R.drawable.selected_bg_primery_corner)
                selectedIds.add(list[position].id.toString())
                categoryClick.onSelected(
                    list[position].id.toString(),
                    position
                )
            }
        }

    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgImage: ImageView
        val txtName: TextView
        val txtDesc: TextView
        /**
         * This is the card's outer layout; it takes both the click and the selection background.
         */
        val ltTop: LinearLayout

        init {
            imgImage = itemView.findViewById(R.id.imgImage)
            txtName = itemView.findViewById(R.id.txtCategory)
            txtDesc = itemView.findViewById(R.id.txtDesc)
            ltTop = itemView.findViewById(R.id.ltTop)
        }
    }
}
