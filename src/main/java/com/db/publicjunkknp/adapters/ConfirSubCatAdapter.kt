/*
 * Shows a read-only list of chosen subcategories, one row per SubCatIdModel with its name and
 * price and no click handling.
 */
package com.db.publicjunkknp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.db.publicjunkknp.R
import com.db.publicjunkknp.models.sendModel.SubCatIdModel

class ConfirSubCatAdapter(
    private val context: Context,
    private val list: List<SubCatIdModel>
) : RecyclerView.Adapter<ConfirSubCatAdapter.ConfirmSubCatViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmSubCatViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.conf_sub_cat_view, parent, false)
        return ConfirmSubCatViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: ConfirmSubCatViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.txtName.text = list[position].name
        // The price is written on every bind before the check below, so a recycled row that once
        // showed N/A gets its real price back.
        holder.txtPrice.text = list[position].price
        // A row named "Other" in any letter case shows "₹ N/A" in place of its price, because this
        // overwrite comes after the price is set.
        if(list[position].name.equals("Other", ignoreCase = true)) {
            holder.txtPrice.text = "₹ N/A"
        }
    }

    inner class ConfirmSubCatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView
        val txtPrice: TextView

        init {
            txtName = itemView.findViewById(R.id.txtName)
            txtPrice = itemView.findViewById(R.id.txtPrice)
        }
    }
}
