/*
 * Shows subcategories as selectable cards, each with a name, price, unit and an image loaded by
 * Glide, and reports every tap to a SubCatClick. selectedItems holds the ids of the selected cards
 * as strings. onBindViewHolder reads it to pick each card's background, and the card's click
 * listener adds or removes the id, swaps the background and calls onSelected or onUnselected. The
 * selection lives only in this adapter instance, so a new instance starts with nothing selected.
 */
package com.db.publicjunkknp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.db.publicjunkknp.R
import com.db.publicjunkknp.interfaces.SubCatClick
import com.db.publicjunkknp.models.subcategoryList.Subcategory

class SubcategoryViewAdapter(
    private val context: Context,
    private val list: List<Subcategory>,
    private val subCatClick: SubCatClick
) :
    RecyclerView.Adapter<SubcategoryViewAdapter.SubCategoryViewHolder>() {

    /**
     * Ids are kept in the same string form that the callbacks receive, and being a set means an id
     * is held at most once.
     */
    private val selectedItems = mutableSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        return SubCategoryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.subcat_view, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {

        val item = list[position]
        holder.txtName.text = item.sub_category
        holder.txtPrice.text = "₹ " + item.price + " /"
        holder.txtUnit.text = item.unit

        // If the image fails to load, Glide shows the public_junk drawable instead.
        Glide.with(context).load(list[position].subcategory_img).error(R.drawable.public_junk)
            .into(holder.imgImage)

        // A subcategory named Other, in any letter case, shows "₹ N/A " in place of its price, yet
        // onSelected still receives the real price in its label.
        if (item.sub_category.equals("Other", true)) {
            holder.txtPrice.text = "₹ N/A "
        }

        if (selectedItems.contains(item.id.toString())) {
            holder.ltTop.setBackgroundResource(R.drawable.selected_bg_primery_corner)
        } else
            holder.ltTop.setBackgroundResource(R.drawable.green_corner_bg)


        holder.ltTop.setOnClickListener {

            val itemId = item.id.toString()
            if (selectedItems.contains(itemId)) {
                selectedItems.remove(itemId)
                holder.ltTop.setBackgroundResource(R.drawable.green_corner_bg)
                subCatClick.onUnselected(itemId)
            } else {
                selectedItems.add(itemId)
                holder.ltTop.setBackgroundResource(R.drawable.selected_bg_primery_corner)
                // The label passed on joins price and unit, so price 12 and unit kg give "₹ 12
                // kg".
                subCatClick.onSelected(
                    itemId,
                    item.sub_category,
                    "₹ " + item.price + " " + item.unit
                )
            }
        }
    }

    class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtName: TextView = itemView.findViewById(R.id.txtName)
        val txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        val txtUnit: TextView = itemView.findViewById(R.id.txtUnit)
        val ltTop: RelativeLayout = itemView.findViewById(R.id.ltTop)
        val imgImage: ImageView = itemView.findViewById(R.id.imgImage)
    }
}
