/*
 * Checks every generated layout and resource id by reflection over R under Robolectric. Layouts
 * inflate through their view-binding class where one exists and otherwise directly, and each R
 * field's id must resolve to a resource entry of the same name.
 */
package com.db.publicjunkknp

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ResourcesTest : AppTest() {
    /** Every layout inflates, through its binding class where it has one, as the screens do. */
    @Test
    fun everyLayoutInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_PublicJunk)
        val inflater = LayoutInflater.from(activity)
        for (field in R.layout::class.java.fields) {
            // Derives the binding class name from the layout name, for example activity_home
            // becomes ActivityHomeBinding.
            val binding = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            try {
                Class.forName("com.db.publicjunkknp.databinding.$binding")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: ClassNotFoundException) {
                // Inflates into a throwaway FrameLayout without attaching, so the root's layout
                // params still resolve.
                inflater.inflate(field.getInt(null), FrameLayout(activity), false)
            }
        }
    }

    /** The built resources carry R.java's ids under R.java's names. */
    @Test
    fun idsMatchTheBuiltResources() {
        for (type in R::class.java.classes) for (field in type.fields) {
            // Style fields use underscores where style names use dots, so Theme_PublicJunk is
            // checked as Theme.PublicJunk.
            val name = field.name.replace('_', '.').takeIf { type.simpleName == "style" } ?: field.name
            assertEquals(name, app.resources.getResourceEntryName(field.getInt(null)))
        }
    }
}
