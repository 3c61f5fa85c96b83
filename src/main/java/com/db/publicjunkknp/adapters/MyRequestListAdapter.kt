/*
 * Shows the user's pickup requests in a RecyclerView, with one my_request_view row for each Data
 * item, and handles taps on a row or on its call icon. onCreateViewHolder inflates a row, and the
 * holder looks up that row's views once. onBindViewHolder fills the views from list[position]. It
 * uses the driver name, the status and the pickup date to decide whether the driver block, its
 * mobile line and the payment text are shown. Tapping the call icon repeats the pickup-day check
 * before it opens the dialer, and tapping the row opens RequestDetailActivity for that request's
 * id.
 */
package com.db.publicjunkknp.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.db.publicjunkknp.R
import com.db.publicjunkknp.activities.RequestDetailActivity
import com.db.publicjunkknp.models.requestList.Data
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyRequestListAdapter(
    private val context: Context,
    private val list: List<Data>
) :
    RecyclerView.Adapter<MyRequestListAdapter.MyRequestListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRequestListViewHolder {
        return MyRequestListViewHolder(
            LayoutInflater.from(context).inflate(R.layout.my_request_view, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyRequestListViewHolder, position: Int) {

        // The order id gets a leading "#", so an order_id of 42 reads "#42".
        holder.txtOrderId.text = "#" + list[position].order_id
        holder.txtName.text = list[position].name
        holder.txtBookingDate.text = list[position].booking_date
        holder.txtPickupDate.text = list[position].pickup_date
        holder.txtStatus.text = list[position].status
        holder.txtAddress.text = list[position].address

        // An empty driver name hides the whole driver block whatever the status, so neither the
        // driver's name nor the mobile line is shown for that row.
        if (list[position].driver.name.length == 0) {
            holder.ltPickupBoy.visibility = View.GONE
        } else {
            // Status checks ignore case, so "complete" also takes this branch. A completed request
            // hides the driver block and shows a payment line instead.
            if (list[position].status.equals("Complete", true)) {
                holder.ltPickupBoy.visibility = View.GONE
                holder.txtPayStatus.visibility=View.VISIBLE
                // Only a payment_collection exactly equal to "0" counts as in progress; any other
                // value reads as transferred.
                if(list[position].payment_collection.equals("0")){
                    holder.txtPayStatus.text="Payment in progress"
                }else{
                    holder.txtPayStatus.text="Payment transferred"
                }
            } else if (list[position].status.equals("Cancel", true)) {
                holder.ltPickupBoy.visibility = View.GONE
            } else if (list[position].status.equals("Reject", true)) {
                holder.ltPickupBoy.visibility = View.GONE
            } else {
                // Any status other than Complete, Cancel or Reject, for example Working, shows the
                // driver's name and mobile.
                holder.ltPickupBoy.visibility = View.VISIBLE
                holder.txtDriverName.text = list[position].driver.name
                holder.txtDriverMobile.text = list[position].driver.mobile

                val pickup_date = list[position].pickup_date
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                // parse throws ParseException when pickup_date does not begin with a yyyy-MM-dd
                // date; any text after the date is ignored.
                val date1 = sdf.parse(pickup_date)

                val currentDateTimeString = sdf.format(Date())

                // Formatting the parsed date back gives the same yyyy-MM-dd form as today's
                // string, so the check below compares calendar days in the device's default time
                // zone.
                val dateStr2 = sdf.format(date1)

                // The driver's number is only shown on the pickup day or while the pickup is in progress
                if (dateStr2 == currentDateTimeString || list[position].status.equals("Working", true)) {
                    holder.ltMobile.visibility = View.VISIBLE
                }else{
                    holder.ltMobile.visibility = View.GONE
                }
            }
        }

        val categories = list[position].category
        // Category names are joined with ", ", so categories Iron and Paper give "Iron, Paper",
        // and an empty list leaves the text empty.
        val categoryString = categories.joinToString(", ") { it.category }

        holder.txtScarpCategory.text = categoryString

        // The same day-or-Working rule is checked again when the icon is tapped, against the date
        // at that moment. Only if it passes does the code dial the number shown in
        // txtDriverMobile; ACTION_DIAL pre-fills the dialer without placing the call.
        holder.imgCall.setOnClickListener {
            val pickup_date = list[position].pickup_date
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val date1 = sdf.parse(pickup_date)

            val currentDateTimeString = sdf.format(Date())

            val dateStr2 = sdf.format(date1)

            if (dateStr2 == currentDateTimeString || list[position].status.equals("Working", true)) {
                holder.ltMobile.visibility = View.VISIBLE
                val intent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + holder.txtDriverMobile.text))
                context.startActivity(intent)
            }else{
                holder.ltMobile.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            val intent =
                Intent(context, RequestDetailActivity::class.java)
            // The detail screen receives the request id as a String extra under the key "id".
            intent.putExtra("id", list[position].id.toString())
            context.startActivity(intent)
        }

    }

    inner class MyRequestListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById(R.id.txtName)
        val txtOrderId: TextView = itemView.findViewById(R.id.txtOrderId)
        val txtBookingDate: TextView = itemView.findViewById(R.id.txtBookingDate)
        val txtPickupDate: TextView = itemView.findViewById(R.id.txtPickupDate)
        val txtScarpCategory: TextView = itemView.findViewById(R.id.txtCategory)
        val txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        val txtDriverName: TextView = itemView.findViewById(R.id.txtDriverName)
        val txtDriverMobile: TextView = itemView.findViewById(R.id.txtDriverMobile)
        val ltPickupBoy: LinearLayout = itemView.findViewById(R.id.ltPickupBoy)
        val txtPayStatus: TextView = itemView.findViewById(R.id.txtStatus)
        val txtAddress: TextView = itemView.findViewById(R.id.txtAddress)
        val imgCall: ImageView = itemView.findViewById(R.id.imgCall)
        val ltMobile: LinearLayout = itemView.findViewById(R.id.ltMobile)
    }
}
