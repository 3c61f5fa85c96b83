/*
 * Lists the subcategory lines of one request in req_details_sub_cat_view rows. onCreateViewHolder
 * inflates a row, the holder keeps its four text views, and onBindViewHolder writes the name, unit
 * price, quantity and subtotal of list[position] into them.
 */
package com.db.publicjunkknp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.db.publicjunkknp.R
import com.db.publicjunkknp.models.requestDetails.Subcategory

class RequestDetailsListingAdapter(
    private val context: Context,
    private val list: List<Subcategory>
) :
    RecyclerView.Adapter<RequestDetailsListingAdapter.RequestDetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestDetailsViewHolder {
        return RequestDetailsViewHolder(
            LayoutInflater.from(context).inflate(R.layout.req_details_sub_cat_view, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RequestDetailsViewHolder, position: Int) {

        holder.txtName.text = list[position].sub_category
        // The price gets a leading "₹ ", while the subtotal is shown as total_price's plain
        // toString with no currency sign.
        holder.txtPrice.text = "₹ " + list[position].price
        holder.txtQty.text = list[position].quantity
        holder.txtSubtotal.text = list[position].total_price.toString()

    }

    inner class RequestDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById(R.id.txtName)
        val txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        val txtQty: TextView = itemView.findViewById(R.id.txtQty)
        val txtSubtotal: TextView = itemView.findViewById(R.id.txtSubtotal)
    }
}
