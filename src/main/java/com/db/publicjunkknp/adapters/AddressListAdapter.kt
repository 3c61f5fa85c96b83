/*
 * Shows the saved addresses in a list, where each row holds the address text plus either a marker
 * for the default address or buttons to make the address default or delete it. Each button first
 * asks for confirmation in an AlertDialog. On Yes, it shows the row's progress bar, puts the row's
 * id into the shared params map and sends it through UtilMethods with a CallbackResponse. The
 * reply's message is parsed by Gson into NormalResponse, and its status decides between acting on
 * success and showing a toast. A successful default change calls clickListener.onClick, while a
 * successful delete removes the row in place.
 */
package com.db.publicjunkknp.adapters

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.db.publicjunkknp.R
import com.db.publicjunkknp.interfaces.ClickListener
import com.db.publicjunkknp.models.addressList.Data
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

class AddressListAdapter(private val context: Context, private val list: ArrayList<Data>, private val clickListener: ClickListener) :
    RecyclerView.Adapter<AddressListAdapter.AddressListViewHolder?>() {

    /**
     * One map is reused by both requests; each request overwrites its "id" key just before
     * sending, so it holds only the most recent id.
     */
    val params: HashMap<String, String> = HashMap()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressListViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.all_address_view, parent, false)
        return AddressListViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The count reads the list directly, so a row must be removed from the list and announced
        // through removeItem together for the two to stay in step.
        return list.size
    }

    override fun onBindViewHolder(
        holder: AddressListViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.txtAddress.text = list[position].address

        // Every branch sets all three cards because a recycled holder keeps the previous row's
        // visibilities. The default row shows only cardIndicate, so it offers neither the default
        // nor the remove button.
        if (list[position].default_status) {
            holder.cardIndicate.visibility = View.VISIBLE
            holder.cardDefault.visibility = View.GONE
            holder.cardRemove.visibility = View.GONE
        } else {
            holder.cardIndicate.visibility = View.GONE
            holder.cardDefault.visibility = View.VISIBLE
            holder.cardRemove.visibility = View.VISIBLE
        }

        holder.cardDefault.setOnClickListener {
            // The dialog is not cancelable, so it closes only through Yes or No; Yes passes this
            // row's position as captured at bind time and this holder's own progress bar.
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Set Default Address !")
            builder.setMessage("Are you sure you want to make this address default?")
            builder.setCancelable(false)

            builder.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
                setAddressDefault(position, holder.progressBar)
            }

            // Display a negative button on alert dialog
            builder.setNegativeButton("No") { dialog: DialogInterface, _: Int -> dialog.cancel() }

            builder.show()
        }

        holder.cardRemove.setOnClickListener {
            // It works the same as the default dialog, but Yes leads to deleteAddress.
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Delete Address !")
            builder.setMessage("Are you sure you want to delete this Address?")
            builder.setCancelable(false)

            builder.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
                deleteAddress(position, holder.progressBar)
            }

            // Display a negative button on alert dialog
            builder.setNegativeButton("No") { dialog: DialogInterface, _: Int -> dialog.cancel() }

            builder.show()
        }
    }

    /**
     * The progress bar is hidden again in both callbacks, so it shows only while the request is
     * pending.
     */
    private fun setAddressDefault(position: Int, progressBar: ProgressBar) {
        progressBar.visibility = View.VISIBLE
        params["id"] = list[position].id.toString()

        UtilMethods.setDefaultAddress(
            context,
            params,
            object : CallbackResponse {
                override fun success(from: String?, message: String?, responseCode: Int) {
                    progressBar.visibility = View.GONE
                    val model = Gson().fromJson(message, NormalResponse::class.java)
                    // No row's default_status is changed here; on success the only effects are
                    // clickListener.onClick and the toast.
                    if (model.status) {
                        clickListener.onClick()
                        Toast.makeText(context, "Default Address set", Toast.LENGTH_SHORT).show()
                    } else {
                        // On a false status the toast shows the from value passed to success, not
                        // text from the parsed model.
                        Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun fail(from: String?) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun deleteAddress(position: Int, progressBar: ProgressBar) {
        progressBar.visibility = View.VISIBLE
        // The Data object is kept, not only its position, so the success callback can find its
        // current index.
        val address = list[position]
        params["id"] = address.id.toString()

        UtilMethods.deleteAddress(
            context,
            params,
            object : CallbackResponse {
                override fun success(from: String?, message: String?, responseCode: Int) {
                    progressBar.visibility = View.GONE
                    val model = Gson().fromJson(message, NormalResponse::class.java)
                    if (model.status) {
                        // Another delete may have shifted the rows since, so the row is found again.
                        removeItem(list.indexOf(address))
                        Toast.makeText(context, "Address Removed", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun fail(from: String?) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Each view is looked up once when the holder is created and reused on every rebind.
     */
    inner class AddressListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtAddress: TextView
        val cardDefault: CardView
        val cardRemove: CardView
        val progressBar: ProgressBar
        val cardIndicate: CardView

        init {
            txtAddress = itemView.findViewById(R.id.txtAddress)
            cardDefault = itemView.findViewById(R.id.cardDefault)
            cardRemove = itemView.findViewById(R.id.cardRemove)
            progressBar = itemView.findViewById(R.id.progressBar)
            cardIndicate = itemView.findViewById(R.id.cardIndicate)
        }
    }

    /**
     * The item leaves the list before the notifications, so the RecyclerView sees the new count.
     * Rebinding from pos onward gives the following rows click handlers with their shifted
     * positions. For example, removing index 1 of four rows leaves three, and the rows from index
     * 1 onward are rebound.
     */
    private fun removeItem(pos: Int) {
        list.removeAt(pos)
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, list.size)
    }
}
