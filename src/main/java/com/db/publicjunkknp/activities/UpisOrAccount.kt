/*
 * Shows the user's four payout methods (Paytm wallet, UPI, bank account, cash) and lets them link
 * accounts and pick one as default. On create, it fetches the methods from the server and shows
 * each method's linked value and which one is the default. The four set-default buttons open a
 * confirm dialog. Its Yes sends the chosen mode string and then fetches the list again. The three
 * link buttons open LinkAccount with request code 1, and any return with that code triggers a
 * fresh fetch. When launched with the "pickup" flag, leaving the screen reports result code 1 to
 * the caller.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityUpisOrAccountBinding
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.models.payMethods.PayMethodsResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

/**
 * Views come in numbered sets where no suffix, 2, 3 and 4 mean Paytm, UPI, bank and cash, as the
 * dialog titles and mode strings in the click handlers show. Only the first three have link
 * buttons.
 */
class UpisOrAccount : BaseActivity("fb_mobile_upis_or_account") {
    lateinit var binding: ActivityUpisOrAccountBinding
    val progressBar = CustomProgressBar()
    /**
     * These four strings are sent to the server as the "mode" value and are also compared in the
     * success callback of setDefaultPayMethods to pick which row to mark. Changing one changes the
     * request body as well.
     */
    val modePaytm = "paytm"
    val modeUpi = "upi"
    val modeBank = "bank"
    val modeCash = "cash"
    /**
     * Set once in onCreate from the "flag" extra. Only the value "pickup" changes behaviour, in
     * back() and onBackPressed().
     */
    private var flag = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpisOrAccountBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))
        // Prepending "" turns a missing extra into the text "null" rather than a null reference,
        // so flag is never null. With no extra it holds "null", which is not "pickup", so no
        // result is set when leaving.
        flag = "" + intent!!.getStringExtra("flag")
        getPaymentMethodsData(this)
        // Each of the four default buttons follows the same pattern: a confirm dialog where only
        // Yes sends the request, and No just dismisses it without contacting the server.
        binding.btnSetDefault.setOnClickListener { v: View? ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Paytm Wallet")
            // Set the message show for the Alert time
            builder.setMessage("Are you sure you want to set Paytm Wallet as Default !")

            // Set the positive button with yes name
            builder.setPositiveButton(
                "YES",
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    setDefaultPayMethods(this, modePaytm, dialog!!)
                })

            // Set the Negative button with No name
            // OnClickListener method is use of
            // DialogInterface interface.
            builder.setNegativeButton(
                "No"
            ) { dialog: DialogInterface, which: Int ->  // If user click no then dialog box is canceled.
                dialog.dismiss()
            }

            // Create the Alert dialog
            val dialog = builder.create()
            dialog.show()
        }

        binding.btnSetDefault2.setOnClickListener { v: View? ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle("UPI")
            // Set the message show for the Alert time
            builder.setMessage("Are you sure you want to set UPI as Default !")
            builder.setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
                setDefaultPayMethods(
                    this, modeUpi,
                    dialog
                )
            }
            builder.setNegativeButton("No") { dialog: DialogInterface, which: Int ->  // If user click no then dialog box is canceled.
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
        binding.btnSetDefault3.setOnClickListener { v: View? ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Bank Account")
            // Set the message show for the Alert time
            builder.setMessage("Are you sure you want to set Bank Account as Default !")
            builder.setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
                setDefaultPayMethods(
                    this, modeBank,
                    dialog
                )
            }
            builder.setNegativeButton("No") { dialog: DialogInterface, which: Int ->  // If user click no then dialog box is canceled.
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
        binding.btnSetDefault4.setOnClickListener { v: View? ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Cash")
            // Set the message show for the Alert time
            builder.setMessage("Are you sure you want to set Cash as Default !")
            builder.setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
                setDefaultPayMethods(
                    this, modeCash,
                    dialog
                )
            }
            builder.setNegativeButton("No") { dialog: DialogInterface, which: Int ->  // If user click no then dialog box is canceled.
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
        // The int extra 1, 2 or 3 matches the row of the button (Paytm, UPI, bank) and reaches
        // LinkAccount under "flag". All three use request code 1, which is what onActivityResult
        // reacts to.
        binding.btnLink.setOnClickListener { v: View? ->
            val intent = Intent(this, LinkAccount::class.java)
            intent.putExtra("flag", 1)
            startActivityForResult(intent, 1)
        }
        binding.btnLink2.setOnClickListener { v: View? ->
            val intent = Intent(this, LinkAccount::class.java)
            intent.putExtra("flag", 2)
            startActivityForResult(intent, 1)
        }
        binding.btnLink3.setOnClickListener { v: View? ->
            val intent = Intent(this, LinkAccount::class.java)
            intent.putExtra("flag", 3)
            startActivityForResult(intent, 1)
        }
        // The cash row starts hidden and appears only after a successful fetch reports
        // cash_permission as true.
        binding.rlCash.visibility = View.GONE
    }

    // back
    fun back(view: View) {
        // Result code 1 is set before finish() so it reaches the caller. Launches without "pickup"
        // leave the default result.
        if (flag == "pickup") setResult(1)
        finish()
    }

    ////////////////////////////// GET PAYMENT METHODS DATA //////////////////////////
    private fun getPaymentMethodsData(context: Context) {
        // The progress indicator is shown here and hidden at the start of both callbacks, before
        // any parsing or view updates.
        progressBar.showProgress(context)
        UtilMethods.getPayMethods(
            context, object : CallbackResponse {
                override fun success(from: String?, message: String?, responseCode: Int) {
                    progressBar.hideProgress()
                    val response: PayMethodsResponse =
                        Gson().fromJson(message, PayMethodsResponse::class.java)
                    // When status is false nothing on screen changes, so earlier texts, link
                    // labels and default markers stay as they were.
                    if (response.status) {
                        // A linked method shows its stored value (mobile number, UPI id or account
                        // number) and its button reads "Change". An unlinked one keeps whatever
                        // text its button and field already had.
                        if (response.paytm_array.link) {
                            binding.btnLink.text = "Change"
                            binding.txtMobile.text = response.paytm_array.paytm_mobile
                        }
                        if (response.upi_array.link) {
                            binding.btnLink2.text = "Change"
                            binding.txtTextUpi.text = response.upi_array.upi_id
                        }
                        if (response.bank_array.link) {
                            binding.btnLink3.text = "Change"
                            binding.txtTextBank.text = response.bank_array.bank_ac_no
                        }

                        // Only the first default in the order Paytm, UPI, bank, cash is shown. For
                        // example, if both upi_array.default and bank_array.default are true, only
                        // UPI is marked. If none is default, the markers keep their previous
                        // visibility.
                        if (response.paytm_array.default) {
                            setDefaultPaytm()
                        } else if (response.upi_array.default) {
                            setDefaultUpi()
                        } else if (response.bank_array.default) {
                            setDefaultBank()
                        } else if (response.cash_array.default) {
                            setDefaultCash()
                        }

                        // Cash visibility is set on every successful fetch, so losing the
                        // permission hides a row that was shown before.
                        if (response.cash_array.cash_permission) {
                            binding.rlCash.visibility = View.VISIBLE
                        } else {
                            binding.rlCash.visibility = View.GONE
                        }
                    }
                }

                // The failure text from the callback is shown as-is in a toast, and the screen
                // keeps its previous state.
                override fun fail(from: String?) {
                    progressBar.hideProgress()
                    Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /////////////////////////// ON ACTIVITY RESULT ////////////////////////////////

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with request code 1 reloads the list whatever the resultCode, so leaving
        // LinkAccount without saving still refetches.
        if (requestCode == 1) {
            getPaymentMethodsData(this)
        }
    }

    /////////////////////////// SET DEFAULT PAYTM //////////////////////////////////

    private fun setDefaultPaytm() {
        // Each of these four methods writes all eight views. It shows the default label of its own
        // row and hides that row's set-default button while showing the other three buttons.
        // Whichever one is called last fully decides the state.
        binding.txtDefault.visibility = View.VISIBLE
        binding.txtDefault2.visibility = View.GONE
        binding.txtDefault3.visibility = View.GONE
        binding.txtDefault4.visibility = View.GONE

        binding.btnSetDefault.visibility = View.GONE
        binding.btnSetDefault2.visibility = View.VISIBLE
        binding.btnSetDefault3.visibility = View.VISIBLE
        binding.btnSetDefault4.visibility = View.VISIBLE
    }

    /////////////////////////// SET DEFAULT UPI //////////////////////////////////

    private fun setDefaultUpi() {
        binding.txtDefault.visibility = View.GONE
        binding.txtDefault2.visibility = View.VISIBLE
        binding.txtDefault3.visibility = View.GONE
        binding.txtDefault4.visibility = View.GONE

        binding.btnSetDefault.visibility = View.VISIBLE
        binding.btnSetDefault2.visibility = View.GONE
        binding.btnSetDefault3.visibility = View.VISIBLE
        binding.btnSetDefault4.visibility = View.VISIBLE
    }

    /////////////////////////// SET DEFAULT BANK //////////////////////////////////

    private fun setDefaultBank() {
        binding.txtDefault.visibility = View.GONE
        binding.txtDefault2.visibility = View.GONE
        binding.txtDefault3.visibility = View.VISIBLE
        binding.txtDefault4.visibility = View.GONE

        binding.btnSetDefault.visibility = View.VISIBLE
        binding.btnSetDefault2.visibility = View.VISIBLE
        binding.btnSetDefault3.visibility = View.GONE
        binding.btnSetDefault4.visibility = View.VISIBLE
    }

    /////////////////////////// SET DEFAULT CASH //////////////////////////////////

    private fun setDefaultCash() {
        binding.txtDefault.visibility = View.GONE
        binding.txtDefault2.visibility = View.GONE
        binding.txtDefault3.visibility = View.GONE
        binding.txtDefault4.visibility = View.VISIBLE

        binding.btnSetDefault.visibility = View.VISIBLE
        binding.btnSetDefault2.visibility = View.VISIBLE
        binding.btnSetDefault3.visibility = View.VISIBLE
        binding.btnSetDefault4.visibility = View.GONE
    }

    ////////////////////////////// SET DEFAULT PAY METHODS //////////////////////////////

    private fun setDefaultPayMethods(context: Context, mode: String, dialog: DialogInterface) {
        // The request body holds only the "mode" key, set to one of the four mode strings.
        val input = HashMap<String, String>()
        input["mode"] = mode
        progressBar.showProgress(context)
        UtilMethods.setDefaultPayMethods(
            context,
            input,
            object : CallbackResponse {
                override fun success(from: String?, message: String?, responseCode: Int) {
                    progressBar.hideProgress()
                    val response: NormalResponse =
                        Gson().fromJson(message, NormalResponse::class.java)
                    // On success the row is marked at once from the local mode. Then the full list
                    // is fetched again, so the server's link values and default replace the local
                    // marking.
                    if (response.status) {
                        setDefaultPaytm()
                        if (mode == modePaytm) {
                            setDefaultPaytm()
                        } else if (mode == modeUpi) {
                            setDefaultUpi()
                        } else if (mode == modeBank) {
                            setDefaultBank()
                        } else if (mode == modeCash) {
                            setDefaultCash()
                        }
                        dialog.dismiss()
                        getPaymentMethodsData(context)
                    } else {
                        // A false status with link false is reported with a fixed "not linked"
                        // message. Any other false status shows the server's msg text.
                        if (!response.link) {
                            Toast.makeText(
                                context,
                                "Account is not Linked",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun fail(from: String?) {
                    progressBar.hideProgress()
                    Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Same rule as back(): system back also reports result code 1 when the screen was opened with
     * "pickup".
     */
    override fun onBackPressed() {
        // The result must be set before the activity finishes to reach the caller
        if (flag == "pickup") setResult(1)
        super.onBackPressed()
    }
}
