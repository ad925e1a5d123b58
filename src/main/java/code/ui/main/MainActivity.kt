/*
 * Hosts one GuestsFragment at a time in container and builds the bottom bar from
 * IGuestPerson.Type, one item per value. Selecting an item replaces the shown fragment with a new
 * one for that type, and setToolbar makes a fragment's toolbar the action bar.
 */
package code.ui.main

import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar

import code.R
import code.data.adapters.user.person.IGuestPerson
import code.ui.main.section.guests.item.GuestsFragment
import code.utils.interfaces.IToolbar

/**
 * The sections, Guests and Fans, one per item of the bottom bar. It opens on Guests.
 */
class MainActivity : AppCompatActivity(), IToolbar {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val sections = findViewById<BottomNavigationView>(R.id.sections)!!
        IGuestPerson.Type.values().forEach {
            // Item id and order are the type's ordinal, which the listener turns back into the
            // type. GUEST gets text_guests, every other type gets text_fans, and all share
            // ic_avatar.
            sections.menu.add(0, it.ordinal, it.ordinal, if (it == IGuestPerson.Type.GUEST) R.string.text_guests else R.string.text_fans)
                    .setIcon(R.drawable.ic_avatar)
        }
        sections.setOnNavigationItemSelectedListener {
            showSection(IGuestPerson.Type.values()[it.itemId])
            true
        }
        // After recreation the fragment manager restores the shown fragment, so only a fresh start
        // adds Guests.
        if (savedInstanceState == null) showSection(IGuestPerson.Type.GUEST)
    }

    private fun showSection(type: IGuestPerson.Type) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, GuestsFragment.newInstance(type))
                .commit()
    }

    override fun setToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
    }
}
