/*
 * Selection callbacks: selecting passes the id, name and price, while unselecting passes only the
 * id.
 */
package com.db.publicjunkknp.interfaces

interface SubCatClick{
    fun onSelected(id:String, name:String, price:String)
    fun onUnselected(id:String)
}
