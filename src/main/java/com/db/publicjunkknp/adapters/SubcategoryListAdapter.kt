package com.db.publicjunkknp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.db.publicjunkknp.R
import com.db.publicjunkknp.interfaces.SubCatClick
import com.db.publicjunkknp.models.subcategoryList.Data

/**
 * Each row is a category heading over a horizontal list of its subcategories. The same SubCatClick
 * receives selections from every nested list.
 */
class SubcategoryListAdapter(
    private val context: Context,
    private val list: List<Data>,
    private val subCatClick: SubCatClick
) :
    RecyclerView.Adapter<SubcategoryListAdapter.SubCategoryListViewHolder>() {

    /** One nested adapter per row, kept so that a row bound again keeps its selection. */
    private val adapters = HashMap<Int, SubcategoryViewAdapter>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryListViewHolder {
        return SubCategoryListViewHolder(
            LayoutInflater.from(context).inflate(R.layout.subcatlist, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: SubcategoryListAdapter.SubCategoryListViewHolder,
        position: Int
    ) {

        holder.txtCategory.text=list[position].category

        holder.recyclerView.setHasFixedSize(true)
        // The row's nested adapter is built on its first bind and reused after, so its selection
        // set survives a rebind, for example after scrolling away and back.
        val adapter = adapters.getOrPut(position) { SubcategoryViewAdapter(context,list[position].subcategory,subCatClick) }
        holder.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.recyclerView.adapter = adapter


    }


    class SubCategoryListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCategory: TextView = itemView.findViewById(R.id.txtCatName)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }
}
