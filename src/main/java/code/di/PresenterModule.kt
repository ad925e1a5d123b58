/*
 * Tells Dagger how to build the guests screen's parts: FileSocialNetwork answers for
 * SocialNetwork, and GuestsPresenter, made through its injected constructor, answers for the
 * contract's presenter.
 */
package code.di

import code.data.social.FileSocialNetwork
import code.data.social.SocialNetwork
import code.ui.main.section.guests.item.GuestsContract
import code.ui.main.section.guests.item.GuestsPresenter

import dagger.Module
import dagger.Provides

/**
 * Each screen gets a presenter of its own. The social network is the stand-in of stubs/.
 */
@Module
class PresenterModule {

    @Provides
    fun socialNetwork(): SocialNetwork = FileSocialNetwork()

    @Provides
    fun guestsPresenter(presenter: GuestsPresenter): GuestsContract.Presenter = presenter
}
