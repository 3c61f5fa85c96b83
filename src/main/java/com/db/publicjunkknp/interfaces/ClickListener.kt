/*
 * A single no-argument click callback that carries no data about what was clicked.
 */
package com.db.publicjunkknp.interfaces

interface ClickListener{
    fun onClick()
}
