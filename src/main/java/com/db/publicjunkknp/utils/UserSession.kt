/*
 * Keeps the user's session in a private SharedPreferences file: the logged-in flag, token, name,
 * mobile, email, and whether a map address is saved. Reads return false or null until
 * createUserLoginSession writes the values.
 */
package com.db.publicjunkknp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.db.publicjunkknp.activities.LoginActivity

class UserSession(context: Context) {
    private val pref = context.getSharedPreferences("PublicJunkSession", Context.MODE_PRIVATE)

    val isUserLoggedIn: Boolean
        get() = pref.getBoolean("isLoggedIn", false)

    val isMapAdded: Boolean
        get() = pref.getBoolean("isMap", false)

    fun getData(key: String): String? = pref.getString(key, null)

    fun createUserLoginSession(token: String, name: String?, mobile: String, email: String?, isMap: Boolean) {
        pref.edit()
            .putBoolean("isLoggedIn", true)
            .putString("token", token)
            .putString("name", name)
            .putString("mobile", mobile)
            .putString("email", email)
            .putBoolean("isMap", isMap)
            .apply()
    }

    /**
     * Sets only the map flag; the other keys stay as they are.
     */
    fun addMap() {
        pref.edit().putBoolean("isMap", true).apply()
    }

    /**
     * Wipes every key, including the token, then opens login in a new, cleared task so back cannot
     * reach any earlier screen.
     */
    fun logoutUser(activity: Activity) {
        pref.edit().clear().apply()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
