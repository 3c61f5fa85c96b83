/*
 * Callback pair that reports a category, by id and position, being selected or unselected.
 */
package com.db.publicjunkknp.interfaces

interface CategoryClick{
    fun onSelected(id:String,pos:Int)
    fun onUnselected(id:String,pos:Int)
}
