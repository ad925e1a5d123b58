/*
 * Sets up the Res, Preferences and Tools helpers with the application context, then builds the
 * Dagger component that list fragments later inject from.
 */
package code

import android.app.Application

import code.di.DaggerPresenterComponent
import code.di.PresenterComponent
import code.utils.Preferences
import code.utils.Res
import code.utils.Tools

class App : Application() {

    lateinit var presenterComponent: PresenterComponent

    override fun onCreate() {
        super.onCreate()
        Res.init(this)
        Preferences.init(this)
        Tools.init(this)
        presenterComponent = DaggerPresenterComponent.create()
    }
}
