/*
 * Dagger graph that fills GuestsFragment's injected fields from PresenterModule's providers.
 */
package code.di

import code.ui.main.section.guests.item.GuestsFragment

import dagger.Component

@Component(modules = [PresenterModule::class])
interface PresenterComponent {
    fun inject(fragment: GuestsFragment)
}
